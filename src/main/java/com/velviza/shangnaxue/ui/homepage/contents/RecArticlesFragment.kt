/*
 * Shows a vertical list of articles backed by RecArticlesViewModel: each articleList emission
 * resets the adapter's footer state and is then submitted, and ad emissions go to the adapter on
 * their own. The scroll listener calls setLoading(true) when the list settles on its last item. A
 * city change or refreshData scrolls back to the top and calls setLoading(false). onViewCreated
 * and the listener depend on the binding and view model that onCreateView sets first.
 */
package com.velviza.shangnaxue.ui.homepage.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import app.loadmore.LayoutManagerFactory
import app.ui.support.LocationManager2
import app.article2.ArticleCollectionAdapter
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import viewmodel.RecArticlesViewModel

class RecArticlesFragment : BaseFragment() {
    companion object {
        fun newInstance() = RecArticlesFragment()
    }

    private lateinit var mViewModel: RecArticlesViewModel
    private lateinit var mBinding: RecyclerBinding
    /**
     * The lazy field keeps one adapter for the fragment object, so a recreated view attaches the
     * same instance and its current list.
     */
    private val adapter : ArticleCollectionAdapter by lazy { ArticleCollectionAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(container?.context), R.layout.fragment_rec_articles, container ,false)
        // Scoping to the fragment rather than the view keeps the view model, and its isLastPage,
        // across view recreation.
        mViewModel = ViewModelProvider(this).get(RecArticlesViewModel::class.java)
        mViewModel.articleList.observe(viewLifecycleOwner) {
            // The first argument is false here and true only when the listener asks for another
            // page; the second stays true while isLastPage is false.
            adapter.setFooterState(false, !mViewModel.isLastPage)
            adapter.submitList(it)
        }
        mViewModel.adLiveData.observe(viewLifecycleOwner) {
            adapter.updateAd(it)
        }

        // cityLiveData belongs to a shared object, so it is tied to the view lifecycle and also
        // cleared in onDestroyView.
        LocationManager2.cityLiveData.observe(viewLifecycleOwner) {
            mBinding.recyclerView.scrollToPosition(0)
            adapter.setFooterState(false, !mViewModel.isLastPage)
            mViewModel.setLoading(false)
        }

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocationManager2.cityLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no item animator, submitted lists and footer changes appear without change
        // animations.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.layoutManager = LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = adapter
        val itemWidth = resources.getDimensionPixelSize(R.dimen.home_page_course_item_width)
        val itemColor = ContextCompat.getColor(baseActivity, R.color.color_f2f6fa)
        val itemHeight = resources.getDimensionPixelSize(R.dimen.libwidget_divider_line_size)
        val itemDecoration = LayoutManagerFactory.createGridLayout(baseActivity ,itemWidth, itemColor, itemHeight)
        mBinding.recyclerView.addItemDecoration(itemDecoration)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load the next page once the list settles on its last item
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if(mViewModel.isLastPage){
                        return
                    }
                    // The cast relies on the layout manager from createVerticalLinearLayout being
                    // a LinearLayoutManager. With itemCount 21, a page is requested only when
                    // position 20 is the last visible one.
                    val lastPosition = (mBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if(lastPosition == adapter.itemCount - 1){
                        adapter.setFooterState(true, true)
                        mViewModel.setLoading(true)
                    }
                }
            }
        })

    }

    fun refreshData(){
        // If this runs before onCreateView, reading the lateinit mViewModel throws, and the catch
        // prints the error instead of crashing.
        try {
            // The scroll waits until the fragment is resumed, while setLoading(false) runs at
            // once.
            lifecycleScope.launchWhenResumed {
                mBinding.recyclerView.scrollToPosition(0)
            }
            mViewModel.setLoading(false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
