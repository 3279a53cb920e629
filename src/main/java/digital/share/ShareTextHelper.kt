/*
 * Builds share and profile UI data. It copies plain text to the clipboard and composes share text
 * with optional download links and a share code. It also maps the lore list and profile responses
 * into list and header models.
 */
package digital.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.common.ResourceHelper
import nomore.NoMoreModel
import com.dallelix.ceres.R
import com.dallelix.ceres.http.response.MelbeLorListEntity
import com.dallelix.ceres.http.response.MineInfoEntity
import com.dallelix.ceres.http.response.ShareEntity
import util.DigitalListModel
import app.share.model.ActionState
import app.share.model.ShareInfo
import app.share.model.ShareOption

fun copyToClipboard(context: Context, data: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Label", data)
    clipboard.setPrimaryClip(clip)
}

fun buildShareText(data: ShareEntity, includeLinks: Boolean = false): String {
    return if (includeLinks) {
        buildString {
            // With links, the layout is description, blank line, Android link, blank line, iOS
            // link, blank line, then the share-code label; a null description drops both its text
            // and its separator.
            append(data.desc?.plus("\n\n").orEmpty())
                .append(ResourceHelper.getFormattedString(R.string.string_share_android, data.AndroidLink)).append("\n".plus("\n"))
                .append(ResourceHelper.getFormattedString(R.string.string_share_ios, data.IOSLink)).append("\n".plus("\n"))
                .append(joinLabel(data.userShareCodeTitle ?: "", data.userShareCode))
        }
    } else {
        data.desc ?: ""
    }
}

fun joinLabel(key: String?, value: String?): String {
    // A null or empty value returns an empty string, so the share text then ends after the iOS
    // link's blank lines.
    return if (value.isNullOrEmpty()) "" else "$key: $value"
}

fun toMelbeLorUi(entity: MelbeLorListEntity?, isRefresh: Boolean): ActionState {
    // Each row joins the supplier and product names with a middle dot; a null supplier leaves just
    // the product name.
    val list = entity?.list?.map {
        ShareInfo(
            it.cowry_id,
            it.product_cover,
            it.product_name,
            it.supplier_name,
            it.supplier_name?.plus("·").orEmpty().plus(it.product_name),
            it.meta_name
        )
    }
    // A null entity or list leaves list null, hasMore false and finalList null, because plus on a
    // null list yields null, so no footer is added.
    val hasMore = (list?.size ?: 0) >= 10
    // Less than a full page: append the no-more footer
    val finalList = if (!hasMore) list?.plus(NoMoreModel()) else list
    return ActionState(action = DigitalListModel(finalList, isRefresh, hasMore))
}

fun toMineInfoUi(entity: MineInfoEntity?): ShareOption {
    return ShareOption(
        entity?.photo,
        entity?.nickName,
        entity?.address
    )
}
