/*
 * Exposes a fixed forward-style route string, rebuilt by its getter on every read.
 */
package app.navigation

class MessageRoute {
    val messagePath: String
        get() = "forward:/ali_msg.html"
}
