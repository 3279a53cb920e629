/*
 * Shows the present-result layout with no behaviour of its own, because onViewCreated binds
 * nothing.
 */
package com.dallelix.ceres.present.fragment

import android.os.Bundle
import android.view.View
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment

class PresentResultFragment : BaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_present_result
    }
}
