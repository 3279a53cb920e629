/*
 * Drives a two-tab bottom bar. Clicking a tab's background restyles both tab icons and labels,
 * then asks the hosting MainActivity to show the matching tab. Highlighting is done by
 * setTabSelected, where true means the main tab. The presenter has no model to bind.
 */
package main.tab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ResourceHelper
import app.placeholder.EmptyItemBinder
import com.dallelix.ceres.R
import com.dallelix.ceres.main.activity.MainActivity
import com.dallelix.ceres.main.mvp.tab.view.MainTabView
import mvp.base.BasePresenter
import util.ActivityUtils

class MainTabPresenter(view: MainTabView) : BasePresenter<MainTabView, EmptyItemBinder>(view) {

    init {
        // Listeners are attached first, then the main tab is highlighted as the starting state
        // without any switchTab call.
        bindTabClicks()
        setTabSelected(true)
    }

    override fun bindModel(model: EmptyItemBinder) {
    }

    private fun bindTabClicks() {
        view.findViewById<View>(R.id.viewMainBg).setOnClickListener {
            onMainTabClick(it)
        }
        view.findViewById<View>(R.id.viewMineBg).setOnClickListener {
            onMineTabClick(it)
        }
    }

    private fun onMainTabClick(v: View) {
        // The highlight is updated before the switch; if the hosting activity isn't a
        // MainActivity, the safe cast gives null and only the highlight changes.
        setTabSelected(true)
        (ActivityUtils.findActivity(view) as? MainActivity)?.switchTab(
            MainActivity.mainTab,
        )
    }

    private fun onMineTabClick(v: View) {
        setTabSelected(false)
        (ActivityUtils.findActivity(view) as? MainActivity)?.switchTab(
            MainActivity.mineTab,
        )
    }

    /**
     * Both tabs are restyled on every call, so one is always in the selected color and the other
     * in the default color.
     */
    private fun setTabSelected(selected: Boolean) {
        val selectedColor = ResourceHelper.getColor(R.color.color_e627d983)
        val defaultColor = ResourceHelper.getColor(R.color.color_e6333333)
        if (selected) {
            // 选中首页
            view.findViewById<ImageView>(R.id.imgMain).background =
                ResourceHelper.getDrawable(R.drawable.main_tab_main_selected)
            view.findViewById<TextView>(R.id.textMain).setTextColor(selectedColor)
            view.findViewById<ImageView>(R.id.imgMine).background =
                ResourceHelper.getDrawable(R.drawable.main_tab_mine_unselected)
            view.findViewById<TextView>(R.id.textMine).setTextColor(defaultColor)
        } else {
            // 选中我的
            view.findViewById<ImageView>(R.id.imgMain).background =
                ResourceHelper.getDrawable(R.drawable.main_tab_main_unselected)
            view.findViewById<TextView>(R.id.textMain).setTextColor(defaultColor)
            view.findViewById<ImageView>(R.id.imgMine).background =
                ResourceHelper.getDrawable(R.drawable.main_tab_mine_selected)
            view.findViewById<TextView>(R.id.textMine).setTextColor(selectedColor)
        }
    }
}
