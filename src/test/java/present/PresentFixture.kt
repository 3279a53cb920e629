package present

import com.dallelix.ceres.standin.CeresBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import host.AccountSession
import host.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Accounts and collections made on the backend stand-in with plain HTTP calls, as a user would
 * have made them before the screens under test.
 */
class PresentFixture {

    val backend: CeresBackend = Backend.get()

    private val http = OkHttpClient()

    private val gson = Gson()

    /** Registers a new phone number, the app logged in with it; returns it with its login token. */
    fun register(): Pair<String, String> = AccountSession.newPhone().let { it to AccountSession.signIn(it) }

    /** Buys the product on sale and has the order paid; returns the new collection's id. */
    fun buyCollection(token: String): Long {
        // The order stays unpaid until markOrderPaid. first() is the new collection only while the
        // account owns no other, because the list comes newest first.
        val buy = call("POST", "/n/product/buy", """{"ProductId":1,"Scene":"s","SessionId":"s","Sig":"s","Token":"s"}""", token)
        backend.markOrderPaid(buy.getAsJsonObject("data").get("OrderId").asLong)
        return collections(token).first()
    }

    fun setSafeKey(phone: String, token: String, key: String) {
        // Asks for a fresh code and reads it from the backend. The key goes into the JSON
        // unescaped, so it must not contain a quote.
        call("GET", "/n/safeKeyCode", token = token)
        call("POST", "/n/setSafeKey", """{"NewSafeKey":"$key","VerifyCode":"${backend.lastCode(phone)}"}""", token)
    }

    fun collections(token: String): List<Long> =
        call("GET", "/n/store/List?last_id=-1", token = token).getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject.get("cowry_id").asLong }

    /**
     * An empty token still sends the header. It is only for paths that need no login.
     */
    fun call(method: String, path: String, json: String? = null, token: String = ""): JsonObject {
        // A null body suits GET. OkHttp rejects POST without one, so POST calls must pass json.
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.baseUrl() + path).method(method, body)
            .header("Authorization", token).build()
        return http.newCall(request).execute().use { gson.fromJson(it.body!!.string(), JsonObject::class.java) }
    }
}
