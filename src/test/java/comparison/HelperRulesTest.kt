/*
 * Fixes the rules of small helpers. It covers comparator order and reversal, and how
 * optimizeReadOnlySet picks its result by size. It also covers checkToIndex bounds, how closeWith
 * treats a pending exception, and random numbers drawn from the calling thread's own generator.
 */
package comparison

import app.random.ThreadLocalRandomProvider
import app.util.checkToIndex
import app.util.optimizeReadOnlySet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.RandomProvider
import util.io.closeWith
import util.random.Random2
import util.random.RandomHolder
import java.io.Closeable
import java.io.IOException
import kotlin.concurrent.thread

/** Rules of the first commit's library-like helpers (comparators, sets, index checks, closing, random). */
@RunWith(RobolectricTestRunner::class)
class HelperRulesTest {

    @Test
    fun comparatorsOrderNaturallyReversedAndNullsFirst() {
        val words = listOf("pear", "apple", "fig")
        assertEquals(listOf("apple", "fig", "pear"), words.sortedWith(naturalOrder<String>()))
        assertEquals(listOf("pear", "fig", "apple"), words.sortedWith(naturalOrder<String>().reversed()))
        assertSame(naturalOrder<String>(), naturalOrder<String>().reversed().reversed())
        assertEquals(listOf(null, 1, 2), listOf(2, null, 1).sortedWith { a, b -> compareNullsFirst(a, b) })
    }

    @Test
    fun setsAndIndexBounds() {
        // An empty set becomes the shared emptySet, one element a new set, and two or more come
        // back as the same object.
        assertSame(emptySet<Int>(), mutableSetOf<Int>().optimizeReadOnlySet())
        val one = mutableSetOf(7)
        assertNotSame(one, one.optimizeReadOnlySet())
        assertEquals(setOf(7), one.optimizeReadOnlySet())
        val two = mutableSetOf(1, 2)
        assertSame(two, two.optimizeReadOnlySet())

        // checkToIndex(3, 3) passes but checkToIndex(4, 3) throws, so the first argument may equal
        // the second but not exceed it.
        checkToIndex(3, 3)
        assertTrue(runCatching { checkToIndex(4, 3) }.exceptionOrNull() is IndexOutOfBoundsException)
    }

    @Test
    fun closeWithKeepsThePendingExceptionPrimary() {
        val failing = Closeable { throw IOException("close") }
        val pending = IllegalStateException("pending")
        // With a pending exception the close failure is added to it as suppressed, not thrown;
        // with null it is thrown itself.
        failing.closeWith(pending)
        assertEquals("close", pending.suppressed.single().message)
        assertTrue(runCatching { failing.closeWith(null) }.exceptionOrNull() is IOException)
    }

    @Test
    fun randomDrawsFromTheCallingThreadsOwnGenerator() {
        assertTrue(RandomProvider.instance.provide() is ThreadLocalRandomProvider)
        assertTrue(List(20) { Random2.nextInt() }.toSet().size > 1)

        val holder = RandomHolder()
        val mine = holder.random
        assertSame(mine, holder.random)
        var other: Any? = null
        // Another thread must get a different generator, while this thread got the same one twice
        // above.
        thread { other = holder.random }.join()
        assertNotSame(mine, other)
    }
}
