package ioutil

import java.io.Closeable
import java.io.IOException

/**
 * Closes this stream, ignoring a failure to close.
 */
fun Closeable.closeQuietly() {
    // Only IOException is swallowed; any other exception from close still propagates.
    try {
        close()
    } catch (ignore: IOException) {
    }
}
