package order

import app.network.RetrofitHolder
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.BuyDigitalParams
import com.dallelix.ceres.standin.CeresBackend
import host.AccountSession
import host.Backend
import kotlinx.coroutines.runBlocking

/** A user of the backend stand-in for the shop tests: signs up, logs in as the app does, buys. */
class Shopper {
    /**
     * The same backend instance the app's calls reach, so tests can change an order, such as
     * marking it paid, directly.
     */
    val backend: CeresBackend = Backend.get()

    init {
        // Signing in replaces the app's stored token and phone with this user's, so the user
        // created last is the one logged in.
        AccountSession.signIn()
    }

    /** Places an order for the product, as the captcha-checked buy does; returns the order id. */
    fun buy(productId: Long): Long = runBlocking {
        // The cast fails the test if the buy did not succeed.
        val result = connect { RetrofitHolder.service.buyDigital(BuyDigitalParams(productId, "nc_activity_h5", "s", "sig", "t")) }
        (result as CeresResult.Success).data!!.OrderId
    }

    /** The order's status on the server. */
    fun orderStatus(orderId: Long): Int? = runBlocking {
        (connect { RetrofitHolder.service.checkPayResult(orderId) } as CeresResult.Success).data?.order_status
    }
}
