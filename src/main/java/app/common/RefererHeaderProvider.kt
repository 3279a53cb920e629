/*
 * Returns a single fixed Referer header whenever headers() is called.
 */
package app.common

import header.HeaderProvider

object RefererHeaderProvider : HeaderProvider {
    override fun headers(): Map<String, String> {
        return mapOf("Referer" to "https://host.example")
    }
}
