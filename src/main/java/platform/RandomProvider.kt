package platform

import android.os.Build
import app.random.ThreadLocalRandomProvider
import util.random.Random2
import util.random.RandomHolder

/**
 * Supplies the generator behind [Random2.Default].
 */
class RandomProvider {

    /**
     * Android before API 34 seeds ThreadLocalRandom once in the zygote, so every app would draw
     * the same sequence; there each thread gets its own java.util.Random instead.
     */
    fun provide(): Random2 =
        if (Build.VERSION.SDK_INT >= 34) ThreadLocalRandomProvider() else RandomHolder()

    /**
     * A single shared provider; provide() still builds a new generator on every call.
     */
    companion object {
        val instance = RandomProvider()
    }
}
