/*
 * Binds the form's views once, at construction, and forwards a checked send to the activity's
 * PresentNoteViewModel. The code view writes into safeKey on every change, and the phone is read
 * from its field only at click time. The view model's state comes back through bindModel: each
 * non-null field fills one view, an error shows a toast and a send result finishes the activity.
 */
package notepresenter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.common.ResourceHelper
import app.product.model.PresentNoteState
import com.dallelix.ceres.R
import com.dallelix.ceres.present.mvp.view.PresentNoteContentView
import com.jyn.vcview.VerificationCodeView
import image.loader.loadImage
import mvp.base.BasePresenter
import present.PresentNoteViewModel
import screen.ScreenUtils
import util.ActivityUtils
import util.ViewModelDelegates

/**
 * The present form: the collection, the recipient's phone and the sender's 6-digit safe key. Send
 * asks the server for a present order; the order screen follows.
 */
class PresentContentPresenter(view: PresentNoteContentView) : BasePresenter<PresentNoteContentView, PresentNoteState>(view) {

    /**
     * Taken from the hosting activity's store on first use, so it is shared with anything else
     * using that store. With a null factory, the application makes it. The cast fails if the view
     * is not inside a FragmentActivity.
     */
    private val viewModel by ViewModelDelegates.createViewModelLazy(
        view,
        PresentNoteViewModel::class,
        { (ActivityUtils.findActivity(view) as FragmentActivity).viewModelStore },
        null
    )

    /**
     * Empty until the code view reports input. onSendClick refuses it unless it has exactly 6
     * characters.
     */
    private var safeKey = ""

    init {
        bindViews()
    }

    private fun bindViews() {
        view.findViewById<View>(R.id.commonHeader).apply {
            findViewById<TextView>(R.id.textHeaderTitle).text = ResourceHelper.getString(R.string.present_title)
            findViewById<ImageView>(R.id.imgBack).setOnClickListener { ActivityUtils.finishActivity(view) }
        }
        view.findViewById<VerificationCodeView>(R.id.viewPassword).setOnCodeFinishListener(
            object : VerificationCodeView.OnCodeFinishListener {
                override fun onTextChange(view: View?, content: String?) {
                    // Both callbacks store the content, so a partly typed or shortened key
                    // replaces the older value. Null becomes empty.
                    safeKey = content.orEmpty()
                }

                override fun onComplete(view: View?, content: String?) {
                    safeKey = content.orEmpty()
                }
            }
        )
        view.findViewById<TextView>(R.id.textPresent).setOnClickListener { onSendClick() }
    }

    private fun onSendClick() {
        val phone = view.findViewById<EditText>(R.id.editPhone).text.toString()
        // The phone is checked first, and only its length: a 10-digit phone with a full key shows
        // only the phone error.
        val message = when {
            phone.length != 11 -> R.string.present_error_phone
            safeKey.length != 6 -> R.string.present_error_safe_key
            else -> null
        }
        if (message != null) {
            Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
            return
        }
        // Only a form that passes both checks reaches the server. The answer arrives later through
        // bindModel.
        viewModel.sendPresent(safeKey, phone)
    }

    override fun bindModel(model: PresentNoteState) {
        model.productPhoto?.let {
            view.findViewById<ImageView>(R.id.imgDigital).loadImage(it, ScreenUtils.imageRadius())
        }
        model.productName?.let { view.findViewById<TextView>(R.id.textName).text = it }
        model.authorName?.let { view.findViewById<TextView>(R.id.textAuthor).text = it }
        model.productPrice?.let { view.findViewById<TextView>(R.id.textPrice).text = it }
        model.hashId?.let { view.findViewById<TextView>(R.id.textDigitalHash).text = it }
        model.descList?.let { view.findViewById<TextView>(R.id.textMsg).text = it }
        model.productDescription?.let { view.findViewById<TextView>(R.id.textHint).text = it }
        model.digitalStateIcon?.let { view.findViewById<ImageView>(R.id.imgDigitalStatus).setImageResource(it) }
        // The send asks for no toast of its own, so the server's refusal is shown here.
        model.hasError?.let { Toast.makeText(view.context, it, Toast.LENGTH_SHORT).show() }
        // The present order screen takes over; the form is done.
        model.sendButtonClicked?.let { ActivityUtils.finishActivity(view) }
    }
}
