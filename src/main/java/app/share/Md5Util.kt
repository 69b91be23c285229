/*
 * Computes the MD5 digest of UTF-8 text as a lowercase hex string; null or empty input returns
 * null.
 */
package app.share

import java.security.MessageDigest

object Md5Util {
    fun md5(plainText: String?): String? {
        if (plainText == null || plainText.isEmpty()) {
            return null
        }
        val builder = StringBuilder()

        try {
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = plainText.toByteArray(Charsets.UTF_8)
            val array = md5.digest(bytes)
            for (b in array) {
                val shaHex = Integer.toHexString(b.toInt() and 0xFF)
                // toHexString drops leading zeros, so a byte such as 0x0A gives a and is padded to
                // 0a, keeping 32 characters for 16 bytes.
                if (shaHex.length < 2) {
                    builder.append(0)
                }
                builder.append(shaHex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return builder.toString()
    }
}
