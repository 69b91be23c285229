/*
 * Hosts one EncyclopediaFragment, given an empty category, in a frame built in code rather than
 * from a layout.
 */
package com.velviza.shangnaxue.ui.topic

import android.os.Bundle
import android.widget.FrameLayout
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity

/**
 * The list of all topics, paged by EncyclopediaFragment with no category.
 */
class TopicsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frame gets the fragment_container id so the transaction below can find it.
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // Added only on first creation. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, EncyclopediaFragment.newInstance(""))
                .commit()
        }
    }
}
