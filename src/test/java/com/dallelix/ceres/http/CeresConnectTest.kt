package com.dallelix.ceres.http

import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.header.RequestHeader
import com.dallelix.ceres.http.params.LoginParams
import com.dallelix.ceres.http.params.RegisterParams
import com.dallelix.ceres.standin.CeresBackend
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The app's HTTP layer (CeresRetrofit, its header interceptor, connect) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CeresConnectTest {

    private lateinit var backend: CeresBackend

    @Before
    fun start() {
        // Port 0 lets the system choose a free port; baseUrl reports the one actually bound.
        backend = CeresBackend(0)
        System.setProperty("ceres.api.baseUrl", backend.baseUrl())
    }

    @After
    fun stop() {
        backend.stop()
        // Cleared so later tests do not reach a stopped server.
        System.clearProperty("ceres.api.baseUrl")
    }

    /**
     * The empty token default makes the client send no usable login, which the 401 test relies on.
     */
    private fun retrofit(token: String = "") = CeresRetrofit(RequestHeader(token, "device-1", "1.0.0", "1"))

    @Test
    fun tokenFromLoginReachesTheServer() = runBlocking {
        val account = retrofit().accountService
        connect { account.requestVerifyCode(PHONE, "nc_message_h5", "session", "sig", "token") }
        connect { account.register(RegisterParams(PHONE, PASSWORD, backend.lastCode(PHONE), 0)) }
        val login = connect { account.login(LoginParams(PHONE, PASSWORD, "nc_login_h5", "session", "sig", "token")) }
        val token = (login as CeresResult.Success).data!!.token!!

        // A second client is built with the login token, so the header interceptor carries it to
        // mineData.
        val info = connect { retrofit(token).service.mineData() }

        assertEquals(PHONE, (info as CeresResult.Success).data?.phone)
    }

    @Test
    fun withoutTokenHttp401BecomesError401() = runBlocking {
        val result = connect { retrofit().service.mineData() }

        // The HTTP 401 status surfaces as businessErrorCode, not as httpCode.
        assertEquals(401, (result as CeresResult.Error).businessErrorCode)
    }

    @Test
    fun businessErrorKeepsServerMessage() = runBlocking {
        val account = retrofit().accountService
        connect { account.requestVerifyCode(PHONE, "nc_message_h5", "session", "sig", "token") }
        // The wrong code is chosen to differ from the real one in every case: 111111 when the real
        // code is 000000, otherwise 000000.
        val wrongCode = if (backend.lastCode(PHONE) == "000000") "111111" else "000000"

        val result = connect { account.register(RegisterParams(PHONE, PASSWORD, wrongCode, 0)) }

        // The server's own message text must reach errorMessage unchanged.
        assertEquals("验证码错误", (result as CeresResult.Error).errorMessage)
    }

    @Test
    fun bodyNotMatchingTheEntityBecomesJsonError() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The server answers every path with code 1, but with a string where the entity expects an
        // object.
        server.createContext("/") { exchange ->
            val body = """{"code":1,"message":"","data":"not an object"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("ceres.api.baseUrl", "http://127.0.0.1:${server.address.port}")
        try {
            val result = connect { retrofit().service.mineData() }

            // A body that fails to parse is reported with httpCode 10001.
            assertEquals(10001, (result as CeresResult.Error).httpCode)
        } finally {
            server.stop(0)
        }
    }

    private companion object {
        const val PHONE = "13800000001"
        const val PASSWORD = "secret123"
    }
}
