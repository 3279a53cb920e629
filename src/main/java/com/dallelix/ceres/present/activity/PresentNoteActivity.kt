/*
 * Opens PresentNoteActivity through ActivityLauncher with the note's digitalId in a Bundle, and
 * names PresentNoteFragment as the fragment class for the base activity.
 */
package com.dallelix.ceres.present.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.present.fragment.PresentNoteFragment

/**
 * Description: Present Note Activity
 */
class PresentNoteActivity : BaseActivity() {

    companion object {
        fun start(context: Context, digitalId: Long) {
            val bundle = Bundle().apply {
                // The key "digitalId" must match on the reading side, or the id is lost.
                putLong("digitalId", digitalId)
            }
            ActivityLauncher.start(context, PresentNoteActivity::class.java, bundle)
        }
    }

    override fun getFragmentClass(): Class<PresentNoteFragment> = PresentNoteFragment::class.java
}
