/*
 * Builds the detail page section for a digital item from the detail entity, preferring a locally
 * cached product image over its remote URL. The section lists the item, supplier, buy notes and a
 * bottom divider in that order. It is empty when the entity or its info is null.
 */
package app.digital

import app.data.model.Section
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.response.QualaNiaEntity
import com.dallelix.ceres.http.response.QualaNiaInfo
import divider.model.DividerModel
import model.DigitalItemModel
import model.TextModel
import model.ValueModel
import mvp.base.Model2
import app.common.ResourceHelper
import util.dpToPx
import java.io.File

object QualaNiaMapper {
/**
 * 本地已缓存的资源路径，文件不存在时返回 null。
 */
fun localResourcePath(path: String?): String? {
    val resPath = DataProvider.digitalData.getResource(path)
    // A path is returned only if the provider knows it and the file still exists on disk.
    return if (resPath != null && File(resPath).exists()) resPath else null
}

/**
 * 把详情接口返回的实体转成页面用的区块状态。
 */
fun toViewState(entity: QualaNiaEntity?): Section {
    val info: QualaNiaInfo = entity?.info ?: return Section()
    val imageList = info.product_image
    val localPath = localResourcePath(imageList?.getOrNull(0))
    // 本地没有缓存时才使用远程图片地址
    val remoteUrl = if (localPath == null) info.product_image?.getOrNull(0) else null


    val itemModel = DigitalItemModel(
        remoteUrl, localPath,
        info.product_name,
        ResourceHelper.getFormattedString(R.string.digital_detail, info.sell_count ?: 0),
        pinnedFlag = entity?.info?.product_is_3d
    )

    val imgDesc = info.product_desc_image
    val supplierModel = TextModel(info.supplier_name, info.supplier_photo, imgDesc?.getOrNull(0))

    val notesModel = ValueModel(info.buy_notes)

    val dividerModel = DividerModel(80.dpToPx())

    return Section(listOf<Model2>(itemModel, supplierModel, notesModel, dividerModel))
}
}
