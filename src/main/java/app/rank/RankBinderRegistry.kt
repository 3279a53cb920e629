/*
 * Adapter registry that links two list row types to their views and presenters: PriceBadge rows
 * use RankItemView with RankItemHolder, and NoMoreModel rows use NoMoreView with NoMorePresenter.
 * Each registration pairs a model class with a factory that builds the view from the parent
 * ViewGroup and a factory that builds the presenter from that view. The factories are stateless
 * singleton objects that implement function types.
 */
package app.rank

import android.view.ViewGroup
import app.adapter.MultiTypeAdapter
import app.detail.model.PriceBadge
import app.rank.holder.RankItemHolder
import com.dallelix.ceres.common.mvp.view.NoMoreView
import com.dallelix.ceres.rank.mvp.view.RankItemView
import mvp.base.BasePresenter
import nomore.NoMoreModel
import nomore.NoMorePresenter

class RankBinderRegistry : MultiTypeAdapter() {

    /**
     * To add a row type, register its model class with a view factory and a presenter factory
     * whose view and model types agree.
     */
    override fun registerModels() {
        registerModel(PriceBadge::class.java, RankItemFactory, RankPresenterFactory)

        registerModel(NoMoreModel::class.java, NoMoreFactory, NoMorePresenterFactory)
    }

    object RankItemFactory : (ViewGroup) -> RankItemView {

        override fun invoke(parent: ViewGroup): RankItemView {
            return RankItemView.create(parent)
        }
    }

    object RankPresenterFactory : (RankItemView) -> BasePresenter<RankItemView, PriceBadge> {
        override fun invoke(view: RankItemView): BasePresenter<RankItemView, PriceBadge> {
            return RankItemHolder(view)
        }
    }

    object NoMoreFactory : (ViewGroup) -> NoMoreView {
        override fun invoke(parent: ViewGroup): NoMoreView {
            return NoMoreView.create(parent)
        }
    }

    object NoMorePresenterFactory : (NoMoreView) -> BasePresenter<NoMoreView, NoMoreModel> {
        override fun invoke(view: NoMoreView): BasePresenter<NoMoreView, NoMoreModel> {
            return NoMorePresenter(view)
        }
    }

}
