/*
 * Checks that the push service is declared in the manifest and that a message body delivered to it
 * is written to the dev log.
 */
package com.dallelix.ceres.push

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushCustomMessageServiceTest {

    @Test
    fun aCustomMessageReachesTheDeclaredService() {
        // getServiceInfo throws if the service is not declared, which fails the test.
        val app = RuntimeEnvironment.getApplication()
        // Declared in the manifest, so the push SDK can start it.
        app.packageManager.getServiceInfo(ComponentName(app, PushCustomMessageService::class.java), 0)

        // The message text is passed in the body extra, the way the test delivers it to the
        // service.
        Robolectric.buildService(PushCustomMessageService::class.java, Intent().putExtra("body", "new drop at 20:00"))
            .create().startCommand(0, 1)

        // The expected log line is exact, including the trailing space and period.
        assertTrue(ShadowLog.getLogsForTag("dev").any { it.msg == "p1 msg = new drop at 20:00 ." })
    }
}
