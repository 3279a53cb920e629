package host

import android.os.Looper
import app.network.RetrofitHolder
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.LoginParams
import com.dallelix.ceres.http.params.RegisterParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user signed up on the backend stand-in and logged in the way the login screen stores it. */
object AccountSession {

    const val PASSWORD = "secret123"

    fun signIn(phone: String): String = runBlocking {
        val backend = Backend.get()
        val account = RetrofitHolder.accountService
        connect { account.requestVerifyCode(phone, "nc_message_h5", "session", "sig", "token") }
        connect { account.register(RegisterParams(phone, PASSWORD, backend.lastCode(phone), 0)) }
        val login = connect { account.login(LoginParams(phone, PASSWORD, "nc_login_h5", "session", "sig", "token")) }
        val token = (login as CeresResult.Success).data!!.token!!
        DataProvider.userInfo.authToken = token
        DataProvider.userInfo.mobile = phone
        RetrofitHolder.initRetrofit()
        token
    }

    /** Runs the main looper until the condition holds (the app's calls answer on it), a few seconds at most. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }
}
