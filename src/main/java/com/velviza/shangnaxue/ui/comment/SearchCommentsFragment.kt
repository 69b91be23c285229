/*
 * Shows the search results for one keyword as a scrolling list that loads more pages as the user
 * scrolls. The keyword comes from the fragment arguments and is read in onCreate. onViewCreated
 * sets up the list, and onActivityCreated starts two collectors on the view model's flows before
 * it asks for the first page. The scroll listener and both collectors share the isLoadingMore
 * flag: the listener sets it when it asks for a page, and an emission from either flow clears it.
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
import app.databinding.RecyclerListBinding2
import app.loadmore.ItemDecoration
import app.loadmore.LayoutManagerFactory
import app.ui.qa.SchoolQuestionAdapter
import app.ui2.showToast
import com.velviza.shangnaxue.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchCommentsFragment : Hilt_SearchCommentsFragment() {

    private lateinit var mBinding: RecyclerListBinding2

    private val viewModel: SearchCommentsViewModel by viewModels()

    companion object {
        fun newInstance(keyword: String) = SearchCommentsFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read back in onCreate.
                putString("search_keyword", keyword)
            }
        }
    }

    private var searchKeyword: String = ""

    /**
     * Stops the scroll listener from asking for another page while one request is already out. It
     * stays true until either flow emits.
     */
    private var isLoadingMore = false

    private val adapter: SchoolQuestionAdapter by lazy { SchoolQuestionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the key are missing, the keyword falls back to an empty string, and
        // that value is still passed to setKeyword.
        searchKeyword = arguments?.getString("search_keyword") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = RecyclerListBinding2.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.layoutManager = LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = adapter
        val space = resources.getDimensionPixelSize(R.dimen.gridLayout_gap)
        val color = ContextCompat.getColor(baseActivity, R.color.paymentGray)
        val margin = resources.getDimensionPixelSize(R.dimen.gridLayout_padding)
        mBinding.recyclerView.addItemDecoration(
            ItemDecoration.Builder(baseActivity).size(space).color(color).margin(margin, margin).build()
        )
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.uiStateFlow.value.hasMoreData) {
                    // 滚动到底部，进行加载更多
                    val lm = mBinding.recyclerView.layoutManager as LinearLayoutManager
                    // Both conditions must hold, and scrolling must have stopped. Example: with 20
                    // adapter items, a load fires only when position 19 is the last visible one.
                    if (!isLoadingMore && lm.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                        isLoadingMore = true
                        // The uiStateFlow collector calls the same method again with false once
                        // the state updates.
                        adapter.setFooterState(true, true)
                        viewModel.loadData(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            // The collector runs while the view lifecycle is at least CREATED and is cancelled
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiStateFlow.collect {
                    isLoadingMore = false
                    adapter.setFooterState(false, it.hasMoreData)
                    // A message is toasted only when it is non-null and non-empty.
                    if (it.message.isNullOrEmpty().not()) {
                        it.message.showToast()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.commentsFlow.collect {
                    isLoadingMore = false
                    // A null or empty list shows rootLayout and hides the list. The adapter is not
                    // given the empty list, so it keeps its earlier items.
                    if (it.isNullOrEmpty()) {
                        mBinding.rootLayout.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    } else {
                        mBinding.rootLayout.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter.submitList(it)
                    }
                }
            }
        }
        // The keyword is set before the first load. loadData(false) starts the first load, and
        // loadData(true) is called only from the scroll listener.
        viewModel.setKeyword(searchKeyword)
        viewModel.loadData(false)
    }
}
