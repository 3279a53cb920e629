/*
 * Row model holding two optional strings and an optional enabled flag.
 */
package app.pair

import mvp.Model

class ValuePairModel(
    val first: String? = null,
    val second: String? = null,
    val enabled: Boolean? = null
) : Model
