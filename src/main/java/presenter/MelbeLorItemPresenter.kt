package presenter

import android.widget.ImageView
import android.widget.TextView
import app.share.model.ShareInfo
import com.dallelix.ceres.R
import com.dallelix.ceres.main.mvp.mine.view.MelbeLorItemView
import com.dallelix.ceres.melbelor.activity.MelbeLorDetailsActivity
import digital.share.trackObleVan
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
        trackObleVan(digitalId)
    }

    override fun bindModel(model: ShareInfo) {
        model.imageUrl?.let { digitalId = it }
        model.desc?.let { 
            // The desc field carries the image address here; the image is drawn with 8 dp
            // corners.
            view.findViewById<ImageView>(R.id.imgDigital).loadImageWithPlaceholder(it, 8f.dpToPx(), R.mipmap.digital_placeholder)
        }
        // Fields are reused for other purposes: id fills the name, title the company, url the
        // blockchain.
        model.id?.let { view.findViewById<TextView>(R.id.textDigitalName).text = it }
        model.title?.let { view.findViewById<TextView>(R.id.textCompany).text = it }
        model.url?.let { view.findViewById<TextView>(R.id.textBlockchain).text = it }
    }

    private fun initClickListener() {
        view.setOnClickListener { onItemClick() }
    }

}
