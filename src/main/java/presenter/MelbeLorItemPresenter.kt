package presenter

import android.widget.ImageView
import android.widget.TextView
import app.share.model.ShareInfo
import com.dallelix.ceres.R
import com.dallelix.ceres.main.mvp.mine.view.MelbeLorItemView
import com.dallelix.ceres.melbelor.activity.MelbeLorDetailsActivity
import digital.share.DigitalAnalytics
import image.loader.loadImageWithPlaceholder
import mvp.base.BasePresenter
import util.dpToPx

class MelbeLorItemPresenter(view: MelbeLorItemView): BasePresenter<MelbeLorItemView, ShareInfo>(view) {

    /**
     * Stays 0 until a model with an id is bound, so an early click opens the details screen with
     * 0.
     */
    private var digitalId: Long = 0L

    init {
        initClickListener()
    }

    private fun onItemClick() {
        MelbeLorDetailsActivity.start(view.context, digitalId)
        DigitalAnalytics.trackObleVan(digitalId)
    }

    override fun bindModel(model: ShareInfo) {
        // toLong throws NumberFormatException if the id is not a plain integer string.
        model.id?.let { digitalId = it.toLong() }
        model.title?.let { 
            // The title field carries the image address here; the image is drawn with 8 dp
            // corners.
            view.findViewById<ImageView>(R.id.imgDigital).loadImageWithPlaceholder(it, 8f.dpToPx(), 2131623944)
        }
        // Fields are reused for other purposes: url fills the name, imageUrl the company, desc the
        // blockchain.
        model.url?.let { view.findViewById<TextView>(R.id.textDigitalName).text = it }
        model.imageUrl?.let { view.findViewById<TextView>(R.id.textCompany).text = it }
        model.desc?.let { view.findViewById<TextView>(R.id.textBlockchain).text = it }
    }

    private fun initClickListener() {
        view.setOnClickListener { onItemClick() }
    }

}
