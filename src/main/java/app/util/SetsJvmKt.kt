package app.util

/**
 * Returns a read-only set holding only [element].
 */
fun <T> setOf(element: T): Set<T> = java.util.Collections.singleton(element)
