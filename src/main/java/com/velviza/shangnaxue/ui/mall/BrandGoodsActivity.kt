/*
 * Shows the goods of one brand under a navigation bar. onCreate fills the view model from the
 * intent extras and hosts a GoodsFragment that loads by brand id. The bar's title follows the view
 * model's name.
 */
package com.velviza.shangnaxue.ui.mall

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.NavigationFrameBinding
import app.goods.detail.GoodsLoadBy
import app.goods.detail.UserViewModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity

/**
 * 品牌商品列表
 */
class BrandGoodsActivity : BaseActivity() {

    private lateinit var binding : NavigationFrameBinding
    private lateinit var viewModel : UserViewModel

    private fun updateTitle(value: String?) {
        binding.navigationBar.setTitle(value)
    }

    private fun loadGoodsFragment() {
        // The fragment gets the view model's id, so restoreState must already have run.
        // showLoading true lets the fragment show its swipe spinner while loading.
        val fragment = GoodsFragment.newInstance(viewModel.id,showLoading = true, loadGoodBy = GoodsLoadBy.BY_BRAND_ID)
        supportFragmentManager.beginTransaction().add(R.id.frameLayout,fragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavigationFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        viewModel.restoreState(intent.extras)
        // After recreation the fragment manager restores the fragment it added before, so adding
        // it again would stack a second copy in frameLayout.
        if (savedInstanceState == null) {
            loadGoodsFragment()
        }
        viewModel.name.observe(this) {
            updateTitle(it)
        }
    }
}
