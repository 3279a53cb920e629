/*
 * Gives each thread its own java.util.Random, created on that thread's first access, and exposes
 * it as random.
 */
package util.random

import java.util.Random

/**
 * Class holding a thread-local [Random].
 */
internal class RandomHolder : RandomBase() {

    @JvmField
    val storage: ThreadLocal<Random> = RandomThreadLocal()

    override val random: Random
        get() = storage.get()
}

private class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random {
        return Random()
    }
}
