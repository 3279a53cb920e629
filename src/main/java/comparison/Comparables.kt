package comparison

/**
 * Returns a comparator that compares [Comparable] objects in their natural order.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("naturalOrder")
fun <T : Comparable<T>> naturalOrder(): Comparator<T> =
    NaturalOrderComparator as Comparator<T>

/**
 * Compares two Comparable objects in a null-safe manner, where a null value is placed first.
 *
 * @param o1 the first object to be compared
 * @param o2 the second object to be compared
 * @return a negative integer, zero, or a positive integer as the first argument is less than,
 * equal to, or greater than the second.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullsFirst(o1: T?, o2: T?): Int = when {
    // Identity check first, so equal references short-circuit and two nulls compare as equal.
    o1 === o2 -> 0 // also covers (null, null)
    o1 == null -> -1
    o2 == null -> 1
    else -> (o1 as Comparable<Any>).compareTo(o2)
}
