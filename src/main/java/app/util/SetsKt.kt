package app.util

/**
 * Returns the empty set for an empty set, a singleton set for a set of one
 * element, and the set itself otherwise.
 */
fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    // Sizes 0 and 1 are swapped for shared or singleton sets, so the result need not be the
    // receiver instance.
    0 -> emptySet()
    1 -> setOf(iterator().next())
    else -> this
}

/**
 * Returns an empty read-only set.
 */
fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()
