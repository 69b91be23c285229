/*
 * Shows a two-column staggered list of live items whose source and query come from the fragment
 * arguments. The LiveListViewModel is fed the load mode, keyword and id in onCreate, which also
 * starts the first load. The view then collects the view model's list, paging state and ad data to
 * fill the adapter. A scroll listener asks for the next page at the bottom, and city changes
 * reload category lists. The canLoadMore and isLoadingMore flags, shared between the listener and
 * the collectors, keep a page request from being sent twice.
 */
package com.velviza.shangnaxue.ui.homepage.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.LiveAdapter
import app.databinding.ListItemBinding
import app.loadmore.LayoutManagerFactory
import app.share.DensityUtils
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import live.LiveLoadBy
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class LiveListFragment(
    private val onEmptyChanged: ((Boolean) -> Unit)? = null
) : Hilt_LiveListFragment() {

    companion object {
        /**
         * Packs the id, keyword and load mode into the arguments, where onCreate reads them back
         * under the same keys; only the callback is held by the constructor.
         */
        fun newInstance(
            id: String = "",
            name: String = "",
            loadliveBy: LiveLoadBy,
            onEmptyChanged: ((Boolean) -> Unit)? = null
        ): LiveListFragment {
            val fragment = LiveListFragment(onEmptyChanged)
            val bundle = Bundle().apply {
                putString("id", id)
                putString("search_keyword", name)
                putSerializable("live_load_by", loadliveBy)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<LiveListViewModel>()

    private lateinit var mBinding: ListItemBinding
    private var loadLiveBy: LiveLoadBy? = null

    /**
     * Mirrors uiState.hasMoreData, so paging stops once the view model reports no further data.
     */
    private var canLoadMore = true

    /**
     * Set just before a page request and cleared by the next list or uiState emission, so repeated
     * idle scroll states at the bottom cannot queue extra loads.
     */
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = arguments?.getString("id") ?: ""
        val keyword = arguments?.getString("search_keyword") ?: ""
        // The cast has no null fallback, so the arguments must hold a LiveLoadBy under this key,
        // as newInstance always stores one.
        loadLiveBy = arguments?.getSerializable("live_load_by") as LiveLoadBy

        viewModel.updateSearch(loadLiveBy, keyword, id)

        // Runs here rather than in onCreateView, so the initial load happens once per fragment
        // instance, not on every view rebuild.
        viewModel.loadData(false)

    }

    /**
     * Created lazily and kept on the fragment, so a rebuilt view reattaches the same adapter and
     * its submitted list.
     */
    private val adapter by lazy { LiveAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ListItemBinding.inflate(inflater)
        val layoutMgr = LayoutManagerFactory.createStaggeredLayout(2, 1)
        layoutMgr.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.rv.layoutManager = layoutMgr

        (mBinding.rv.itemAnimator as? DefaultItemAnimator)?.setSupportsChangeAnimations(false)
        (mBinding.rv.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        mBinding.rv.itemAnimator?.changeDuration = 0


        mBinding.rv.adapter = adapter

        val horizontalDivider =
            LayoutManagerFactory.createGridLayout(
                baseActivity,
                DensityUtils.dpToPx(baseActivity, 6f).toInt(),
                ContextCompat.getColor(baseActivity, R.color.colorSecondaryBackground),
            )
        val verticalDivider =
            LayoutManagerFactory.createDecoratedGridLayout(
                baseActivity,
                DensityUtils.dpToPx(baseActivity, 6f).toInt(),
                ContextCompat.getColor(baseActivity, R.color.colorSecondaryBackground),
            )

        mBinding.rv.addItemDecoration(horizontalDivider)
        mBinding.rv.addItemDecoration(verticalDivider)

        mBinding.rv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore && !isLoadingMore) {
                    val layoutManager =
                        mBinding.rv.layoutManager as StaggeredGridLayoutManager

                    // findLastVisibleItemPositions needs an array at least as long as the span
                    // count, with one last position per column.
                    val lastPositions = IntArray(2)
                    layoutManager.findLastVisibleItemPositions(lastPositions)

                    // Either column counts as the bottom. With 20 items and last positions [19,
                    // 18], column 0 shows index 19, which is itemCount - 1, so the next page is
                    // requested.
                    if (adapter.itemCount > 0 && (lastPositions[0] == adapter.itemCount - 1 ||
                                lastPositions[1] == adapter.itemCount - 1)
                    ) {
                        //滑到最底部
                        isLoadingMore = true
                        viewModel.loadData(true)
                    }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Sets the empty-state text and image by load mode. Other modes keep whatever the layout
        // defines.
        if (loadLiveBy == LiveLoadBy.BY_CATEGORY_ID) {
            mBinding.titleTxt.text = "精彩内容，敬请期待"
            mBinding.logo.setImageResource(R.drawable.logo_empty)
        } else if (loadLiveBy == LiveLoadBy.BY_KEYWORD) {
            mBinding.titleTxt.text = "啊哦~没有找到数据哦"
            mBinding.logo.setImageResource(R.drawable.logo_error)
        }

        return mBinding.root
    }

    /**
     * Drops the city observer registered in onViewCreated, which belongs to this view's lifecycle
     * owner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocationManager2.cityLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * The emitted city is ignored. Only category lists react, jumping to the top and running the
     * same non-append load as onCreate.
     */
    private fun onRefreshSignal(bool: Boolean?) {
        if (loadLiveBy == LiveLoadBy.BY_CATEGORY_ID) {
            mBinding.rv.scrollToPosition(0)
            viewModel.loadData(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.liveList.collect {
                    // The empty header and the list swap visibility, so exactly one of them is
                    // shown for each emission.
                    if (it.isEmpty()) {
                        mBinding.header.visibility = View.VISIBLE
                        mBinding.rv.visibility = View.GONE
                    } else {
                        mBinding.header.visibility = View.GONE
                        mBinding.rv.visibility = View.VISIBLE
                    }
                    onEmptyChanged?.invoke(it.isEmpty())
                    adapter.submitList(it)
                    // A new list means the pending page has arrived, so another bottom-scroll may
                    // request again.
                    isLoadingMore = false
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { uiState ->
                    canLoadMore = uiState.hasMoreData
                    isLoadingMore = false
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Ad data goes to the adapter separately from the list, so it can change without a
                // new submitList.
                viewModel.adData.collect { ad ->
                    adapter.setAd(ad)
                }
            }
        }

        LocationManager2.cityLiveData.observe(viewLifecycleOwner) { onRefreshSignal(it) }
    }
}
