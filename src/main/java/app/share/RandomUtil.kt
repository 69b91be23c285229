/*
 * Builds random strings of ASCII letters and digits from one shared SecureRandom, reached only
 * through the lazily created instance because the constructor is private.
 */
package app.share

import java.security.SecureRandom

class RandomUtil private constructor() {
    private val random = SecureRandom()

    /**
     * A string of [length] letters and digits, e.g. a request nonce.
     */
    fun randomString(length: Int): String {
        val builder = StringBuilder(length)
        repeat(length) {
            // CHARS holds 62 characters, so nextInt gives an index in 0..61 and each letter or
            // digit is equally likely.
            builder.append(CHARS[random.nextInt(CHARS.length)])
        }
        return builder.toString()
    }

    companion object {
        private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        val instance by lazy { RandomUtil() }
    }
}
