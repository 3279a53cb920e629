/*
 * Drives a login prompt and a two-column grid from ActionState updates. Setup at construction sets
 * the prompt's first visibility from the stored token, attaches the adapter and grid, and sends
 * load-more requests to MineViewModel. bindModel later toggles the prompt and passes list actions
 * to ListBinder.
 */
package presenter

import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.MineViewModel
import app.share.model.ActionState
import app.ui.mvp.MelbeLorAdapter
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.login.activity.LoginActivity
import com.dallelix.ceres.main.mvp.mine.view.MelbeLorView
import mvp.base.BasePresenter
import util.viewModels
import util.ListBinder
import util.findActivity

class MelbeLorPresenter(view: MelbeLorView): BasePresenter<MelbeLorView, ActionState>(view) {

    private val adapter = MelbeLorAdapter()
    /**
     * Looked up lazily through the host activity's viewModelStore; the cast throws if the found
     * activity is not a FragmentActivity.
     */
    private val viewModel by view.viewModels(
        MineViewModel::class,
        { (view.findActivity() as FragmentActivity).viewModelStore },
        null
    )

    init {
        setupViews()
    }

    private fun onLoginClick() {
        LoginActivity.start(view.context)
    }

    override fun bindModel(model: ActionState) {
        model.enabled?.let { 
            // True clears the grid and shows the prompt; false only hides the prompt and keeps the
            // items already shown.
            if (it) adapter.clearModels()
            view.findViewById<TextView>(R.id.textLogin).isGone = !it
        }
        model.action?.let {
            ListBinder.bind(view.findViewById<RecyclerView>(R.id.listDigital), it)
        }
    }

    private fun setupViews() {
        view.findViewById<TextView>(R.id.textLogin).apply {
            // The login prompt is only shown while no auth token is stored
            isGone = DataProvider.userInfo.authToken.isNullOrEmpty().not()
            setOnClickListener { onLoginClick() }
        }
        view.findViewById<RecyclerView>(R.id.listDigital).apply {
            adapter = this@MelbeLorPresenter.adapter
            layoutManager = GridLayoutManager(view.context, 2)
        }
        // Load-more only asks the view model to fetch; this presenter adds no rows to the adapter
        // itself.
        adapter.setOnLoadMore { viewModel.fetchMelbeLorList() }
    }
    
}
