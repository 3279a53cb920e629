package util.random

import platform.RandomProvider
import java.io.Serializable

/**
 * A random number generator.
 *
 * The subclass should at least override the [nextInt] method.
 */
abstract class Random2 {

    /**
     * Returns the next random 32-bit integer number.
     */
    abstract fun nextInt(): Int

    /**
     * Default generator, delegating to the platform-provided implementation.
     */
    companion object Default : Random2(), Serializable {
        /**
         * Resolved once when the companion is first loaded; every nextInt call delegates to this
         * one instance.
         */
        private val platformInstance: Random2 = RandomProvider.instance.provide()

        override fun nextInt(): Int = platformInstance.nextInt()

        private fun writeReplace(): Any = SerializedDefaultRandom

        private object SerializedDefaultRandom : Serializable {
            @Suppress("unused")
            private const val serialVersionUID = 0L

            // Resolves back to the single Default instance on deserialization
            private fun readResolve(): Any = Default
        }
    }
}
