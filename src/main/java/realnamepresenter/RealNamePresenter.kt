/*
 * Builds the name and ID form at construction and checks that both fields are filled when the sure
 * button is pressed. It then hands them to the RealNameViewModel of the hosting activity. The
 * answer comes back as a HasPasswordModel through bindModel. Only a true flag acts, while false or
 * null leaves the form open for another try.
 */
package realnamepresenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.password.model.HasPasswordModel
import com.dallelix.ceres.R
import com.dallelix.ceres.realname.mvp.view.RealNameContentView
import mvp.base.BasePresenter
import realname.viewmodel.RealNameViewModel
import util.findActivity
import util.finishActivity
import util.hideKeyboard
import util.isTrue

/**
 * 实名认证表单: name and ID number; a verified result closes the screen.
 */
class RealNamePresenter(view: RealNameContentView) : BasePresenter<RealNameContentView, HasPasswordModel>(view) {

    /**
     * Lazy, so the activity is looked up at the first click rather than during construction. The
     * cast fails outside a FragmentActivity.
     */
    private val viewModel: RealNameViewModel by lazy {
        RealNameViewModel.get(view.findActivity() as FragmentActivity)
    }

    /**
     * Both inputs use the id textValue inside different layouts, so the lookup goes through the
     * layout first. The getter repeats it on every use.
     */
    private val editName: TextView
        get() = view.findViewById<View>(R.id.layoutName).findViewById(R.id.textValue)

    private val editId: TextView
        get() = view.findViewById<View>(R.id.layoutId).findViewById(R.id.textValue)

    init {
        bindViews()
    }

    private fun bindViews() {
        val header = view.findViewById<View>(R.id.commonHeader)
        header.findViewById<TextView>(R.id.textHeaderTitle).setText(R.string.real_name_title)
        header.findViewById<ImageView>(R.id.imgBack).setOnClickListener { view.finishActivity() }
        view.findViewById<View>(R.id.layoutName).findViewById<TextView>(R.id.textTitle).setText(R.string.real_name_name)
        editName.setHint(R.string.real_name_name_hint)
        view.findViewById<View>(R.id.layoutId).findViewById<TextView>(R.id.textTitle).setText(R.string.real_name_id)
        editId.setHint(R.string.real_name_id_hint)
        view.findViewById<TextView>(R.id.textSure).setOnClickListener(this::onSureClick)
    }

    private fun onSureClick(v: View) {
        // Trimmed, so a field holding only spaces counts as empty.
        val name = editName.text.toString().trim()
        val idCard = editId.text.toString().trim()
        // Both fields are required; the ID number's format is left to the server.
        if (name.isEmpty()) {
            Toast.makeText(view.context, R.string.real_name_empty_name, Toast.LENGTH_SHORT).show()
            return
        }
        if (idCard.isEmpty()) {
            Toast.makeText(view.context, R.string.real_name_empty_id, Toast.LENGTH_SHORT).show()
            return
        }
        // The keyboard is hidden before the request starts.
        view.hideKeyboard()
        viewModel.fetchData(name, idCard)
    }

    /**
     * A verified result closes the screen.
     */
    override fun bindModel(model: HasPasswordModel) {
        // isTrue reads null as false, so an answer without the flag does nothing.
        if (model.has.isTrue()) {
            Toast.makeText(view.context, R.string.real_name_done, Toast.LENGTH_SHORT).show()
            view.finishActivity()
        }
    }
}
