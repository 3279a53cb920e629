package ranking

import app.detail.model.DetailInfo
import app.detail.model.PriceBadge
import com.dallelix.ceres.R
import com.dallelix.ceres.http.response.ActionRankEntity
import nomore.NoMoreModel
import util.DigitalListModel

object RankMapper {

    /** A full page of the rank list; a shorter page is the last one. */
    private const val PAGE_SIZE = 10

    /** Number image and row background of ranks 1 to 3; later ranks show their number as text. */
    private val TOP_RANKS = listOf(
        R.drawable.ic_rank_1 to R.drawable.shape_rank_bg_1,
        R.drawable.ic_rank_2 to R.drawable.shape_rank_bg_2,
        R.drawable.ic_rank_3 to R.drawable.shape_rank_bg_3
    )

    /**
     * The column titles and one page of rows. Each page is appended to the list; after a short
     * page the "no more" footer follows and loading more stops. The entity does not say which
     * row is the user's own, so no row is highlighted.
     */
    fun map(entity: ActionRankEntity?): DetailInfo {
        val rows = entity?.list.orEmpty().map {
            // rank_index is 1-based, so ranks 1 to 3 take TOP_RANKS entries 0 to 2; rank 2 takes
            // index 1. Rank 0, negative ranks and ranks of 4 or more get null and show their
            // number as text.
            val top = TOP_RANKS.getOrNull(it.rank_index - 1)
            PriceBadge(
                range = top,
                label = if (top == null) it.rank_index.toString() else null,
                highlighted = false,
                color = it.name,
                caption = it.score
            )
        }
        // A page of exactly 10 rows counts as full, so an empty further page may still be asked
        // for before the footer shows.
        val hasMore = rows.size >= PAGE_SIZE
        return DetailInfo(
            token = entity?.update_time,
            title = entity?.rank_title,
            subtitle = entity?.name_title,
            imageUrl = entity?.score_title,
            action = DigitalListModel(if (hasMore) rows else rows + NoMoreModel(), false, hasMore)
        )
    }
}
