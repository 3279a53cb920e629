/*
 * Drives one screen's widgets from a DorveNexContentModel and sends user actions to a
 * DorveNexViewModel held in the hosting activity's ViewModelStore. The init block wires the
 * header, pay and cancel clicks once. After that, bindModel can be called any number of times with
 * partial models. Refresh taps either fetch through the view model or are held back by a
 * ten-second CountDownTimer, using the countingDown flag the timer maintains.
 */
package dorvenex.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dallelix.ceres.R
import app.common.ResourceHelper
import app.thread.MainDispatcher
import image.loader.loadImage
import mvp.base.BasePresenter
import com.dallelix.ceres.orderdetails.dialog.PaySelectorDialog
import com.dallelix.ceres.presentlist.activity.PresentListActivity
import dorvenex.DorveNexViewModel
import com.dallelix.ceres.dorvenex.mvp.model.DorveNexContentModel
import com.dallelix.ceres.dorvenex.mvp.view.DorveNexContentView
import util.ViewModelDelegates
import util.dpToPx
import util.findActivity
import util.hideKeyboard

class DorveNexContentPresenter(view: DorveNexContentView) : BasePresenter<DorveNexContentView, DorveNexContentModel>(view) {

    /**
     * Resolved lazily on first use, from the activity's store rather than the view's, so other
     * users of that activity's store get this same instance.
     */
    private val viewModel: DorveNexViewModel by ViewModelDelegates.createViewModelLazy(view, DorveNexViewModel::class, {
        (view.findActivity() as FragmentActivity).viewModelStore
    }, null)

    /**
     * Holds at most one timer, because startCountdown cancels the previous one before creating a
     * new one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Keeps the most recent price passed to setPrice, for the pay dialog. It stays empty until a
     * model with a non-null price is bound.
     */
    private var lastPrice: String = ""

    /**
     * Set true on every timer tick and reset to false in onFinish, so it reads true only while a
     * countdown is running.
     */
    private var countingDown = false

    init {
        // Runs in init, so the click listeners exist before any bindModel call.
        bindViews()
    }

    private fun bindViews() {
        view.findViewById<View>(R.id.commonHeader).findViewById<TextView>(R.id.textHeaderTitle).text = ResourceHelper.getString(R.string.lightmall_order_header)

        view.findViewById<View>(R.id.commonHeader).findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            view.hideKeyboard()

            PresentListActivity.startPresentList(view.context)
        }

        view.findViewById<TextView>(R.id.textPay).setOnClickListener {
            // The dialog gets the price as of the tap. Its callback, not the tap itself, triggers
            // presentPayArgs.
            PaySelectorDialog(view.context, R.style.Dialog, lastPrice) {
                viewModel.presentPayArgs()
            }.show()
        }

        view.findViewById<TextView>(R.id.textCancel).setOnClickListener { viewModel.cancelPresent() }
    }

    /**
     * Each field is applied only when it is non-null, so a null leaves that widget as the previous
     * bind set it. Note that loadingText goes to the loading label through setRefreshText.
     */
    override fun bindModel(model: DorveNexContentModel) {
        model.statusRes?.let(::setStatusResource)

        model.purchaseStatus?.let(::setPurchaseStatus)

        model.imageUrl?.let { imageUrl ->
            val imgDigital = view.findViewById<ImageView>(R.id.imgDigital)
            imgDigital.loadImage(imageUrl, 8f.dpToPx())
        }

        model.name?.let {
            view.findViewById<TextView>(R.id.textName).text = it
        }

        model.company?.let {
            view.findViewById<TextView>(R.id.textCompany).text = it
        }

        model.price?.let(::setPrice)

        model.amount?.let(::setAmount)

        model.createTime?.let(::setCreateTime)

        model.orderId?.let(::setOrderId)

        model.refreshVisible?.let(::setRefreshVisible)

        model.loading?.let(::setLoading)

        model.loadingText?.let(::setRefreshText)

        model.payVisible?.let(::setPayVisible)
    }

    private fun setAmount(amount: Int) {
        view.findViewById<View>(R.id.layoutAmount).apply {
            findViewById<TextView>(R.id.textTitle).text = ResourceHelper.getString(R.string.lightmall_order_amount)
            findViewById<TextView>(R.id.textValue).text = amount.toString()
        }
    }

    private fun setPrice(price: String) {
        view.findViewById<View>(R.id.layoutPrice).apply {
            findViewById<TextView>(R.id.textTitle).text = ResourceHelper.getString(R.string.lightmall_order_price)
            findViewById<TextView>(R.id.textValue).text = price
        }

        // Stored after the row is filled, so a later pay tap uses this value.
        lastPrice = price
    }

    private fun setLoading(loading: Boolean) {
        this@DorveNexContentPresenter.view.run {
            findViewById<ProgressBar>(R.id.barLoading).visibility = if (loading) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.textLoading).visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    private fun setRefreshText(loadingText: String) {
        view.findViewById<TextView>(R.id.textLoading).text = loadingText
    }

    private fun setOrderId(orderId: Long) {
        // Binding an order id also updates the shared view model's state, not just the screen.
        viewModel.updateOrderId(orderId)

        view.findViewById<View>(R.id.layoutOrderId).apply {
            // The row is made visible here, and nothing in this class hides it again.
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.textTitle).text = ResourceHelper.getString(R.string.lightmall_order_id)
            findViewById<TextView>(R.id.textValue).text = orderId.toString()
        }
    }

    private fun setStatusResource(resource: Int) = view.findViewById<ImageView>(R.id.imgStatus).setBackgroundResource(resource)

    private fun setPurchaseStatus(status: String) = view.findViewById<TextView>(R.id.textPurchaseStatus).setText(status)

    private fun setPayVisible(showPay: Boolean) = view.run {
        // Pay and cancel are always shown or hidden together.
        findViewById<TextView>(R.id.textPay).visibility = if (showPay) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.textCancel).visibility = if (showPay) View.VISIBLE else View.GONE
    }

    private fun setCreateTime(createTime: String) {
        view.findViewById<View>(R.id.layoutCreate).apply {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.textTitle).text = ResourceHelper.getString(R.string.lightmall_order_time)
            findViewById<TextView>(R.id.textValue).text = createTime
        }
    }

    private fun setRefreshVisible(refreshVisible: Boolean) {
        view.findViewById<View>(R.id.commonHeader).findViewById<TextView>(R.id.textRefresh).apply {
            visibility = if (refreshVisible) View.VISIBLE else View.GONE

            // The listener is replaced on every call and is attached even when the button is
            // hidden.
            setOnClickListener { startCountdown() }
        }
    }

    // Within 10 s of the last refresh only the loading indicator is flashed for a second instead of fetching again.
    private fun startCountdown() {
        // Example: a tap at 0 s fetches and starts the timer. A tap at 4 s finds countingDown true
        // and only shows loading until 5 s. After onFinish at about 10 s, the next tap fetches
        // again.
        if (countingDown) {
            setLoading(true)

            // Hides the indicator one second later, whatever the indicator state is at that time.
            MainDispatcher.postDelayed(1000) { setLoading(false) }
        } else {
            viewModel.fetchData()

            // Prevents a stale timer from finishing later and clearing countingDown during the new
            // ten-second window.
            countDownTimer?.cancel()

            countDownTimer = object : CountDownTimer(10000, 1000) {

                override fun onFinish() {
                    countingDown = false
                }

                // millisUntilFinished is ignored; only the fact that a tick happened matters.
                override fun onTick(millisUntilFinished: Long) {
                    countingDown = true
                }
            }.start()
        }
    }
}
