package order

import android.os.Looper
import app.network.RetrofitHolder
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.BuyDigitalParams
import com.dallelix.ceres.http.params.LoginParams
import com.dallelix.ceres.http.params.RegisterParams
import com.dallelix.ceres.standin.CeresBackend
import host.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

/** A user of the backend stand-in for the shop tests: signs up, logs in as the app does, buys. */
class Shopper {
    val backend: CeresBackend = Backend.get()

    init {
        val phone = "139" + Random.nextInt(10_000_000, 99_999_999)
        val account = RetrofitHolder.accountService
        runBlocking {
            connect { account.requestVerifyCode(phone, "nc_message_h5", "session", "sig", "token") }
            connect { account.register(RegisterParams(phone, PASSWORD, backend.lastCode(phone), 0)) }
            val login = connect { account.login(LoginParams(phone, PASSWORD, "nc_login_h5", "session", "sig", "token")) }
            DataProvider.userInfo.authToken = (login as CeresResult.Success).data!!.token
        }
        RetrofitHolder.initRetrofit()
    }

    /** Places an order for the product, as the captcha-checked buy does; returns the order id. */
    fun buy(productId: Long): Long = runBlocking {
        val result = connect { RetrofitHolder.service.buyDigital(BuyDigitalParams(productId, "nc_activity_h5", "s", "sig", "t")) }
        (result as CeresResult.Success).data!!.OrderId
    }

    /** The order's status on the server. */
    fun orderStatus(orderId: Long): Int? = runBlocking {
        (connect { RetrofitHolder.service.checkPayResult(orderId) } as CeresResult.Success).data?.order_status
    }

    companion object {
        const val PASSWORD = "secret-pass1"

        /** Runs the main looper, with the network answering, until the condition holds (a few seconds at most). */
        fun waitFor(condition: () -> Boolean) {
            repeat(200) {
                if (condition()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertTrue("condition not met in time", condition())
        }
    }
}
