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
import kotlin.random.Random

/** A user signed up on the backend stand-in and logged in the way the login screen stores it. */
object AccountSession {

    /**
     * Both signUp and signIn use this password, so the login matches the registration.
     */
    const val PASSWORD = "secret123"

    /** A phone number no test signs up by name. */
    fun newPhone(): String = "139" + Random.nextInt(10_000_000, 99_999_999)

    /** Signs the phone up with the code the stand-in sent it (and the inviter's code, if any). */
    fun signUp(phone: String, password: String = PASSWORD, inviterCode: Int = 0) {
        val backend = Backend.get()
        val account = RetrofitHolder.accountService
        runBlocking {
            // The code must be requested first; lastCode then reads the code sent to this phone.
            connect { account.requestVerifyCode(phone, "nc_message_h5", "session", "sig", "token") }
            connect { account.register(RegisterParams(phone, password, backend.lastCode(phone), inviterCode)) }
        }
    }

    /** Signs the phone up and logs the app in with it; the token. */
    fun signIn(phone: String = newPhone()): String = runBlocking {
        signUp(phone)
        val account = RetrofitHolder.accountService
        val login = connect { account.login(LoginParams(phone, PASSWORD, "nc_login_h5", "session", "sig", "token")) }
        // The cast fails the test if the login did not succeed.
        val token = (login as CeresResult.Success).data!!.token!!
        DataProvider.userInfo.authToken = token
        DataProvider.userInfo.mobile = phone
        // Rebuilt after the token and phone are stored, so the client is created with them in
        // place.
        RetrofitHolder.initRetrofit()
        token
    }

    /** Runs the main looper until the condition holds (the app's calls answer on it), a few seconds at most. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // An exception from the condition, for example a view not yet present, counts as not met.
        while (!runCatching(condition).getOrDefault(false)) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            // Advances the main looper's clock so posted and delayed callbacks run. The sleep
            // gives background calls time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
