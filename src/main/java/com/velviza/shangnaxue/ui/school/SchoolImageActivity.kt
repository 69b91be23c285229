/*
 * Sets the content through data binding, then hands the whole url list to a fresh ImageUrlAdapter
 * once, in onCreate; nothing changes the list afterwards.
 */
package com.velviza.shangnaxue.ui.school

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.listing.ImageUrlAdapter
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import databinding.ActivitySchoolImageBinding

/**
 * The school's images, from the "images" extra (a String[] of urls), one under another.
 */
class SchoolImageActivity : BaseActivity() {
    private lateinit var mBinding: ActivitySchoolImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_image)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = ImageUrlAdapter().apply {
            // A missing extra gives null, which is submitted as is; a present array becomes a List
            // in its given order.
            submitList(intent.getStringArrayExtra("images")?.toList())
        }
    }
}
