/*
 * Turns a possibly null present-details entity into the present note display state, copying its
 * fields and adding a formatted price, a fee description and a conversion-status icon; with a null
 * entity each field read from it is null.
 */
package app.product.mapping

import app.common.ResourceHelper
import app.product.model.PresentNoteState
import com.dallelix.ceres.http.enum_.DigitalConvertStatus
import com.dallelix.ceres.http.response.PresentDetailsEntity
import com.dallelix.ceres.R

object PresentMapper {

    /**
     * The first matching status wins, and a ConvertType that matches none gives null. CONVERTING
     * and CONVERTED share the done icon.
     */
    fun convertStatusIcon(entity: PresentDetailsEntity?): Int? {
        val type = entity?.ConvertType
        return when {
            type == DigitalConvertStatus.UN_CONVERT.status -> R.mipmap.present_convert_none
            type == DigitalConvertStatus.CONVERTING.status -> R.mipmap.present_convert_done
            type == DigitalConvertStatus.CONVERTED.status -> R.mipmap.present_convert_done
            else -> null
        }
    }

    fun toProductModel(entity: PresentDetailsEntity?) = PresentNoteState(
        productPhoto = entity?.ProductPhoto,
        productName = entity?.ProductName,
        authorName = entity?.AuthorName,
        productPrice = entity?.let { "${it.ProductPrice}${it.ProductUnit}" },
        hashId = entity?.HashId,
        descList = entity?.DescList,
        productDescription = entity?.let {
            ResourceHelper.getFormattedString(R.string.present_fee_desc, "${it.ProductPrice}${it.ProductUnit}")
        },
        digitalStateIcon = convertStatusIcon(entity)
    )
}
