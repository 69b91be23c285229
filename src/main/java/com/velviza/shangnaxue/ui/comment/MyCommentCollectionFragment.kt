/*
 * Displays a pull-to-refresh, page-by-page list fed by the view model, switching to an empty-state
 * container when the list is empty. onCreateView inflates the binding, onViewCreated wires the
 * refresh gesture, list layout, divider and end-of-list scroll listener, and onActivityCreated
 * starts collecting the view model's state and list flows and requests the first load. Initial and
 * pull-to-refresh loads call loadData(false), while reaching the last item calls loadData(true).
 * The binding is shared by every callback and must be assigned in onCreateView before they run.
 */
package com.velviza.shangnaxue.ui.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.qa.SchoolQuestionAdapter
import com.velviza.shangnaxue.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListItemBinding
import kotlinx.coroutines.launch
import app.loadmore.ItemDecoration
import app.loadmore.LayoutManagerFactory
import app.ui2.showToast

@AndroidEntryPoint
class MyCommentCollectionFragment : Hilt_MyCommentCollectionFragment() {

    private val viewModel by viewModels<MyCommentCollectionViewModel>()
    private lateinit var mBinding: RefreshListItemBinding

    /**
     * Built on first access and kept for the fragment's lifetime, so a recreated view reattaches
     * the same adapter and its current list.
     */
    private val adapter: SchoolQuestionAdapter by lazy {
        SchoolQuestionAdapter()
    }

    companion object {

        fun create(): MyCommentCollectionFragment {
            return MyCommentCollectionFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    adapter.setFooterState(false, state.hasMoreData)
                    // Any load that is no longer running, whether a refresh or a next page, stops
                    // the refresh spinner.
                    if (!state.loading) {
                        mBinding.refreshLayout.isRefreshing = false
                    }
                    if (state.showError) {
                        showToast(state.message)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.collectionList.collect { list ->
                    if (list.isNullOrEmpty()) {
                        mBinding.container.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    } else {
                        mBinding.container.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter.submitList(list)
                    }
                }
            }
        }

        // Same call as a pull-to-refresh, issued once the collectors are started.
        viewModel.loadData(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = RefreshListItemBinding.inflate(inflater)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadData(false)
        }

        mBinding.refreshLayout.setColorSchemeResources(R.color.color_red)

        mBinding.recyclerView.layoutManager =
            LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = adapter

        val itemDecoration = ItemDecoration.Builder(baseActivity)
            .size(resources.getDimensionPixelSize(R.dimen.common_space_10))
            .color(ContextCompat.getColor(baseActivity, R.color.main_page_content_bg_color))
            .margin(resources.getDimensionPixelSize(R.dimen.common_space_15), resources.getDimensionPixelSize(R.dimen.common_space_15))
            .build()

        mBinding.recyclerView.addItemDecoration(itemDecoration)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // Load the next page once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Skips the request while a load is running or after the view model reports no
                    // more data, preventing duplicate page requests.
                    if (viewModel.uiState.value.hasMoreData && !viewModel.uiState.value.loading) {
                        val lastVisibleItem =
                            (mBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        val itemCount = adapter.itemCount
                        // With 20 items, only position 19 being visible at rest triggers the next
                        // page.
                        if (lastVisibleItem == itemCount - 1) {
                            adapter.setFooterState(true, true)
                            viewModel.loadData(true)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }
}
