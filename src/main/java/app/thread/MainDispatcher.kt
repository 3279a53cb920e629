/*
 * Runs Runnables on the main thread after a delay, through one shared Handler.
 */
package app.thread

import android.os.Handler
import android.os.Looper

object MainDispatcher {
    private val mainHandler = Handler(Looper.getMainLooper())
    fun postDelayed(delayMillis: Long, runnable: Runnable){
        mainHandler.postDelayed(runnable,delayMillis)
    }

}
