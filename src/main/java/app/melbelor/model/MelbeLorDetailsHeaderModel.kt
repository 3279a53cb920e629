package app.melbelor.model

import mvp.base.Model2

/**
 * Header row of the collection details: a remote image (or 3D zip when isRenderModel), or a model
 * file already on the device in modelUrl.
 */
class MelbeLorDetailsHeaderModel(
    val imageUrl: String? = null,
    val modelUrl: String? = null,
    val name: String? = null,
    val blockchain: String? = null,
    val isRenderModel: Boolean? = null
) : Model2
