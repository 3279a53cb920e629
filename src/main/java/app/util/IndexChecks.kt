package app.util

/**
 * Throws [IndexOutOfBoundsException] when [toIndex] is greater than [size].
 */
fun checkToIndex(toIndex: kotlin.Int, size: kotlin.Int) {
    // toIndex equal to size is allowed, since it is an exclusive bound; a negative toIndex is not
    // checked here.
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
