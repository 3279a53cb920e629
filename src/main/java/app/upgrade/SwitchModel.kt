/*
 * Model2 carrying one optional enabled flag, which defaults to null.
 */
package app.upgrade

import mvp.base.Model2

class SwitchModel(
    val enabled: Boolean? = null
) : Model2
