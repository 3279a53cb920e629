/*
 * Binds a PriceBadge onto one rank row, touching each widget only when its model field is
 * non-null, so null fields keep whatever the view showed before.
 */
package app.rank.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.common.ResourceHelper
import app.detail.model.PriceBadge
import com.dallelix.ceres.R
import com.dallelix.ceres.rank.mvp.view.RankItemView
import mvp.base.BasePresenter

class RankItemHolder(view: RankItemView) : BasePresenter<RankItemView, PriceBadge>(view) {

    override fun bindModel(model: PriceBadge) {
        // A non-null range supplies two drawables: the first for the rank image, the second for
        // the row background; the number text is cleared.
        model.range?.let {
            view.findViewById<ImageFilterView>(R.id.imgNum).visibility = View.VISIBLE
            view.findViewById<ImageFilterView>(R.id.imgNum).setBackgroundResource(it.first)
            view.findViewById<View>(R.id.viewRankBg).setBackgroundResource(it.second)
            view.findViewById<TextView>(R.id.textNum).text = ""
        }
        // Runs after the range block, so when both are set the label wins: the text shows, the
        // background resets and the image hides.
        model.label?.let {
            view.findViewById<TextView>(R.id.textNum).text = it
            view.findViewById<View>(R.id.viewRankBg).setBackgroundResource(R.drawable.shape_rank_bg)
            view.findViewById<ImageFilterView>(R.id.imgNum).visibility = View.GONE
        }
        model.color?.let {
            view.findViewById<TextView>(R.id.textName).text = it
        }
        model.caption?.let {
            view.findViewById<TextView>(R.id.textScore).text = it
        }
        // True shows the own marker with number color A787878; false hides it and uses TFFFFFF.
        model.highlighted?.let {
            view.findViewById<ImageView>(R.id.imgOwn).visibility  = if (it) View.VISIBLE else View.GONE
            if (it) {
                view.findViewById<TextView>(R.id.textNum).setTextColor(ResourceHelper.getColor(R.color.A787878))
            } else {
                view.findViewById<TextView>(R.id.textNum).setTextColor(ResourceHelper.getColor(R.color.TFFFFFF))
            }
        }
    }

    override fun onDestroy() {

    }
}
