/*
 * Turns a MelbeLorEntity into UI state for a digital item's details screen: an address block with
 * convert info, and a content list of header, footer and a spacer. A null entity still yields
 * state objects, with every entity-derived field null.
 */
package digital

import app.common.ResourceHelper
import app.common.TimeFormatter
import app.digital.QualaNiaMapper
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.enum_.DigitalConvertStatus
import com.dallelix.ceres.http.response.MelbeLorEntity
import app.melbelor.model.AddressUiState
import app.melbelor.model.DetailsContentState
import app.melbelor.model.MelbeLorDetailsFooterModel
import app.melbelor.model.MelbeLorDetailsHeaderModel
import divider.model.DividerModel
import util.dpToPx

/**
 * Maps a convert status code to its label; a null code, or one matching none of the three
 * statuses, gives null and so no text.
 */
fun convertStatusText(integer: Int?): String? {
    return if (integer == DigitalConvertStatus.UN_CONVERT.status) {
        ResourceHelper.getString(R.string.digital_detail_address_from_deploy)
    } else if (integer == DigitalConvertStatus.CONVERTING.status) {
        ResourceHelper.getString(R.string.digital_card_status_converting)
    } else if (integer == DigitalConvertStatus.CONVERTED.status) {
        ResourceHelper.getString(R.string.digital_detail_address_from_convert)
    } else {
        null
    }
}

/**
 * Both the status and its text come from store_convert_type, while canConvert comes from
 * store_is_convert.
 */
fun buildConvertInfo(entity: MelbeLorEntity?, l: Long): AddressUiState {
    return AddressUiState(
        canConvert = entity?.store_is_convert,
        convertStatus = entity?.store_convert_type,
        convertText = convertStatusText(entity?.store_convert_type),
        presentId = l
    )
}

fun buildProductItem(entity: MelbeLorEntity?): DetailsContentState {
    // When a local resource path is found, it becomes modelUrl and imageUrl stays null.
    val path = QualaNiaMapper.localResourcePath(entity?.product_image)
    // Remote image is only used when no local resource exists
    val imageUrl = if (path == null) entity?.product_image else null
    val header = MelbeLorDetailsHeaderModel(
        imageUrl = imageUrl,
        modelUrl = path,
        name = entity?.product_name,
        blockchain = entity?.meta_name,
        isRenderModel = entity?.product_is_3d
    )
    val name = DataProvider.userInfo.username
    val footer = MelbeLorDetailsFooterModel(
        entity?.hash_id,
        entity?.supplier_name,
        entity?.create_time?.let {
            // create_time is multiplied by 1000 before formatting, e.g. 60 becomes 60000, treating
            // it as seconds turned into milliseconds.
            TimeFormatter.formatDateTime(it * 1000)
        },
        name,
        entity?.block_name,
        entity?.contract_id
    )
    // The list order is header, footer, then a 96 dp divider converted to pixels.
    return DetailsContentState(listOf(header, footer, DividerModel(96.dpToPx())))
}
