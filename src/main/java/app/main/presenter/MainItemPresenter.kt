/*
 * Binds one MenuItemModel to a list row: each non-null field fills its own image or text view, and
 * null fields leave the previous content untouched. A click opens ObleVanActivity for the item's
 * id unless requireLogin returns true. When the model has a timestamp, a CountDownTimer ticks once
 * a second, shows the remaining whole seconds in the upcoming label, and on finish switches the
 * sale status to the active style. The timer is held in a field, so each rebind cancels the
 * previous one before another starts.
 */
package app.main.presenter

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.ResourceHelper
import app.common.TimeFormatter
import app.login.requireLogin
import app.upgrade.MenuItemModel
import com.dallelix.ceres.R
import com.dallelix.ceres.oblevan.activity.ObleVanActivity
import com.dallelix.ceres.main.mvp.main.view.MainItemView
import image.loader.loadImage
import image.loader.loadImageWithPlaceholder
import mvp.base.BasePresenter
import screen.ScreenUtils

class MainItemPresenter(
    view: MainItemView
) : BasePresenter<MainItemView, MenuItemModel>(view) {

    /**
     * There is at most one timer per presenter, so rebinding a recycled row does not leave an old
     * countdown writing into it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun bindModel(model: MenuItemModel) {
        model.subtitle?.let { view.findViewById<ImageView>(R.id.imgDigital).loadImage(it, ScreenUtils.imageSize()) }
        model.title?.let { view.findViewById<TextView>(R.id.textName).text = it }
        model.content?.let { view.findViewById<TextView>(R.id.textAuthor).text = it }
        model.tag?.let { view.findViewById<TextView>(R.id.textPrice).text = it }
        model.url?.let { view.findViewById<TextView>(R.id.textAmount).text = it }
        model.hint?.let { view.findViewById<ImageView>(R.id.imgAvatar).loadImageWithPlaceholder(it, ScreenUtils.avatarSize(), R.drawable.image_avatar) }
        model.icon?.let { showSaleStatus(it) }
        // The timer is cancelled even when the new model has no timestamp, so an earlier item's
        // countdown stops updating this row.
        countDownTimer?.cancel()
        model.timestamp?.let { startCountDown(it) }
        view.setOnClickListener { onItemClick(model, view) }
    }

    private fun onItemClick(model: MenuItemModel, view: View) {
        if (requireLogin()) return
        // The subtitle passed along is the same value loaded into imgDigital; a null subtitle
        // becomes an empty string.
        model.id?.let { id ->
            ObleVanActivity.launch(this@MainItemPresenter.view.context, id, model.subtitle.orEmpty())
        }
    }

    private fun showSaleStatus(icon: Triple<String, Int, Drawable?>) {
        view.findViewById<LinearLayout>(R.id.layoutSaleStatus).apply {
            findViewById<ImageView>(R.id.imgSaleStatus).background = icon.third
            findViewById<TextView>(R.id.textSaleStatus).text = icon.first
            findViewById<TextView>(R.id.textSaleStatus).setTextColor(icon.second)
        }
    }

    private fun startCountDown(countDownMillis: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view.findViewById<LinearLayout>(R.id.layoutSaleStatus).apply {
                    // Seconds are truncated by integer division; for example, 90500 ms left gives
                    // 90.
                    findViewById<TextView>(R.id.textSaleStatus).text = ResourceHelper.getFormattedString(R.string.label_status_upcoming, TimeFormatter.formatDuration(millisUntilFinished / 1000))
                }
            }

            override fun onFinish() {
                view.findViewById<LinearLayout>(R.id.layoutSaleStatus).apply {
                    findViewById<ImageView>(R.id.imgSaleStatus).background = ResourceHelper.getDrawable(R.drawable.bg_sale_active)
                    findViewById<TextView>(R.id.textSaleStatus).text = ResourceHelper.getString(R.string.label_status_active)
                    findViewById<TextView>(R.id.textSaleStatus).setTextColor(ResourceHelper.getColor(R.color.green1))
                }
            }
        }.start()
    }
}
