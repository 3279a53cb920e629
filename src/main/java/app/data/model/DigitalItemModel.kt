/*
 * Immutable holder of nullable item fields, each defaulting to null, usable wherever a Model2 is
 * expected.
 */
package app.data.model

import mvp.base.Model2

class DigitalItemModel(
    val id: String? = null,
    val blockchain: String? = null,
    val name: String? = null,
    val imageUrl: Long? = null,
    val enabledFlag: String? = null,
    val checkedFlag: Int? = null,
    val lockedFlag: Int? = null,
    val pinnedFlag: Int? = null,
    val updatedTime: Long? = null
) : Model2
