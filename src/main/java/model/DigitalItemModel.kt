/*
 * Immutable holder of a digital item's id, blockchain, name, image address and four flags, each
 * nullable and defaulting to null.
 */
package model

import mvp.base.Model2

class DigitalItemModel(
    val id: String? = null,
    val blockchain: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val enabledFlag: Boolean? = null,
    val checkedFlag: Boolean? = null,
    val lockedFlag: Boolean? = null,
    val pinnedFlag: Boolean? = null,
): Model2
