/*
 * Shows one present row from a ThemeEntry: a picture with a placeholder resource, the name,
 * blockchain text, present label, and status text and style. It also adds a tap that starts
 * DorveNexActivity with the order id. Unlike OrderItemPresenter, the click listener is installed
 * inside bindModel and captures the id at bind time. As a result, each bind that has a key
 * replaces the earlier listener. Null fields skip their view and keep earlier content.
 */
package app.present

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.legacy.ThemeEntry
import com.dallelix.ceres.R
import com.dallelix.ceres.presentlist.mvp.view.PresentItemView
import com.dallelix.ceres.dorvenex.activity.DorveNexActivity
import image.loader.loadImageWithPlaceholder
import mvp.base.BasePresenter
import screen.ScreenUtils

class PresentItemPresenter(view: PresentItemView) : BasePresenter<PresentItemView, ThemeEntry>(view) {
    override fun bindModel(model: ThemeEntry) {
        model.title?.let {
            val imgDigital = view.findViewById<ImageView>(R.id.imgDigital)
            imgDigital.loadImageWithPlaceholder(it, ScreenUtils.imageRadius(), R.mipmap.digital_placeholder)
        }
        model.subtitle?.let {
            view.findViewById<TextView>(R.id.textName).text = it
        }
        model.summary?.let {
            view.findViewById<TextView>(R.id.textBlockchain).text = it
        }
        model.label?.let {
            view.findViewById<TextView>(R.id.textPresent).text = it
        }
        model.tag?.let {
            view.findViewById<LinearLayout>(R.id.layoutTransactionStatus).findViewById<TextView>(R.id.textTransactionStatus).text = it
        }
        model.drawables?.let {
            applyStatusStyle(it)
        }
        // With a null key no new listener is set, so a reused row keeps the listener, and the id,
        // from its previous bind.
        model.key?.let {
            val orderId = it.toLong()
            view.setOnClickListener {
                DorveNexActivity.startWithOrderId(view.context, orderId)
            }
        }
    }

    /**
     * Uses the same layout of the style pair as the order row. second.second is the badge
     * background, second.first the icon background, and first.second the text color.
     */
    private fun applyStatusStyle(style: Pair<Pair<String, Int>, Pair<Drawable?, Drawable?>>) {
        val layout = view.findViewById<LinearLayout>(R.id.layoutTransactionStatus)
        layout.background = style.second.second
        layout.findViewById<ImageView>(R.id.imgTransactionStatus).background = style.second.first
        layout.findViewById<TextView>(R.id.textTransactionStatus).setTextColor(style.first.second)
    }
}
