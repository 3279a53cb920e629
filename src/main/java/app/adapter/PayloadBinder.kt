/*
 * Presenters implementing this receive non-empty payloads for partial row updates.
 */
package app.adapter

interface PayloadBinder {
    fun bind(model: Any?, payloads: List<Any?>?)
}
