package util.io

import java.io.Closeable

/**
 * Closes this resource if it is not null. When [exception] is not null, an exception thrown
 * while closing is added to it as suppressed instead of being thrown.
 */
fun Closeable?.closeWith(exception: Throwable?) = when {
    this == null -> {} // do nothing
    // With no pending exception, a failure while closing propagates to the caller.
    exception == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        // The original exception stays primary and keeps its cause; the close failure is only
        // recorded on it.
        exception.addSuppressed(closeException)
    }
}
