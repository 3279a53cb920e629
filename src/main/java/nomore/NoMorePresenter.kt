package nomore

import com.dallelix.ceres.common.mvp.view.NoMoreView
import mvp.base.BasePresenter

/**
 * Presenter for the no-more view; it binds nothing, so any model passed in leaves the view
 * unchanged.
 */
class NoMorePresenter(view: NoMoreView) : BasePresenter<NoMoreView/* 作用: 如果你要操作UI, 就调用这个View*/, NoMoreModel /*作用: 数据转发*/>(view)/* 当前页面就出, 所有元素的逻辑控制*/ {

    override fun bindModel(model: NoMoreModel) {

    }
}
