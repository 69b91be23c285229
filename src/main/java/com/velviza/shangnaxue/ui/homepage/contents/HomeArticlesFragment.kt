/*
 * Shows a paged article list in a RecyclerView, with a footer and an ad slot, backed by a
 * RecArticlesViewModel. onCreateView inflates the binding and registers LiveData observers.
 * onViewCreated then sets up the list and starts the first load, so it depends on mBinding and
 * mViewModel being set before it runs. Scrolling to the last item asks for more with
 * setLoading(true). A city change or refreshData scrolls back to the top and calls
 * setLoading(false), the same call used for the first load.
 */
package com.velviza.shangnaxue.ui.homepage.contents

import app.article2.ArticleCollectionAdapter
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
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import app.ui.support.LocationManager2
import app.databinding.RecyclerBinding2
import app.loadmore.LayoutManagerFactory
import viewmodel.RecArticlesViewModel

class HomeArticlesFragment : BaseFragment() {

    /**
     * Created lazily and held by the fragment, not the view, so the same adapter instance serves
     * the observers and each recreated RecyclerView.
     */
    private val adapter by lazy { ArticleCollectionAdapter() }

    private lateinit var mViewModel: RecArticlesViewModel

    private lateinit var mBinding: RecyclerBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container?.context),
            R.layout.fragment_home_articles,
            container,
            false
        )
        // Scoped to the fragment, so loaded data outlives onDestroyView and onCreateView cycles of
        // the view.
        mViewModel = ViewModelProvider(this)[RecArticlesViewModel::class.java]
        mViewModel.articleList.observe(viewLifecycleOwner) {
            // The footer is updated before the new list is submitted; the second argument is true
            // while more pages remain.
            adapter.setFooterState(false, mViewModel.isLastPage.not())
            adapter.submitList(it)
        }
        mViewModel.adLiveData.observe(viewLifecycleOwner) {
            adapter.updateAd(it)
        }
        // Reload from the top whenever the selected city changes
        LocationManager2.cityLiveData.observe(viewLifecycleOwner) {
            mBinding.recyclerView.scrollToPosition(0)
            // The same call that onViewCreated and refreshData make for a fresh load.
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
        with(mBinding) {
            recyclerView.layoutManager = LayoutManagerFactory
                .createVerticalLinearLayout(baseActivity)
            recyclerView.adapter = adapter
            // With no animator, list submissions and footer changes are applied without item
            // animations.
            recyclerView.itemAnimator = null
            val spacing = resources.getDimensionPixelSize(R.dimen.dp_12)
            val color = ContextCompat.getColor(baseActivity, R.color.f2f2f2)
            val margin = resources.getDimensionPixelSize(R.dimen.divider_margin)
            val decoration = LayoutManagerFactory
                .createGridLayout(baseActivity, spacing, color, margin)
            recyclerView.addItemDecoration(decoration)
            // onScrolled only delegates to super; paging is handled in onScrollStateChanged.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                // Requests the next page once scrolling stops on the last item
                override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                    if (state == RecyclerView.SCROLL_STATE_IDLE && !mViewModel.isLastPage) {
                        // The cast needs the layout manager set above to be a LinearLayoutManager,
                        // or it throws ClassCastException. Example: with itemCount 21, the bottom
                        // is reached when the last visible position is 20.
                        val isSlideToBottom = (mBinding.recyclerView.layoutManager
                                as LinearLayoutManager).findLastVisibleItemPosition() ==
                                adapter.itemCount - 1
                        if (isSlideToBottom) {
                            // The footer is flagged as loading before the next page is requested;
                            // the isLastPage check above stops requests once no pages remain.
                            adapter.setFooterState(true, true)
                            mViewModel.setLoading(true)
                        }
                    }
                }
            })
        }
        // The first load starts only after the adapter and scroll listener are attached.
        mViewModel.setLoading(false)
    }

    fun refreshData() {
        // launchWhenResumed holds the block until the fragment is resumed; runCatching wraps only
        // the launch call, not exceptions raised later inside the coroutine.
        runCatching {
            lifecycleScope.launchWhenResumed {
                mBinding.recyclerView.scrollToPosition(0)
                mViewModel.setLoading(false)
            }
        }.onFailure(Throwable::printStackTrace)
    }

    companion object {
        fun newInstance() = HomeArticlesFragment()
    }
}
