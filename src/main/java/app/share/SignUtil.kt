/*
 * Turns content and keys into a text signature in one stateless call; each call gets its own Mac
 * and Cipher, so callers share no state.
 */
package app.share

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SignUtil {
    /**
     * Signs [content] with HMAC-SHA256 under [key] (lower-case hex), then encrypts the signature
     * with AES under [aesKey] and gives it in Base64; without an AES key the hex signature is
     * returned.
     */
    fun sign(content: String, key: String, aesKey: String?): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        // Each byte is masked to 0..255 and padded to two digits, so the 32-byte MAC becomes 64
        // characters; for example, byte -1 gives "ff".
        val signature = mac.doFinal(content.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xFF) }
        if (aesKey == null) return signature
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key's UTF-8 bytes are used as they are, so aesKey must be 16, 24 or 32 bytes long or
        // init throws.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(signature.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
