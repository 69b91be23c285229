/*
 * Lists every goods category and opens CategoryGoodsActivity for the one the user taps. onCreate
 * inflates the layout through data binding and creates the view model. It then attaches the
 * adapter, the click handler and the loading, error and category observers, and only after that
 * starts loading the categories. Loading state shows the progress dialog, and errors appear as a
 * toast.
 */
package com.velviza.shangnaxue.ui.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import adapter.GoodCategoryAdapter2
import adapter.GoodCategoryViewModel
import app.databinding.ListScreenBaseBinding
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.GoodCategoryTree
import app.event.EventObserver
import app.ui2.showToast

/*
*  用于跳转到某一个分类下的商品列表
 */
class GoodAllCategoryActivity : BaseActivity() {

    private lateinit var binding : ListScreenBaseBinding

    private lateinit var viewModel: GoodCategoryViewModel

    private val adapter by lazy { GoodCategoryAdapter2() }

    private fun updateLoading(value : Boolean) {
        mLoading.setShowing(value)
    }

    // 更新分类
    private fun updateCategories(value : List<GoodCategoryTree>?) {
        // A null value is passed to the adapter unchanged.
        adapter.submitList(value)
    }

    // 更新view
    private fun setupViews() {
        binding.recyclerView.adapter = adapter
        // The tapped category goes into the extras as a Parcelable under "good_category".
        // CategoryGoodsActivity reads its intent through loadFromIntent, so this key has to match
        // the one read there.
        adapter.onItemClick = { value ->
            val context: Context = this@GoodAllCategoryActivity
            val bundle = Bundle()
            bundle.putParcelable("good_category", value)
            val intent = Intent(context, CategoryGoodsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        viewModel.loading.observe(this) {
            updateLoading(it)
        }
        viewModel.error.observe(this,EventObserver<String> { it.showToast() })
        viewModel.categories.observe(this) {
            updateCategories(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView inflates the layout and also sets it as the content view,
        // so no separate setContentView call is needed.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_good_all_category)
        viewModel = ViewModelProvider(this).get(GoodCategoryViewModel::class.java)
        setupViews()
        // Loading starts only after setupViews, so the observers and the click handler are already
        // in place.
        viewModel.loadCategories()
    }
}
