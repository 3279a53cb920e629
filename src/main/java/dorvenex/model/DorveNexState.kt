package dorvenex.model

import mvp.base.Model2

/**
 * The present order screen's state, bound by its content presenter. Null fields leave that part
 * of the screen as it is.
 */
class DorveNexState(
    val statusRes: Int? = null,
    val purchaseStatus: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val company: String? = null,
    val price: String? = null,
    val amount: Int? = null,
    val createTime: String? = null,
    val orderId: Long? = null,
    val refreshVisible: Boolean? = null,
    val loading: Boolean? = null,
    val loadingText: String? = null,
    val payVisible: Boolean? = null,
    val errorDialogMessage: String? = null
) : Model2
