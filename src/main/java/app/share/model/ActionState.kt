/*
 * Holds an optional action model together with a nullable enabled flag.
 */
package app.share.model

import mvp.base.Model2
import util.DigitalListModel

class ActionState(
    val action: DigitalListModel? = null,
    checked: Boolean? = null,
    val enabled: Boolean? = null
) : Model2
