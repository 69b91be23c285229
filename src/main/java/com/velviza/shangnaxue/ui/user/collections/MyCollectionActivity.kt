/*
 * Hosts the collection screen: it binds the tab layout, creates an activity-scoped
 * MyCollectionViewModel, and fills a view pager with pages from MyCollectionPagerAdapter, with
 * tabs linked to that pager. setupViews must run after setContentView because it reads views from
 * mBinding.
 */
package com.velviza.shangnaxue.ui.user.collections

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import collection.MyCollectionPagerAdapter
import collection.MyCollectionViewModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainTabsBinding as TabsBaseBinding

@AndroidEntryPoint
class MyCollectionActivity : Hilt_MyCollectionActivity() {

    private lateinit var mBinding: TabsBaseBinding
    private lateinit var viewModel: MyCollectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection)
        // Lets LiveData used by expressions in the layout update the views while this activity is
        // active.
        mBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[MyCollectionViewModel::class.java]
        setupViews()
    }

    private fun setupViews() {
        mBinding.navigationBar.setTitle(getString(R.string.my_collection))
        mBinding.navigationBar.onBackClickListener = { finish() }
        mBinding.navigationBar.setHasDivider(false)

        val pagerAdapter = MyCollectionPagerAdapter(this, supportFragmentManager)
        mBinding.viewPager.adapter = pagerAdapter
        // Builds one tab per pager page from the adapter's page titles and keeps tab selection and
        // swiping in sync.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }
}
