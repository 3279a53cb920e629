/*
 * Shows one order row from a ThemeItem and opens order details when the row is tapped. The click
 * listener is set once in init and reads the orderId field only when tapped, so it uses whatever
 * id the latest bind stored. Each nullable model field updates its own view only when non-null. A
 * null field therefore keeps what an earlier bind wrote, which matters when rows are reused.
 * applyStatusStyle styles the status badge from the nested drawable and color pair.
 */
package app.order

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.items.ThemeItem
import app.order2.OrderDetailsTracker
import com.dallelix.ceres.R
import com.dallelix.ceres.order2.mvp.view.OrderItemView
import com.dallelix.ceres.orderdetails.activity.OrderDetailsActivity
import image.loader.loadImage
import mvp.base.BasePresenter
import screen.ScreenUtils

class OrderItemPresenter(view: OrderItemView) : BasePresenter<OrderItemView, ThemeItem>(view) {
    /**
     * Stays 0 until a bind supplies a key, so a tap before that opens and tracks order 0.
     */
    private var orderId: Long = 0L

    init {
        setupClick()
    }

    private fun setupClick() {
        this.view.setOnClickListener {
            // The same orderId goes to both the details screen and the tracker, in that order.
            OrderDetailsActivity.start(view.context, orderId)
            OrderDetailsTracker.trackOrderDetails(orderId)
        }
    }

    override fun bindModel(model: ThemeItem) {
        model.title?.let {
            val imgDigital = view.findViewById<ImageView>(R.id.imgDigital)
            imgDigital.loadImage(it, ScreenUtils.imageRadius())
        }
        model.subtitle?.let {
            view.findViewById<TextView>(R.id.textName).text = it
        }
        model.label?.let {
            view.findViewById<TextView>(R.id.textCompany).text = it
        }
        model.summary?.let {
            view.findViewById<TextView>(R.id.textPrice).text = it
        }
        model.drawables?.let {
            applyStatusStyle(it)
        }
        model.tag?.let {
            view.findViewById<LinearLayout>(R.id.layoutTransactionStatus).findViewById<TextView>(R.id.textTransactionStatus).text = it
        }
        // A null key keeps the previous orderId, so a reused row would still open the earlier
        // order.
        model.key?.let {
            orderId = it.toLong()
        }
    }

    /**
     * Only the Int color and both drawables are read. second.second becomes the container
     * background, second.first the icon background, and the String in the first pair is not used
     * here.
     */
    private fun applyStatusStyle(style: Pair<Pair<String, Int>, Pair<Drawable?, Drawable?>>) {
        val layout = view.findViewById<LinearLayout>(R.id.layoutTransactionStatus)
        layout.background = style.second.second
        layout.findViewById<ImageView>(R.id.imgTransactionStatus).background = style.second.first
        layout.findViewById<TextView>(R.id.textTransactionStatus).setTextColor(style.first.second)
    }
}
