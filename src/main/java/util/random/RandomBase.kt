package util.random

import java.util.Random

/**
 * [Random2] backed by a [java.util.Random] that subclasses supply.
 */
abstract class RandomBase : Random2() {

    /**
     * Every draw is delegated to this instance, so whoever supplies it controls the sequence.
     */
    abstract val random: Random

    override fun nextInt(): Int = random.nextInt()
}
