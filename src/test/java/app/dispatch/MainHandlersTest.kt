/*
 * Checks the main-thread coroutine dispatcher against Robolectric's paused main looper, which runs
 * nothing until a test advances it with idle or idleFor. Work launched on the dispatcher is posted
 * rather than run in place, and its delays follow the looper's fake clock. Its immediate variant
 * skips posting only on the main thread. Cancelling a delayed coroutine removes its scheduled
 * task.
 */
package app.dispatch

import android.os.Looper
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class MainHandlersTest {

    /**
     * The !! makes every test fail at construction if the dispatcher is null in this environment.
     */
    private val main = MainHandlers.Main!!

    @Test
    fun mainPostsOntoTheMainLooperAndDelaysByItsClock() {
        val log = mutableListOf<String>()
        CoroutineScope(main).launch {
            log += "ran on main: ${Looper.myLooper() == Looper.getMainLooper()}"
            delay(500)
            log += "after delay"
        }
        // Posted, not run in place, even from the main thread.
        assertEquals(emptyList<String>(), log)
        // idle runs only tasks that are already due, so the body runs up to delay(500) and
        // suspends there.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ran on main: true"), log)
        // 499 ms of fake time is one short of the 500 ms delay, so the resumed part must not have
        // run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertEquals(1, log.size)
        // The last millisecond reaches 500 in total, and the task posted by delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf("ran on main: true", "after delay"), log)
    }

    @Test
    fun immediateRunsInPlaceOnlyOnTheMainLooper() {
        val immediate = main.immediate
        // The plain dispatcher asks to be dispatched even though the test itself runs on the main
        // thread.
        assertTrue(main.isDispatchNeeded(EmptyCoroutineContext))
        assertFalse(immediate.isDispatchNeeded(EmptyCoroutineContext))
        var fromWorker = false
        // From a worker thread the immediate variant must still dispatch; join makes the flag
        // visible before the assert.
        thread { fromWorker = immediate.isDispatchNeeded(EmptyCoroutineContext) }.join()
        assertTrue(fromWorker)

        val log = mutableListOf<String>()
        // No idle is needed: the immediate dispatcher runs the body synchronously up to its first
        // suspension, which here is its end.
        CoroutineScope(immediate).launch { log += "in place" }
        assertEquals(listOf("in place"), log)
    }

    @Test
    fun cancelledDelayLeavesNothingPosted() {
        val job = CoroutineScope(main).launch { delay(100) }
        shadowOf(Looper.getMainLooper()).idle()
        // After idle the coroutine sits in delay(100), so the looper's next task is due exactly
        // 100 ms after the current fake uptime.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 100), shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
        job.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCompleted)
        // Duration.ZERO means the looper has no scheduled task left, so cancellation removed the
        // posted delay.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }
}
