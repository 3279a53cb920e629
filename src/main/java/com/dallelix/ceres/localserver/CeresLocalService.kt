/*
 * Runs an embedded AndServer web server on port 8087 for as long as this Android service lives.
 * onCreate builds the server, each onStartCommand starts it if it is idle, and onDestroy shuts it
 * down. Once the server reports it has started, the listener joins the device's local address with
 * the port and passes the resulting URL to CaptchaHelper.
 */
package com.dallelix.ceres.localserver

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import captcha.CaptchaHelper
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import util.orFalse
import java.util.concurrent.TimeUnit

class CeresLocalService : Service() {

    companion object {

        private const val PORT = 8087
    }

    /**
     * Null until onCreate builds it, so start and stop both use safe calls.
     */
    private var server: Server ? = null

    private fun stop() {
        if (server?.isRunning.orFalse) {
            server?.shutdown()
        }
    }

    private fun start() {
        // onStartCommand can arrive many times, so startup is tried only when a built server says
        // it is not running. A null server yields null here, and then nothing happens.
        if (server?.isRunning == false) {
            server?.startup()
        }
    }

    override fun onCreate() {
        super.onCreate()

        server = AndServer
            .webServer(this)
            .port(PORT)
            .timeout(10, TimeUnit.SECONDS)
            .listener(ServerListener())
            .build()
    }

    override fun onDestroy() {
        stop()

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        start()

        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and restarts the server.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder ? {
        return null
    }

    private inner class ServerListener : Server.ServerListener {

        override fun onStarted() {
            val address = CaptchaHelper
                    .localAddress()
                    ?: return

            val url = "http://" + address.hostAddress + ":" + PORT + "/"
            CaptchaHelper.setUrl(url)
            Log.e("ceres","server start http= " + CaptchaHelper.url() + ".")
        }

        override fun onStopped() {
            Log.e("ceres","server stop .")
        }

        override fun onException(exception: Exception) {
            Log.e("ceres","server exception = "+exception+".")
        }
    }
}
