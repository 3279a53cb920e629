/*
 * Wraps one optional DigitalListModel, null by default, as a Model2.
 */
package app.items

import mvp.base.Model2
import util.DigitalListModel

class RefHolder(
    val value:DigitalListModel?=null,
):Model2
