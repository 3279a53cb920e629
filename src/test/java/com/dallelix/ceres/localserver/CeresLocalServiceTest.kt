/*
 * Starts the local web service from the intent the app itself issued at startup, then fetches a
 * captcha page from it over real HTTP. Because the server may come up asynchronously, fetch
 * retries while advancing the main looper, and the service is destroyed even when an assertion
 * fails.
 */
package com.dallelix.ceres.localserver

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CeresLocalServiceTest {

    /** Started with the app, the service's web server serves the captcha pages of the assets on port 8087. */
    @Test
    fun serverAnswersWithTheCaptchaPage() {
        // The service is not started by the test: the intent is the one the application already
        // issued when it was created.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(CeresLocalService::class.java.name, started.component?.className)
        // startCommand(0, 1) delivers the intent with no flags and start id 1, as the system would
        // after create.
        val service = Robolectric.buildService(CeresLocalService::class.java, started).create().startCommand(0, 1)
        try {
            val page = fetch("http://127.0.0.1:8087/ali_msg.html")

            assertEquals(200, page.first)
            assertTrue(page.second.contains("jsBridge.getAliData"))
        } finally {
            service.destroy()
        }
    }

    /**
     * Returns the status code and the body text, or throws once every attempt has failed.
     */
    private fun fetch(url: String): Pair<Int, String> {
        var failure: IOException? = null
        // At most 100 attempts: each one advances fake time by 50 ms and sleeps 20 ms of real time
        // after a failure, so about 2 seconds in all.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // Inside the inline repeat, this return leaves fetch itself on the first
                // successful connection.
                return connection.responseCode to connection.inputStream.bufferedReader().readText()
            } catch (e: IOException) {
                failure = e
                Thread.sleep(20)
            }
        }
        // The last IOException is kept as the cause.
        throw AssertionError("no answer from $url", failure)
    }
}
