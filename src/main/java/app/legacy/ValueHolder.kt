/*
 * Model2 holder for a single DigitalListModel that may be null.
 */
package app.legacy

import mvp.base.Model2
import util.DigitalListModel

class ValueHolder(
    val value:DigitalListModel?=null,
):Model2
