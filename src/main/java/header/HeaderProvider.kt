package header

import com.bumptech.glide.load.model.Headers

/**
 * Supplies the headers added to outgoing requests: as a map for the download client, and as
 * Glide [Headers] for image loads.
 */
interface HeaderProvider {

    fun headers(): Map<String, String>

    /**
     * A new Headers is built on each read, and it calls headers() whenever Glide asks for them.
     */
    val headers: Headers
        get() = Headers { headers() }
}
