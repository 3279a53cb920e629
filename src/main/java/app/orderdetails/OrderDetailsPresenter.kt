/*
 * Drives the order details screen: bindModel copies each non-null field of a DorveNexModel onto a
 * header, detail row, status view or button, while an activity-scoped view model handles pay
 * arguments, pay result refreshes and order status checks. Views are looked up by id on every call
 * rather than cached. Two CountDownTimers hold the timed state: orderTimer counts the residue time
 * down and hides the cancel and pay actions when it ends, and payCheckTimer opens a ten-second
 * window in which refresh taps only flash the loading indicator. The price given to setPrice is
 * kept for the pay selector dialog.
 */
package app.orderdetails

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.ResourceHelper
import app.order.pay.OrderUiMapper
import app.thread.MainDispatcher
import com.dallelix.ceres.R
import com.dallelix.ceres.orderdetails.dialog.PaySelectorDialog
import com.dallelix.ceres.orderdetails.mvp.view.OrderDetailsContentView
import image.loader.loadImage
import mvp.base.BasePresenter
import dorvenex.model.DorveNexModel
import util.ActivityUtils
import util.ViewModelDelegates
import util.dpToPx
import orderdetails.OrderDetailsViewModel

public class OrderDetailsPresenter(view: OrderDetailsContentView) :
    BasePresenter<OrderDetailsContentView, DorveNexModel>(view) {
    /**
     * Created lazily on first access, in the view model store of the FragmentActivity found from
     * the view, so anything else using that store shares it; the cast throws if the host activity
     * is not a FragmentActivity.
     */
    private val viewModel: OrderDetailsViewModel by ViewModelDelegates.createViewModelLazy(
        view, OrderDetailsViewModel::class, {
            (ActivityUtils.findActivity(
                view
            ) as FragmentActivity).viewModelStore
        }, null
    )

    /**
     * True while payCheckTimer is running, so that requestRefresh skips the real refresh.
     */
    private var refreshEnabled: Boolean = false

    /**
     * Passed to the pay selector dialog when pay is tapped; stays empty until setPrice runs.
     */
    private var price: String = ""
    /**
     * Replaced on each showResidueTime and cancelled in onDestroy.
     */
    private var orderTimer: CountDownTimer? = null
    private var payCheckTimer: CountDownTimer? = null

    init {
        // Wires the title, back, cancel and pay listeners once, before any model is bound.
        this.initViews()
    }

    private fun setRefreshVisible(visible: Boolean) {
        val refreshView = this.view.findViewById<View>(R.id.commonHeader)
            .findViewById<TextView>(R.id.textRefresh)
        refreshView.visibility = if (visible) View.VISIBLE else View.GONE
        // The click listener is set again on every call, replacing the earlier one, and hiding the
        // text leaves it in place.
        this.view.findViewById<View>(R.id.commonHeader)
            .findViewById<TextView>(R.id.textRefresh)
            .setOnClickListener {
                this@OrderDetailsPresenter.requestRefresh()
            }
    }

    private fun showResidueTime(seconds: Long) {
        val residueTimeView = view.findViewById<TextView>(R.id.textResidueTime)
        residueTimeView.text = OrderUiMapper.formatTimeoutText(seconds)
        val cancelView = view.findViewById<TextView>(R.id.textCancel)
        // Cancel and pay are shown only while seconds is positive; 90 shows both, while 0 or -5
        // hides both.
        cancelView.visibility = if (seconds > 0) View.VISIBLE else View.GONE
        val payView = view.findViewById<TextView>(R.id.textPay)
        payView.visibility = if (seconds <= 0) View.GONE else View.VISIBLE
        // The countdown starts even when seconds is zero or less; CountDownTimer then calls
        // onFinish at once, hiding the views and calling dismissOrder straight away.
        this.startCountdown(seconds)
    }

    // A repeated refresh within 10 seconds only shows the loading indicator for a second.
    private fun requestRefresh() {
        if (this.refreshEnabled) {
            this.setLoading(true)
            MainDispatcher.postDelayed(1000L, {
                this@OrderDetailsPresenter.setLoading(false)
            })
        } else {
            this.viewModel.refreshOrderPayResult()
            // Cancels any earlier window so that only one timer toggles refreshEnabled.
            this.payCheckTimer?.cancel()
            // The first onTick comes right after start, so refreshEnabled turns true almost at
            // once and returns to false after ten seconds in onFinish.
            this.payCheckTimer = object : CountDownTimer(10000L, 1000L) {
                public override fun onTick(millisUntilFinished: Long) {
                    this@OrderDetailsPresenter.refreshEnabled = true
                }

                public override fun onFinish() {
                    this@OrderDetailsPresenter.refreshEnabled = false
                }
            }.start()
        }
    }

    private fun initViews() {
        val title = this.view.findViewById<View>(R.id.commonHeader)
            .findViewById<TextView>(R.id.textHeaderTitle)
        title.text = ResourceHelper.getString(R.string.std_int_order_detail_top_title)
        this.view.findViewById<View>(R.id.commonHeader).findViewById<ImageView>(R.id.imgBack)
            .setOnClickListener {
                ActivityUtils.finishActivity(this.view)
            }
        this.view.findViewById<TextView>(R.id.textCancel).setOnClickListener {
            this.dismissOrder()
        }
        this.view.findViewById<TextView>(R.id.textPay).setOnClickListener {
            // Built fresh on each tap with the current price; its callback asks the view model for
            // the pay arguments.
            val payDialog = PaySelectorDialog(
                view.context,
                R.style.Theme_Ceres_Dialog,
                this.price
            ) {
                this@OrderDetailsPresenter.viewModel.fetchOrderPayArgs()
            }
            payDialog.show()
        }
    }

    private fun dismissOrder() {
    }

    private fun startCountdown(seconds: Long) {
        // Cancelling first keeps repeated binds from leaving two timers writing the same text.
        this.orderTimer?.cancel()
        // The seconds are turned into milliseconds with one-second ticks: 90 gives 90000 ms, and
        // the ticks show about 89, 88 and so on, because millisUntilFinished / 1000 drops the
        // remainder.
        this.orderTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            public override fun onTick(millisUntilFinished: Long) {
                val residueTimeView = this@OrderDetailsPresenter.view.findViewById<TextView>(
                    R.id.textResidueTime
                )
                residueTimeView.text = OrderUiMapper.formatTimeoutText(millisUntilFinished / 1000)
            }

            // When time runs out, the timer text and both actions are hidden before dismissOrder
            // is called.
            public override fun onFinish() {
                this@OrderDetailsPresenter.view.findViewById<TextView>(R.id.textResidueTime)
                    .visibility = View.GONE
                this@OrderDetailsPresenter.view.findViewById<TextView>(R.id.textCancel).visibility =
                    View.GONE
                this@OrderDetailsPresenter.view.findViewById<TextView>(R.id.textPay).visibility =
                    View.GONE
                this@OrderDetailsPresenter.dismissOrder()
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the order countdown so that it no longer writes to the views after destroy.
        this.orderTimer?.cancel()
    }

    private fun setAmount(value: Int) {
        // Every detail row shares one layout with textTitle and textValue children, so each setter
        // looks them up inside its own row.
        val amountView = this.view.findViewById<View>(R.id.layoutAmount)
            .findViewById<TextView>(R.id.textTitle)
        amountView.text = ResourceHelper.getString(R.string.std_int_order_detail_top_amount_title)
        // The integer amount is shown as plain digits, with no formatting.
        this.view.findViewById<View>(R.id.layoutAmount).findViewById<TextView>(R.id.textValue)
            .text = value.toString()
    }

    private fun setCreateTime(time: String?) {
        val createView = this.view.findViewById<View>(R.id.layoutCreate)
        // Unlike the amount and price rows, this row is made visible here.
        createView.visibility = View.VISIBLE
        val createTitleView = createView.findViewById<TextView>(R.id.textTitle)
        createTitleView.text = ResourceHelper.getString(
            R.string.std_int_order_detail_top_create_time_title
        )
        createView.findViewById<TextView>(R.id.textValue).text = time
    }

    private fun setPrice(priceValue: String) {
        val priceView = this.view.findViewById<View>(R.id.layoutPrice)
            .findViewById<TextView>(R.id.textTitle)
        priceView.text = ResourceHelper.getString(R.string.std_int_order_detail_top_price_title)
        this.view.findViewById<View>(R.id.layoutPrice).findViewById<TextView>(R.id.textValue)
            .text = priceValue
        // Saved so that a later tap on pay opens the dialog with this price.
        this.price = priceValue
    }

    private fun setLoading(loading: Boolean) {
        // The loading bar and the loading text are always shown or hidden together.
        this.view.findViewById<View>(R.id.barLoading).visibility =
            if (loading) View.VISIBLE else View.GONE
        this.view.findViewById<TextView>(R.id.textLoading).visibility =
            if (loading) View.VISIBLE else View.GONE
    }

    private fun setLoadingText(text: String?) {
        this.view.findViewById<TextView>(R.id.textLoading).text = text
    }

    private fun handlePayReady(ready: Boolean) {
        // Only true triggers the view model; false changes nothing.
        if (ready) {
            this.viewModel.postErrorFlag()
        }
    }

    private fun setPayEnabled(enabled: Boolean) {
        this.view.findViewById<TextView>(R.id.textPay).visibility =
            if (enabled) View.VISIBLE else View.GONE
        // Hiding the pay action also schedules an order status check on the view model; showing it
        // schedules nothing.
        if (!enabled) {
            this.viewModel.scheduleCheckOrderStatus()
        }
    }

    private fun setOrderId(orderId: Long) {
        // The id is stored on the view model as well as shown in the order id row.
        this.viewModel.orderId = orderId
        val orderIdView = this.view.findViewById<View>(R.id.layoutOrderId)
        orderIdView.visibility = View.VISIBLE
        val orderIdTitleView = orderIdView.findViewById<TextView>(R.id.textTitle)
        orderIdTitleView.text = ResourceHelper.getString(R.string.std_int_order_id)
        orderIdView.findViewById<TextView>(R.id.textValue).text = orderId.toString()
    }

    private fun setStatusIcon(resId: Int) {
        // resId is applied as the background resource of the status image.
        this.view.findViewById<ImageView>(R.id.imgStatus).setBackgroundResource(resId)
    }

    private fun setStatusText(text: String?) {
        this.view.findViewById<TextView>(R.id.textPurchaseStatus).text = text
    }

    private fun setPayButtonVisible(visible: Boolean) {
        this.view.findViewById<TextView>(R.id.textPay).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun setPayTime(text: String?) {
        val payTimeView = this.view.findViewById<View>(R.id.layoutPayTime)
        payTimeView.visibility = View.VISIBLE
        payTimeView.findViewById<TextView>(R.id.textTitle).text =
            ResourceHelper.getString(R.string.std_int_order_detail_top_pay_name_title)
        payTimeView.findViewById<TextView>(R.id.textValue).text = text
    }

    private fun setPayChannel(text: String?) {
        val payChannelView = this.view.findViewById<View>(R.id.layoutPayChannel)
        payChannelView.visibility = View.VISIBLE
        payChannelView.findViewById<TextView>(R.id.textTitle).text =
            ResourceHelper.getString(R.string.std_int_order_detail_top_pay_type_title)
        payChannelView.findViewById<TextView>(R.id.textValue).text = text
    }

    /**
     * Each non-null model property is applied by one setter, and a null property leaves its view
     * untouched, so a partial model updates only part of the screen. Order matters: textPay
     * visibility is set by showResidueTime, then setPayEnabled, then setPayButtonVisible, so the
     * last non-null one wins; the loading visibility is applied before the loading text.
     */
    override fun bindModel(model: DorveNexModel) {
        model.sequence?.let { this.setStatusIcon(it) }
        model.company?.let { this.setStatusText(it) }
        model.name?.let {
            val digitalImageView = this.view.findViewById<ImageView>(R.id.imgDigital)
            // 8 dp is converted to pixels before being passed to loadImage.
            digitalImageView.loadImage(it, 8f.dpToPx())
        }
        model.price?.let {
            val textViewName = this.view.findViewById<TextView>(R.id.textName)
            textViewName.text = it
        }
        model.imageUrl?.let {
            val menuId = this.view.findViewById<TextView>(R.id.textCompany)
            menuId.text = it
        }
        model.orderId?.let { this.setPrice(it) }
        model.amount?.let { this.setAmount(it) }
        model.loadingText?.let { this.setCreateTime(it) }
        model.createdAt?.let { this.setOrderId(it) }
        model.payLabel?.let { this.setPayTime(it) }
        model.refreshVisible?.let { this.setPayChannel(it) }
        // Starts or restarts orderTimer, and hides the actions at once when timestamp is not
        // positive.
        model.timestamp?.let { this.showResidueTime(it) }
        model.statusRes?.let { this.handlePayReady(it) }
        model.purchaseStatus?.let { this.setPayEnabled(it) }
        model.loadingVisible?.let { this.setLoading(it) }
        model.refreshText?.let { this.setLoadingText(it) }
        model.payVisible?.let { this.setPayButtonVisible(it) }
        // Applied last; it only shows or hides the header refresh text and sets its listener.
        model.cancelVisible?.let { this.setRefreshVisible(it) }
    }
}
