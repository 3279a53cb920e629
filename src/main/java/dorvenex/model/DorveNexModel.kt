/*
 * Carries a set of nullable values that all default to null, so a caller can build an instance by
 * naming only the fields it has.
 */
package dorvenex.model

import mvp.base.Model2

/**
 * Implements Model2 and has no methods, and its properties are read-only once the instance is
 * constructed.
 */
class DorveNexModel(
    val sequence: Int? = null,
    val loadingText: String? = null,
    val name: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val orderId: String? = null,
    val amount: Int? = null,
    extraTime: Long? = null,
    val statusRes: Boolean? = null,
    val timestamp: Long? = null,
    val createdAt: Long? = null,
    val company: String? = null,
    val refreshVisible: String? = null,
    val payLabel: String? = null,
    val purchaseStatus: Boolean? = null,
    val loadingVisible: Boolean? = null,
    val refreshText: String? = null,
    val payVisible: Boolean? = null,
    val cancelVisible: Boolean? = null
) : Model2
