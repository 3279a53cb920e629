/*
 * Gives RandomBase the calling thread's ThreadLocalRandom, fetched again on every access.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.random.RandomBase

class ThreadLocalRandomProvider : RandomBase() {
    override val random: Random get() {
        return ThreadLocalRandom.current()
    }
}
