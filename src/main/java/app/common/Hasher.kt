package app.common

import java.security.MessageDigest

/**
 * Each byte is formatted with %02x, so leading zeros stay.
 */
internal object Hasher {
    /** The MD5 digest of the text as 32 lower-case hex digits. */
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
