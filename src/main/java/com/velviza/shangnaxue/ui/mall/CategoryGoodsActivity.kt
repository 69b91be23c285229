/*
 * Shows the goods of a category as pages with tabs, one page for each category the view model
 * publishes. onCreate binds the layout and lets the view model read the launching intent. It then
 * wires observers, so loading, errors, title and categories drive the progress dialog, a toast,
 * the bar title and the pager adapter. The tab strip is attached to the pager and is hidden when
 * there is nothing to switch between.
 */
package com.velviza.shangnaxue.ui.mall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import adapter.CategoryPagerAdapter
import app.databinding.MainLayoutBinding
import app.goods.detail.GoodCategoryViewModel
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.GoodCategory
import com.velviza.shangnaxue.data.entity.GoodCategoryTree
import app.event.EventObserver
import app.ui2.showToast

/**
 * 分类下的商品列表
 */
class CategoryGoodsActivity : BaseActivity() {

    private lateinit var binding : MainLayoutBinding
    private lateinit var viewModel : GoodCategoryViewModel

    /**
     * Created lazily on first use in setupObservers, and bound to this activity's fragment
     * manager.
     */
    private val pagerAdapter by lazy {
        CategoryPagerAdapter(true, supportFragmentManager)
    }

    private fun updateLoading(value: Boolean) {
        mLoading.setShowing(value)
    }

    private fun updateTitle(value: String?) {
        binding.navigationBar.setTitle(value)
    }

    private fun updateCategories(value: List<GoodCategory>) {
        // For example, an empty list or a single category hides the tabs, and two or more show
        // them. In both cases the adapter still receives the list.
        if (value.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
        }
        pagerAdapter.setCategories(value)
    }

    private fun setupObservers() {
        viewModel.loading.observe(this) {
            updateLoading(it)
        }
        viewModel.error.observe(this,EventObserver<String> { it.showToast() })
        viewModel.title.observe(this) {
            updateTitle(it)
        }
        viewModel.categories.observe(this) {
            updateCategories(it)
        }
        // The ViewPager keeps two pages on each side of the current one alive, so nearby category
        // pages are not rebuilt while swiping.
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.apply {
            // setupWithViewPager builds the tabs from the adapter's page titles and keeps the
            // selected tab in step with the pager.
            setupWithViewPager(binding.viewPager)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(GoodCategoryViewModel::class.java)
        // The intent is read before the observers are attached, and LiveData hands them the latest
        // values once they observe.
        viewModel.loadFromIntent(intent)
        setupObservers()
    }

}
