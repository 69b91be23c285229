/*
 * Shows the shop home: a looping, self-advancing banner with bar indicators, an icon grid, an
 * activity list, and a horizontal category strip that drives a non-swipeable pager of category
 * pages under a collapsing app bar. onCreateView inflates the binding, onViewCreated wires views
 * and adapters, and onActivityCreated gets HomeViewModel, observes its LiveData and the city
 * LiveData, then asks for data. Each observer sets visibility and submits its list to one adapter.
 * The banner timer is a coroutine held in timerJob; it starts on resume or after banners arrive
 * and stops on pause or while the user drags.
 */
package com.velviza.shangnaxue.ui.mall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentMallBinding
import app.goods.detail.HomeViewModel
import app.list.ContentType
import app.loadmore.LayoutManagerFactory
import app.share.DensityUtils
import app.ui.support.LocationManager2
import adapter.BannerAdapter
import adapter.CategoryPagerAdapter
import adapter.GoodCategoryAdapter
import adapter.MallActivityAdapter
import adapter.MallOptionAdapter
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.BannerItem
import com.velviza.shangnaxue.data.entity.GoodCategory
import com.velviza.shangnaxue.data.entity.MallActivities
import com.velviza.shangnaxue.data.entity.MallOption
import com.velviza.shangnaxue.ui.homepage.AddressManagerActivity
import com.velviza.shangnaxue.ui.homepage.HomeBaseFragment
import com.velviza.shangnaxue.ui.search.SearchHistoryActivity
import widget.RoundOutlineProvider
import app.ui2.recyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 商城页面：展示轮播图、分类图标、活动列表及商品分类。
 */
class MallFragment : HomeBaseFragment() {

    /**
     * Assigned in onActivityCreated; lateinit, so any handler that runs before that throws.
     */
    private lateinit var mViewModel: HomeViewModel

    /**
     * Assigned in onCreateView; every handler below reaches its views through it, so none may run
     * before the view exists.
     */
    private lateinit var mBinding: FragmentMallBinding

    /**
     * The running auto-scroll loop, or null; startTimer cancels the old job before launching a new
     * one, so at most one loop advances the banner.
     */
    private var timerJob: Job? = null

    /**
     * The lazy adapters belong to the fragment, not the view, so a recreated view is given the
     * same adapter instances.
     */
    private val bannerAdapter by lazy { BannerAdapter() }

    private val recommendAdapter by lazy { MallOptionAdapter() }

    private val categoryAdapter by lazy { GoodCategoryAdapter() }

    /**
     * Built on the child fragment manager, so the category pages are nested inside this fragment's
     * lifecycle.
     */
    private val pageAdapter by lazy { CategoryPagerAdapter(true, getChildFragmentManager()) }

    private var isDataLoaded = true

    /**
     * Observers use the view lifecycle owner, so they are dropped with the view and re-added if
     * the view is recreated.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        mViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // LiveData delivers a value it already holds on observe, so a known city triggers
        // onLocationChanged and a second loadHomeData at startup.
        LocationManager2.cityLiveData.observe(getViewLifecycleOwner()) { onLocationChanged(it) }

        mViewModel.loading.observe(getViewLifecycleOwner()) { onRefreshingChanged(it) }
        mViewModel.banners.observe(getViewLifecycleOwner()) { onBannerListChanged(it) }
        mViewModel.activities.observe(getViewLifecycleOwner()) { onRecommendListChanged(it) }
        mViewModel.options.observe(getViewLifecycleOwner()) { onCategoryListChanged(it) }
        mViewModel.categories.observe(getViewLifecycleOwner()) { onGoodsListChanged(it) }

        mViewModel.loadHomeData()
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root; setFragment
     * lets layout expressions reach this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall, container, false)
        mBinding.setFragment(this)
        return mBinding.getRoot()
    }

    /**
     * Pairs with the registration in onViewCreated, so a recreated view does not leave the shared
     * callback on the old pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocationManager2.cityLiveData.removeObservers(getViewLifecycleOwner())
        mBinding.vpBanner.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Stopping here and starting in onResume keeps the banner still while the page is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * The Umeng "Mall" event is sent on every resume; startTimer runs after super.onResume because
     * it requires isResumed.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(baseActivity, "Mall")
        startTimer()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        mBinding.refreshLayout.setOnRefreshListener {
            onRefreshAction()
        }
        mBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // The offset listener both gates pull-to-refresh and toggles the collapsed-state icon.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i -> onAppBarOffsetChanged(layout, i) })
        mBinding.headerLayout.setOnClickListener { onAddressClick(it) }
        mBinding.countView.setOnClickListener { onSearchClick(it) }
        mBinding.avatarImage.setOnClickListener { onAllCategoryClick(it) }
        // 0 is ViewPager2's horizontal orientation.
        mBinding.vpBanner.setOrientation(0)
        mBinding.vpBanner.setAdapter(bannerAdapter)
        // Clipping to the outline with the round provider gives the banner 4dp rounded corners.
        mBinding.vpBanner.setClipToOutline(true)
        val roundOutlineProvider = RoundOutlineProvider(DensityUtils.dpToPx(baseActivity, 4.0f))
        mBinding.vpBanner.setOutlineProvider(roundOutlineProvider)
        val recyclerView = mBinding.vpBanner.recyclerView
        // No item animator, so resubmitted lists do not play change animations.
        recyclerView.setItemAnimator(null)
        mBinding.vpBanner.registerOnPageChangeCallback(pageChangeListener)
        // Five columns of option icons.
        val gridLayoutManager = GridLayoutManager(baseActivity, 5)
        mBinding.gridView.setLayoutManager(gridLayoutManager)
        mBinding.gridView.setAdapter(recommendAdapter)
        mBinding.gridView.setItemAnimator(null)
        val createGridLayout = LayoutManagerFactory.createGridLayout(
            baseActivity,
            DensityUtils.dpToPx(baseActivity, 12.0f).toInt(),
            ContextCompat.getColor(baseActivity, R.color.white)
        )
        mBinding.gridView.addItemDecoration(createGridLayout)
        // listView gets its decorations here, but its layout manager and adapter are set in
        // onRecommendListChanged once the list size is known.
        mBinding.listView.setItemAnimator(null)
        val createGridLayout2 = LayoutManagerFactory.createGridLayout(
            baseActivity,
            DensityUtils.dpToPx(baseActivity, 16.0f).toInt(),
            ContextCompat.getColor(baseActivity, R.color.white)
        )
        val createDecoratedGridLayout = LayoutManagerFactory.createDecoratedGridLayout(
            baseActivity,
            DensityUtils.dpToPx(baseActivity, 8.0f).toInt(),
            ContextCompat.getColor(baseActivity, R.color.white)
        )
        mBinding.listView.addItemDecoration(createGridLayout2)
        mBinding.listView.addItemDecoration(createDecoratedGridLayout)
        // 0 is the horizontal orientation, making the category strip a single scrolling row.
        val linearLayoutManager = LinearLayoutManager(baseActivity, 0, false)
        mBinding.secondListView.setItemAnimator(null)
        mBinding.secondListView.setLayoutManager(linearLayoutManager)
        mBinding.secondListView.setAdapter(categoryAdapter)
        // Clicking a category centres it in the strip, switches the pager to the same index
        // without animation, and collapses the header.
        categoryAdapter.onItemClick = { i, _ ->
            val recyclerView2 = mBinding.secondListView
            recyclerView2.post {
                // Posted so the strip has laid out; if the item is not on screen there is no
                // holder and the centring is skipped.
                val findViewHolderForAdapterPosition =
                    mBinding.secondListView.findViewHolderForAdapterPosition(i)
                val itemView = findViewHolderForAdapterPosition?.itemView ?: return@post
                val screenWidth = DensityUtils.screenWidth(baseActivity) / 2
                // Example: screen 1080px gives a midpoint of 540; an item at left 700 with width
                // 200 has centre 800, so the strip scrolls 260px right.
                val centerX = itemView.left + itemView.width / 2
                // 将点击的分类滚动到屏幕中间
                mBinding.secondListView.smoothScrollBy(centerX - screenWidth, 0)
            }
            mBinding.unscrollablePager.setCurrentItem(i, false)
            scrollHeader(getHeaderHeight())
        }
        mBinding.unscrollablePager.adapter = pageAdapter
        // Keeps two pages on each side of the current one alive.
        mBinding.unscrollablePager.offscreenPageLimit = 2
    }

    /**
     * Keeps the loop endless and the indicators in step: landing on the first or last looped
     * position jumps back to the middle copy of the same end item.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        private var wasDragging = false

        override fun onPageSelected(i: Int) {
            if (i == 0) {
                setBannerPosition(0)
            } else if (i == BannerAdapter.LOOP_COUNT - 1) {
                setBannerPosition(bannerAdapter.dataCount - 1)
            }
            // The selected bar is drawn 8dp wide in the accent colour and the others 4dp in grey,
            // the same sizes buildIndicators uses.
            val itemIndex = bannerAdapter.getItemIndex(i)
            for (i2 in 0 until mBinding.tabContainer.childCount) {
                val imageView = mBinding.tabContainer.getChildAt(i2) as ImageView
                val layoutParams = imageView.getLayoutParams() as LinearLayout.LayoutParams
                var f = 4.0f
                if (i2 == itemIndex) {
                    f = 8.0f
                }
                layoutParams.width = DensityUtils.dpToPx(baseActivity, f).toInt()
                imageView.setImageResource(if (i2 == itemIndex) R.drawable.section_line_accent else R.drawable.section_line_gray)
                imageView.requestLayout()
            }
        }

        // 1 is ViewPager2's dragging state and 0 idle; wasDragging makes only the end of a user
        // drag restart the timer, not programmatic page changes.
        override fun onPageScrollStateChanged(i: Int) {
            super.onPageScrollStateChanged(i)
            if (i == 1) {
                wasDragging = true
                stopTimer()
                return
            }
            if (i == 0 && wasDragging) {
                wasDragging = false
                startTimer()
            }
        }
    }

    private fun onLocationChanged(changed: Boolean) {
        mBinding.titleView.text = LocationManager2.cityLabel
        mViewModel.loadHomeData()
    }

    private fun onRefreshingChanged(refreshing: Boolean) {
        mBinding.refreshLayout.setRefreshing(refreshing)
    }

    /**
     * Hides the banner and indicators when there are no items.
     */
    private fun onBannerListChanged(list: List<BannerItem>?) {
        if ((list?.size ?: 0) > 0) {
            mBinding.vpBanner.setVisibility(View.VISIBLE)
            mBinding.tabContainer.setVisibility(View.VISIBLE)
        } else {
            mBinding.vpBanner.setVisibility(View.GONE)
            mBinding.tabContainer.setVisibility(View.GONE)
        }
        // Clearing first makes the adapter treat the new list as all-new items rather than diffing
        // it against the old one.
        bannerAdapter.submitList(null)
        bannerAdapter.submitList(list) {
            // Runs after the list is committed and the pager has laid out; one item gets no timer,
            // then the pager moves to the middle copy and indicators are rebuilt.
            mBinding.vpBanner.post {
                if ((list?.size ?: 0) > 1) {
                    startTimer()
                } else {
                    stopTimer()
                }
                setBannerPosition(0)
                buildIndicators()
            }
        }
    }

    /**
     * Shows the activity list only when it has items.
     */
    private fun onRecommendListChanged(list: List<MallActivities>?) {
        val shouldShow = (list?.size ?: 0) > 0
        mBinding.listView.setVisibility(if (shouldShow) View.VISIBLE else View.GONE)
        val adapter = mBinding.listView.getAdapter() as? MallActivityAdapter
        // The adapter is reused only if its item count equals the new size; otherwise a new one is
        // made with 1 span for a single item or 2 otherwise, so a lone activity fills the row. A
        // null list also gets a new 2-span adapter.
        val activityAdapter = adapter?.takeIf { list != null && it.itemCount == list.size } ?: MallActivityAdapter().also {
            mBinding.listView.setLayoutManager(GridLayoutManager(baseActivity, if (list != null && list.size == 1) 1 else 2))
            mBinding.listView.setAdapter(it)
        }
        activityAdapter.submitList(list)
    }

    private fun onCategoryListChanged(list: List<MallOption>?) {
        mBinding.gridView.setVisibility(if ((list?.size ?: 0) > 0) View.VISIBLE else View.GONE)
        recommendAdapter.submitList(list)
    }

    /**
     * An empty or null list hides the strip and its shadow and shows toolbarLayout instead.
     */
    private fun onGoodsListChanged(list: List<GoodCategory>?) {
        isDataLoaded = true
        if (list == null || list.isEmpty()) {
            mBinding.shadowView.setVisibility(View.GONE)
            mBinding.secondListView.setVisibility(View.GONE)
            mBinding.toolbarLayout.setVisibility(View.VISIBLE)
        } else {
            mBinding.shadowView.setVisibility(View.VISIBLE)
            mBinding.secondListView.setVisibility(View.VISIBLE)
            mBinding.toolbarLayout.setVisibility(View.GONE)
        }
        val cityValue = LocationManager2.cityValue
        // When the pager is on a page that is neither 0 nor cityValue, the strip, its selection
        // and the pager go back to the start before the new categories arrive.
        if (pageAdapter.currentPosition != 0 && pageAdapter.currentPosition != cityValue) {
            mBinding.secondListView.scrollTo(0, 0)
            categoryAdapter.clearSelection()
            mBinding.unscrollablePager.setCurrentItem(0, false)
        }
        pageAdapter.setCategories(list, cityValue)
        // The selection check runs only after the list is committed, so it sees the new items.
        categoryAdapter.submitList(list) {
            loadMoreGoods()
        }
    }

    private fun loadMoreGoods() {
        categoryAdapter.resetSelectionIfMissing()
    }

    /**
     * i is the app bar's vertical offset, 0 when expanded and negative as it collapses, so refresh
     * works only when fully expanded.
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout?, i: Int) {
        mBinding.refreshLayout.isEnabled = i >= 0
        // Example: with a 300px header, offset -120 hides the icon and -300 shows it; before
        // layout the height is 0 and the icon stays hidden.
        if (abs(i) < getHeaderHeight() || getHeaderHeight() <= 0) {
            mBinding.avatarImage.setVisibility(View.GONE)
        } else {
            mBinding.avatarImage.setVisibility(View.VISIBLE)
        }
    }

    private fun onAddressClick(view: View) {
        val context = baseActivity
        context.startActivity(Intent(context, AddressManagerActivity::class.java))
    }

    private fun onSearchClick(view: View) {
        val context = baseActivity
        val bundle = Bundle()
        // The search screen receives ContentType.GOOD under "search_from".
        bundle.putSerializable("search_from", ContentType.GOOD)
        val intent = Intent(context, SearchHistoryActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    private fun onAllCategoryClick(view: View) {
        val context = baseActivity
        context.startActivity(Intent(context, GoodAllCategoryActivity::class.java))
    }

    /**
     * A location request is made when city data is missing, but home data reloads regardless.
     */
    private fun onRefreshAction() {
        if (!LocationManager2.hasLocationAndCity) {
            mActivityViewModel.requestLocation()
        }
        mViewModel.loadHomeData()
    }

    /**
     * The base is the largest multiple of dataCount not above LOOP_COUNT/2, e.g. a half-count of
     * 500 with 3 items gives 498; adding i then picks the item, leaving room to swipe both ways.
     */
    private fun scrollCategoryToPosition(i: Int) {
        val dataCount = bannerAdapter.dataCount
        if (dataCount > 0) {
            // 从循环列表中部开始，保证可以向两侧无限滑动
            mBinding.vpBanner.setCurrentItem(((BannerAdapter.LOOP_COUNT / 2) - ((BannerAdapter.LOOP_COUNT / 2) % dataCount)) + i, false)
        }
    }

    /**
     * Posted so the jump runs after pending layout and adapter updates.
     */
    private fun setBannerPosition(i: Int) {
        mBinding.vpBanner.post { scrollCategoryToPosition(i) }
    }

    /**
     * Rebuilds one bar per banner: the first is selected, 8dp wide and accent-coloured, the rest
     * 4dp and grey; all are 4dp high with 4dp gaps.
     */
    private fun buildIndicators() {
        val dataCount = bannerAdapter.dataCount
        mBinding.tabContainer.removeAllViews()
        for (i in 0 until dataCount) {
            val imageView = ImageView(baseActivity)
            val dp = DensityUtils.dpToPx(
                baseActivity,
                if (i == 0) {
                    8.0f
                } else {
                    4.0f
                }
            ).toInt()
            val dp2 = DensityUtils.dpToPx(baseActivity, 4.0f).toInt()
            val layoutParams = LinearLayout.LayoutParams(dp, dp2)
            if (i == 0) {
                layoutParams.marginStart = 0
            } else {
                layoutParams.marginStart = DensityUtils.dpToPx(baseActivity, 4.0f).toInt()
            }
            imageView.setImageResource(if (i == 0) R.drawable.section_line_accent else R.drawable.section_line_gray)
            mBinding.tabContainer.addView(imageView, layoutParams)
        }
    }

    /**
     * Feeds the app bar's behaviour a synthetic nested pre-scroll of i pixels, as if the pager
     * scrolled up; the last argument 1 is the non-touch scroll type. The cast needs the layout to
     * give appBar a behaviour.
     */
    @Suppress("UNCHECKED_CAST")
    private fun scrollHeader(i: Int) {
        val appBarLayoutBehavior = (mBinding.appBar.getLayoutParams() as CoordinatorLayout.LayoutParams).getBehavior()
                as CoordinatorLayout.Behavior<AppBarLayout>
        appBarLayoutBehavior.onNestedPreScroll(
            mBinding.coordinatorLayout,
            mBinding.appBar,
            mBinding.unscrollablePager,
            0,
            i,
            intArrayOf(0, 0),
            1
        )
    }

    /**
     * Sum of the body and shadow heights; 0 until those views are measured.
     */
    private fun getHeaderHeight(): Int {
        return mBinding.bodyLayout.getHeight() + mBinding.shadowView.getHeight()
    }

    /**
     * Runs only while resumed and with more than one banner; lifecycleScope cancels the loop when
     * the fragment is destroyed.
     */
    private fun startTimer() {
        if (isResumed && bannerAdapter.dataCount > 1) {
            if (timerJob != null) {
                timerJob!!.cancel()
            }
            timerJob = null
            timerJob = lifecycleScope.launch {
                while (isActive) {
                    // Every 3 seconds the pager moves one position forward with animation, and
                    // onPageSelected keeps it away from the loop ends.
                    delay(3000L)
                    mBinding.vpBanner.setCurrentItem(mBinding.vpBanner.getCurrentItem() + 1)
                }
            }
        }
    }

    private fun stopTimer() {
        if (timerJob != null) {
            timerJob!!.cancel()
        }
        timerJob = null
    }

    companion object {
        /**
         * retainInstance keeps this instance across configuration changes, so the lazy adapters
         * survive while the view is rebuilt.
         */
        fun newInstance(): MallFragment {
            return MallFragment().apply {
                retainInstance = true
            }
        }
    }
}
