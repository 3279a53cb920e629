/*
 * Binds a product's fields to a purchase panel, runs a one-second countdown and routes purchase
 * clicks. bindModel fills texts, a text color and a background. It restarts the timer and rebinds
 * the click handler with the latest model. Both the timer's finish and the click paths call into a
 * view model taken from the hosting activity's store. onDestroy cancels the timer so that its
 * ticks stop writing to the view.
 */
package app.oblevan.presenter

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import app.common.TimeFormatter
import app.data.model.ProductInfo
import app.functional.Func0
import app.login.requireLogin
import com.dallelix.ceres.R
import com.dallelix.ceres.captcha.ali.CaptchaAliDialog
import com.dallelix.ceres.oblevan.mvp.content.view.QualaNiaFrameView
import com.dallelix.ceres.oblevan.viewmodel.ObleVanViewModel
import mvp.base.BasePresenter
import util.ActivityUtils
import util.ViewModelDelegates
import util.isTrue
import util.toSaleTime

class QualaNiaFramePresenter(view: QualaNiaFrameView) :
    BasePresenter<QualaNiaFrameView, ProductInfo>(view) {
    /**
     * The store comes from the activity found for the view; the cast throws if that activity is
     * not a FragmentActivity.
     */
    private val viewModel: ObleVanViewModel by ViewModelDelegates.createViewModelLazy(
        view,
        ObleVanViewModel::class,
        ViewModelStoreSupplier(view)::invoke,
        null
    )
    private var countDownTimer: CountDownTimer? = null
    private var captchaDialog: Dialog? = null

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun bindModel(model: ProductInfo) {
        with(view) {
            model.title?.let {
                findViewById<TextView>(R.id.textPrice).text = it
            }

            model.author?.let {
                findViewById<TextView>(R.id.textWait).text = it
            }

            model.price?.let {
                findViewById<TextView>(R.id.textTime).text = it
            }

            // 放抢时间
            model.endTime?.let {
                startCountDown(it.toLong())
            }

            // A cover URL switches the panel to sale text and hides the wait and time texts, but a
            // running timer keeps writing into the hidden time text.
            model.coverUrl?.let {
                findViewById<TextView>(R.id.textSale).text = it

                findViewById<TextView>(R.id.textWait).visibility = View.GONE
                findViewById<TextView>(R.id.textTime).visibility = View.GONE
            }

            model.sales?.let {
                findViewById<View>(R.id.viewPurchase).setBackgroundResource(it.toInt())
            }

            model.stock?.let {
                findViewById<TextView>(R.id.textSale).setTextColor(it.toInt())
            }

            findViewById<View>(R.id.viewPurchase).setOnClickListener { onPurchaseClick(model, it) }
        } // with(view)
    }

    private fun startCountDown(millis: Long) {
        // Cancelling first stops repeated binds from leaving two timers that write the same text.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks come every 1000 ms; with 90500 ms left, the formatter receives 90 seconds.
                val text = TimeFormatter.formatDuration(millisUntilFinished / 1000)
                view.findViewById<TextView>(R.id.textTime).text = text
            }

            override fun onFinish() {
                viewModel.fetchDigitalSellStatus()
            }
        }.apply { start() }
    }

    private fun showCaptchaDialog() {
        // The dialog is built once and reused; its callback passes the captcha token, session id
        // and signature to buyDigital.
        if (captchaDialog == null) {
            captchaDialog = CaptchaAliDialog(view.context, "nc_activity_h5") { token, sessionId, sig ->
                viewModel.buyDigital(token, sessionId, sig)
            }
        }

        if (!captchaDialog?.isShowing.isTrue()) {
            captchaDialog?.show()
        }
    }

    private fun onPurchaseClick(m: ProductInfo, v: View) {
        if (requireLogin()) return

        // Rank 2 opens the order details, and rank 1 asks for a captcha before buying; any other
        // rank, null included, does nothing.
        if (m.rank == 2) {
            viewModel.openOrderDetails(m.saleEndTime.toSaleTime())
        } else if (m.rank == 1) {
            showCaptchaDialog()
        }
    }

    private class ViewModelStoreSupplier(private val view: View) :
        Func0<ViewModelStore> {
        override fun invoke(): ViewModelStore = with(view) {
            (ActivityUtils.findActivity(this) as FragmentActivity).viewModelStore
        }
    }
}
