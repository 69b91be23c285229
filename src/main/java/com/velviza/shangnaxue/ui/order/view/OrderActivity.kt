/*
 * Hosts a tabbed pager of order pages and opens on the tab index passed in the intent's "position"
 * extra.
 */
package com.velviza.shangnaxue.ui.order.view

import app.order.adapter.OrderPagerAdapter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.MainTabsBinding as ActivityOrderBinding

class OrderActivity : BaseActivity() {

    var position = 0

    lateinit var mBinding: ActivityOrderBinding

    fun initViews() {
        mBinding.navigationBar.onBackClickListener = { finish() }
        mBinding.navigationBar.setHasDivider(false)

        // With autoRefresh set to true, the tabs follow adapter changes, so they are built from
        // OrderPagerAdapter once it is set on the next line.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, true)
        mBinding.viewPager.adapter = OrderPagerAdapter(this, supportFragmentManager)
        mBinding.viewPager.setCurrentItem(position, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order)
        mBinding.lifecycleOwner = this

        // Missing extras give 0, and Bundle.getInt also returns 0 when the key is absent.
        position = intent.extras?.getInt("position") ?: 0
        initViews()
    }
}
