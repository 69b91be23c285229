/*
 * Shows a navigation bar over a frame that hosts a MechanismFragment created with an empty string.
 */
package com.velviza.shangnaxue.ui.mall

import android.os.Bundle
import app.databinding.FrameNavBinding2
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.ui.search.MechanismFragment

class MechanismListActivity : BaseActivity() {

    private lateinit var binding : FrameNavBinding2

    private fun showMechanismList() {
        // replace removes any fragment already in frameLayout, including one restored after
        // recreation, so only one copy stays.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, MechanismFragment.newInstance("")).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameNavBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        showMechanismList()
    }
}
