/*
 * Builds the live-streaming screen: a looping banner carousel with dot indicators, a latest-live
 * block, a horizontal category strip and a category pager, all inside a pull-to-refresh layout.
 * subscribeUi, called from onCreateView, observes the city LiveData and collects the LiveViewModel
 * flows, pushing each emitted list into its adapter or view. viewModel.loadAll is triggered when
 * subscribing, on each city change and on pull-to-refresh. Banner auto-scroll runs as a coroutine
 * that is started on resume and after a new banner list is applied, and stopped on pause or while
 * the user drags. The carousel loops by keeping the current item near the middle of the adapter's
 * MAX_COUNT range and jumping back there at either end.
 */
package com.velviza.shangnaxue.ui.live

import adapter.CategoryAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.homepage.AddressManagerActivity
import com.velviza.shangnaxue.ui.search.SearchHistoryActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LiveListBinding
import app.ui2.recyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.ui.support.LocationManager2
import app.list.ContentType
import app.share.DensityUtils
import widget.RoundOutlineProvider
import live.LiveBannerAdapter
import live.LiveCategoryPagerAdapter

/**
 * 直播栏目
 */
@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment() {

    private val viewModel: LiveViewModel by viewModels()
    private lateinit var mBinding: LiveListBinding
    private val bannerAdapter by lazy { LiveBannerAdapter() }
    private val categoryAdapter by lazy { CategoryAdapter() }
    private val pagerAdapter by lazy { LiveCategoryPagerAdapter(childFragmentManager) }
    /**
     * Pauses auto-scroll when the user starts dragging and resumes it once that drag settles to
     * idle. isDrag keeps idle events from programmatic scrolls from restarting the timer.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        private var isDrag = false
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                isDrag = true
                stopTimer()
            } else if (state == ViewPager2.SCROLL_STATE_IDLE && isDrag) {
                isDrag = false
                startTimer()
            }
        }

        // Positions 0 and MAX_COUNT - 1 are the ends of the looping range, so the pager is
        // re-centred on the matching real banner. For example, with 3 banners, reaching the last
        // position calls setBannerPage(2).
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                setBannerPage(0)
            } else if (position == LiveBannerAdapter.MAX_COUNT - 1) {
                setBannerPage(bannerAdapter.getRealCount() - 1)
            }
            // Indicator dots are indexed by real banner position, so the dot count must match
            // bannerAdapter.getRealCount(), as built in updateIndicators.
            val realPosition = bannerAdapter.indexOfBanner(position)
            // The selected dot is widened to 8dp and the others shrink to 4dp. requestLayout is
            // needed because the existing layout params are changed in place.
            for (i in 0 until mBinding.tabGroup.childCount) {
                val iv = mBinding.tabGroup.getChildAt(i) as ImageView
                val param = iv.layoutParams as LinearLayout.LayoutParams
                param.width = DensityUtils.dpToPx(baseActivity, if (i == realPosition) 8f else 4f).toInt()
                iv.setImageResource(if (i == realPosition) R.drawable.ad_dot_selected else R.drawable.ad_dot_unselected)
                iv.requestLayout()
            }
        }
    }

    companion object {
        fun newInstance(): LiveFragment {
            val fragment = LiveFragment()
            // The instance is not retained across configuration changes, so it is recreated with
            // the activity.
            fragment.retainInstance = false
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LiveListBinding.inflate(inflater)
        // Subscriptions are set up here, so they exist before onViewCreated wires the adapters and
        // listeners.
        subscribeUi()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            refreshContent()
        }
        mBinding.refreshLayout.setColorSchemeResources(R.color.theme)
        mBinding.refreshLayout.setSlingshotDistance(100)
        // 决定 swipe refresh layout 能不能拦截事件
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })

        mBinding.clHeader.setOnClickListener {
            openAddressManager()
        }

        mBinding.text1.setOnClickListener {
            openSearch()
        }

        // banner
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager.adapter = bannerAdapter
        // The banner is clipped to a rounded outline with a 4dp corner radius.
        mBinding.viewPager.clipToOutline = true
        mBinding.viewPager.outlineProvider = RoundOutlineProvider(DensityUtils.dpToPx(baseActivity, 4f))
        // Removing the inner RecyclerView's item animator stops resubmitted banner lists from
        // animating their item changes.
        mBinding.viewPager.recyclerView.itemAnimator = null
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        mBinding.latestLive.setLabel("直播日历")
        // 分类列表
        val layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
        mBinding.recycler.itemAnimator = null
        mBinding.recycler.layoutManager = layoutManager
        mBinding.recycler.adapter = categoryAdapter
        // The strip scroll is posted so it runs after the selection change has been laid out. The
        // pager then jumps to the same index without animation.
        categoryAdapter.setOnCategorySelected { index, _ ->
            mBinding.recycler.post {
                scrollCategoryIntoView(index)
            }
            mBinding.vp.setCurrentItem(index, false)
        }
        // viewPager
        mBinding.vp.adapter = pagerAdapter
        // Keeps two category pages on each side of the current one alive.
        mBinding.vp.offscreenPageLimit = 2
        pagerAdapter.setOnLoadedChange {
            // The filter layout replaces the main content only when the pager reports loaded and
            // the view model's empty state is true. Any other combination shows the coordinator
            // content.
            if (it && viewModel.emptyState.value) {
                mBinding.filterLayout.visibility = View.VISIBLE
                mBinding.coordinatorLayout.visibility = View.GONE
            } else {
                mBinding.filterLayout.visibility = View.GONE
                mBinding.coordinatorLayout.visibility = View.VISIBLE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // 埋点
        MobclickAgent.onEvent(baseActivity, "Live")
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the city observer and the banner callback so they do not outlive this view.
        LocationManager2.cityLiveData.removeObservers(viewLifecycleOwner)
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    private fun subscribeUi() {
        // The observer calls loadAll again on every city change. If the LiveData already holds a
        // value, it is delivered when the view starts, in addition to the direct loadAll at the
        // end.
        LocationManager2.cityLiveData.observe(viewLifecycleOwner) {
            // 刷新标题
            mBinding.text.text = LocationManager2.cityLabel
            // 刷新数据
            viewModel.loadAll()
        }

        lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, even though lifecycleScope belongs to the fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingState.collect {
                    mBinding.refreshLayout.isRefreshing = it
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bannersState.collect {
                    mBinding.viewPager.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    mBinding.tabGroup.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    // The commit callback runs after the adapter has applied the new list. Posting
                    // then lets the ViewPager lay out the new items before the page and indicators
                    // are reset.
                    bannerAdapter.submitList(it) {
                        mBinding.viewPager.post {
                            applyBannerList(it)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.latestLivesState.collect { data ->
                    mBinding.latestLive.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
                    mBinding.latestLive.setLatestLive(data)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.hasMoreState.collect { data ->
                    mBinding.latestLive.setHasMore(data)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.categoriesState.collect { data ->
                    mBinding.recycler.visibility = if (data.size <= 1) View.GONE else View.VISIBLE
                    categoryAdapter.setSelectedIndex(0)
                    categoryAdapter.setCategories(null)
                    categoryAdapter.setCategories(data)

                    // 设置 ViewPager 分类数据
                    pagerAdapter.setCategories(data)
                    // After the pager receives new categories, it is reset to the first one
                    // without animation. The reset is posted so it runs after the adapter update.
                    mBinding.viewPager.post {
                        mBinding.vp.setCurrentItem(0, false)
                    }
                }
            }
        }

        viewModel.loadAll()
    }

    /**
     * Auto-scroll runs only when there is more than one banner. The carousel is re-centred on the
     * first banner and the dots are rebuilt to match the new count.
     */
    private fun applyBannerList(list: List<Any>) {
        if (list.size > 1) {
            startTimer()
        } else {
            stopTimer()
        }
        setBannerPage(0)
        updateIndicators()
    }

    private fun refreshContent() {
        // 判断是否已经定位到城市
        if (!LocationManager2.hasLocationAndCity) {
            this.mActivityViewModel.requestLocation()
        }
        viewModel.loadAll()
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is 0 when the app bar is expanded and negative while it collapses. For
        // example, at -20 the refresh gesture is disabled.
        mBinding.refreshLayout.isEnabled = verticalOffset >= 0
    }

    private fun openAddressManager() {
        baseActivity.startActivity(Intent(baseActivity, AddressManagerActivity::class.java))
    }

    private fun openSearch() {
        baseActivity.startActivity(Intent(baseActivity, SearchHistoryActivity::class.java).apply {
            putExtras(Bundle().apply {
                putSerializable("search_from", ContentType.LIVE)
            })
        })
    }

    private fun setBannerPage(page: Int) {
        mBinding.viewPager.post {
            scrollBannerToPage(page)
        }
    }

    /**
     * Subtracting middle % listSize gives a multiple of listSize, and page is then added to it.
     * For example, if MAX_COUNT were 1000 with 3 banners: middle is 500, 500 - 2 = 498, and page 1
     * gives 499. An empty list leaves the pager unchanged.
     */
    private fun scrollBannerToPage(page: Int) {
        val listSize = bannerAdapter.getRealCount()
        if (listSize > 0) {
            val middle = LiveBannerAdapter.MAX_COUNT / 2
            val pageToSet = middle - (middle % listSize) + page
            mBinding.viewPager.setCurrentItem(pageToSet, false)
        }
    }

    /**
     * 滚动分类列表到合适的位置
     */
    private fun scrollCategoryIntoView(index: Int) {
        // If the item is not currently laid out, the view holder is null and no scroll happens.
        val target = mBinding.recycler.findViewHolderForAdapterPosition(index)?.itemView
        if (target != null) {
            val screenCenter = DensityUtils.screenWidth(baseActivity) / 2
            val targetCenter = target.left + target.width / 2
            // Scrolls horizontally by the distance between the item centre and the screen centre.
            // For example, with a 1080px screen (centre 540) and an item at left 700 with width
            // 200 (centre 800), the strip scrolls 260px.
            mBinding.recycler.smoothScrollBy(targetCenter - screenCenter, 0)
        }
    }

    /**
     * 广告轮播
     */
    private var timerJob: Job? = null
    /**
     * The timer starts only when the fragment is resumed and there are at least two banners. Any
     * previous job is cancelled first, so only one loop runs. Every 3000ms it advances one page
     * using the ViewPager's default smooth scroll.
     */
    private fun startTimer() {
        // 可见时开启计时器，实现广告的轮播
        if (isResumed && bannerAdapter.getRealCount() > 1) {
            timerJob?.cancel()
            timerJob = null
            timerJob = lifecycleScope.launch {
                while (isActive) {
                    delay(3000)
                    mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem + 1)
                }
            }
        }
    }

    /**
     * Cancelling and clearing the job lets a later startTimer begin a fresh loop.
     */
    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * banner指示器
     */
    private fun updateIndicators() {
        // Rebuilds one dot per real banner, each 4dp high. The first dot starts selected at 8dp
        // wide, and each later dot is 4dp wide with a 4dp start margin, matching the styling in
        // onPageSelected.
        val count = bannerAdapter.getRealCount()
        mBinding.tabGroup.removeAllViews()
        for (i in 0 until count) {
            val iv = ImageView(baseActivity)
            val width = DensityUtils.dpToPx(baseActivity, if (i == 0) 8f else 4f).toInt()
            val height = DensityUtils.dpToPx(baseActivity, 4f).toInt()
            val param = LinearLayout.LayoutParams(width, height)
            param.marginStart = if (i == 0) 0 else DensityUtils.dpToPx(baseActivity, 4f).toInt()
            iv.setImageResource(if (i == 0) R.drawable.ad_dot_selected else R.drawable.ad_dot_unselected)
            mBinding.tabGroup.addView(iv, param)
        }
    }
}
