package app.melbelor.model

import mvp.base.Model2

/**
 * Footer row of the collection details: the chain record of the collection.
 */
class MelbeLorDetailsFooterModel(
    val digitalHash: String? = null,
    val author: String? = null,
    val createTime: String? = null,
    val owner: String? = null,
    val blockchainPlatform: String? = null,
    val contractAddress: String? = null
) : Model2
