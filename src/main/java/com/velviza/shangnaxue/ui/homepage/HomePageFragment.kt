/*
 * Builds the home tab screen: a header whose style changes as the app bar scrolls, a paged grid of
 * tool shortcuts with dot indicators, a topic banner list, a live-stream card and a two-page
 * article pager. HomePageViewModel supplies the data as LiveData streams; onActivityCreated
 * attaches one observer per stream, and each observer toggles visibility or feeds an adapter. The
 * views must be inflated in onCreateView and wired in initViews before those observers write to
 * binding. City changes, pull-to-refresh and the first resume all call viewModel.loadHomeData, and
 * the spinner is cleared when the loading stream reports false.
 */
package com.velviza.shangnaxue.ui.homepage

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Thematic
import com.velviza.shangnaxue.ui.homepage.contents.HomeArticlesFragment
import com.velviza.shangnaxue.ui.homepage.contents.RecArticlesFragment
import com.velviza.shangnaxue.ui.search.SearchHistoryActivity
import com.velviza.shangnaxue.ui.topic.TopicActivity
import com.velviza.shangnaxue.ui.topic.TopicsActivity
import androidx.core.content.ContextCompat
import app.databinding.LiveHomeBinding
import app.homepage.HomePageViewModel
import app.adapter.HomePagerAdapter
import app.adapter.ThematicAdapter
import app.adapter.ToolListAdapter
import app.ui.support.LocationManager2
import app.share.DensityUtils
import app.share.UrlRouter
import app.share.WeChatApi
import app.ui2.showCustomToast
import app.ui2.mediumStrongTypeface
import app.ui2.recyclerView
import app.list.ContentType
import app.loadmore.SpacingItemDecoration
import app.event.EventObserver
import kotlin.math.abs

class HomePageFragment : HomeBaseFragment() {

    companion object {
        fun newInstance(): HomePageFragment {
            return HomePageFragment().apply {
                // With retainInstance the fragment object survives configuration changes while its
                // view is rebuilt, so the lazy adapters and the collapsed flag keep their values
                // across rotations.
                retainInstance = true
            }
        }
    }

    private lateinit var binding: LiveHomeBinding
    private lateinit var viewModel: HomePageViewModel

    /**
     * Built on childFragmentManager, so the article pages belong to this fragment;
     * refreshArticleFragment casts its items to concrete fragment types by position.
     */
    private val pagerAdapter by lazy { HomePagerAdapter(childFragmentManager) }
    private val toolsAdapter by lazy { ToolListAdapter() }
    private val thematicAdapter by lazy { ThematicAdapter() }

    /**
     * Starts true, so the first collapseHeader call returns at once and the inflated header is
     * left as it is until the app bar scrolls far enough to call expandHeader.
     */
    private var collapsed: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)

        // 城市变化时更新标题并刷新
        lifecycleScope.launchWhenResumed {
            // Observing is deferred until the fragment first resumes. A newly active LiveData
            // observer receives the latest value if one is set, so this can fire at once and
            // reload with the current city.
            LocationManager2.cityLiveData.observe(viewLifecycleOwner, Observer {
                binding.titleText.text = LocationManager2.cityLabel
                binding.refreshLayout.isRefreshing = true
                viewModel.loadHomeData()
            })
        }

        // 控制直播动画
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The live animation runs only while the view lifecycle is resumed and stops on each
            // pause.
            override fun onPause(owner: LifecycleOwner) {
                binding.liveView.stopLivingAnim()
            }

            override fun onResume(owner: LifecycleOwner) {
                binding.liveView.startLivingAnim()
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingStateChanged)
        // An empty tool list hides both the pager and its dot row; otherwise the dots are rebuilt
        // to match the new page count.
        viewModel.toolPages.observe(viewLifecycleOwner, Observer { data ->
            toolsAdapter.submitList(data)
            if (data.isEmpty()) {
                binding.pager.visibility = View.GONE
                binding.menuContainer.visibility = View.GONE
            } else {
                buildIndicators(data.size)
                binding.pager.visibility = View.VISIBLE
                binding.menuContainer.visibility = View.VISIBLE
            }
        })

        viewModel.liveInfoPage.observe(viewLifecycleOwner, Observer { data ->
            val latestLive = data?.records ?: emptyList()
            // The "more" entry is shown only when the server total exceeds five: a total of 5
            // gives false and 6 gives true. A null page counts as 0.
            val hasMore = (data?.total ?: 0) > 5

            if (latestLive.isNotEmpty()) {
                binding.liveView.visibility = View.VISIBLE
            } else {
                binding.liveView.visibility = View.GONE
            }

            binding.liveView.setLatestLive(latestLive)
            binding.liveView.setHasMore(hasMore)
        })


        // Only true hides these sections. False restores nothing, so each section becomes visible
        // again only through its own observer.
        viewModel.emptyState.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.apply {
                    bannerLayout.visibility = View.GONE
                    pager.visibility = View.GONE
                    menuContainer.visibility = View.GONE
                    liveView.visibility = View.GONE
                }
            }
        })

        viewModel.thematics.observe(viewLifecycleOwner, Observer(::onToolsLoaded))

        viewModel.pageIndex.observe(viewLifecycleOwner, Observer {
            // A null index counts as 0, so the tab container is shown only from 6 upward: 5 hides
            // it and 6 shows it.
            if ((it ?: 0) <= 5) {
                binding.tabContainer.visibility = View.GONE
            } else {
                binding.tabContainer.visibility = View.VISIBLE
            }
        })

        viewModel.latestLive.observe(viewLifecycleOwner, Observer {
            // onCloseBannerClick hides this layout, and it stays hidden until the next latestLive
            // value arrives.
            binding.contentLayout.visibility = if (it != null) View.VISIBLE else View.GONE
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            it.showCustomToast()
        })

        // The activity can select an article tab from outside this fragment, and EventObserver is
        // the wrapper used here.
        mActivityViewModel.selectedTab.observe(viewLifecycleOwner, EventObserver { position ->
            switchTab(position)
        })

        // 只有在当前可见才允许刷新
        lifecycleScope.launchWhenResumed {
            viewModel.loadHomeData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is assigned here, before onViewCreated and onActivityCreated, which both depend
        // on it being set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false)
        binding.lifecycleOwner = this
        binding.closeImage.setOnClickListener(::onCloseBannerClick)
        binding.liveView.setLivingAnim(R.drawable.live_home_liveing)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The city observer is bound to the view lifecycle owner and is removed when the view goes
        // away.
        LocationManager2.cityLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Restyles every existing dot against the new page; the cast assumes menuContainer
            // holds only the ImageViews added by buildIndicators.
            val childCount = binding.menuContainer.childCount
            for (i in 0 until childCount) {
                val indicator = binding.menuContainer.getChildAt(i) as ImageView
                styleIndicatorDot(i, indicator, position)
            }
        }

    }

    private fun buildIndicators(count: Int) {
        // Clears old dots first so that repeated emissions do not stack up. New dots are styled
        // against the pager's current page, so the highlight is right even when the list changes
        // mid-scroll.
        binding.menuContainer.removeAllViews()
        val currentItem = binding.pager.currentItem
        for (i in 0 until count) {
            val indicator = ImageView(baseActivity)
            styleIndicatorDot(i, indicator, currentItem)
            binding.menuContainer.addView(indicator)
        }
    }




    private fun initViews() {
        // Spinner is cleared in onLoadingStateChanged, not here.
        binding.refreshLayout.setOnRefreshListener(::refreshData)
        binding.refreshLayout.setColorSchemeResources(R.color.brightColor)
        binding.refreshLayout.setSlingshotDistance(100)

        // Fires on every scroll frame of the app bar; onAppBarOffsetChanged handles the offset.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })

        binding.avatarImage.setOnClickListener(::onBackToTopClick)
        binding.moreImage.setOnClickListener(::onServiceClick)
        binding.searchBar.setOnClickListener(::onSearchClick)
        binding.liveRoot.setOnClickListener(::onAddressClick)
        binding.tvRecLabel.setOnClickListener(::onRecommendTabClick)
        binding.tvDiscoveryLabel.setOnClickListener(::onDiscoveryTabClick)
        binding.backImage.setOnClickListener(::onLiveBannerClick)

        binding.pager.apply {
            adapter = toolsAdapter
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.itemAnimator = null
            registerOnPageChangeCallback(pageChangeListener)

            // Prefers appUrl over url; when both are null the click does nothing.
            toolsAdapter.onItemClick = { _, item ,_ ->
                (item.appUrl ?: item.url)?.let {
                    UrlRouter.openUrl(baseActivity, it)
                }
            }
        }

        val spacingItemDecoration =
            SpacingItemDecoration.Builder(baseActivity)
                .setSpacing(DensityUtils.dpToPx(baseActivity, 2F).toInt(), DensityUtils.dpToPx(baseActivity, 2F).toInt())
                .setColor(ContextCompat.getColor(baseActivity, R.color.windowBackground))
                .build()

        binding.recyclerView.apply {
            addItemDecoration(spacingItemDecoration)

            adapter = thematicAdapter

            // Opens the topic screen with the tapped item as a parcelable plus a flag, then logs
            // an analytics event tagged with the topic id as a string.
            thematicAdapter.onItemClick = { _, _, item ->
                baseActivity.startActivity(Intent(baseActivity, TopicActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putParcelable("thematic", item)
                        putBoolean("from_thematic", true)
                    })
                })

                MobclickAgent.onEvent(baseActivity, "Home_Topic_Item", item.thematicId.toString())
            }
        }

        binding.tabContainer.setOnClickListener(::onTopicMoreClick)

        binding.scrollPager.apply {
            // Horizontal swiping is turned off, so pages change only through switchTab.
            scrollable = false

            adapter = pagerAdapter
            offscreenPageLimit = 2
            // Page 1 (discovery) is shown and highlighted first.
            switchTab(1)
        }
    }

    fun onLoadingStateChanged(loading: Boolean) {
        if (!loading) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    fun onToolsLoaded(list: List<Thematic>?) {
        binding.recyclerView.scrollToPosition(0)

        // The banner needs at least four topics: a list of 3 hides it and leaves the adapter's
        // previous list unchanged.
        if (list != null && list.isNotEmpty() && list.size >= 4) {
            binding.bannerLayout.visibility = View.VISIBLE
            thematicAdapter.submitList(list)
        } else {
            binding.bannerLayout.visibility = View.GONE
        }
    }

    fun onCloseBannerClick(view: View) {
        binding.contentLayout.visibility = View.GONE
    }




    /**
     * 显示或隐藏头部
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when the app bar is fully open and negative as it scrolls up, so
        // pull-to-refresh works only at the top.
        binding.refreshLayout.isEnabled = verticalOffset >= 0

        val collapseHeight = binding.emptyLayout.height
        // A height of 1 or less means emptyLayout is not laid out, which keeps the first style.
        // Example: height 200, offset -250 calls expandHeader, and offset -120 calls
        // collapseHeader.
        if (collapseHeight > 1 && abs(verticalOffset) >= collapseHeight) {
            expandHeader()
        } else {
            collapseHeader()
        }
    }

    private fun collapseHeader() {
        // The early return keeps the frequent offset callbacks from restyling views that are
        // already in this state.
        if (collapsed) {
            return
        }

        collapsed = true

        binding.avatarImage.visibility = View.GONE
        binding.liveRoot.visibility = View.VISIBLE
        binding.headerLayout.setBackgroundResource(R.drawable.live_home_headerbg)
        binding.headerLayout.elevation = DensityUtils.dpToPx(baseActivity, 10F)
    }

    private fun expandHeader() {
        // Mirror of collapseHeader: it acts only on a change of state. This state shows the
        // avatar, hides liveRoot, uses the secondary background and removes elevation.
        if (!collapsed) {
            return
        }
        collapsed = false

        binding.avatarImage.visibility = View.VISIBLE
        binding.liveRoot.visibility = View.GONE
        binding.headerLayout.setBackgroundResource(R.drawable.live_home_headerbg_secondary)
        binding.headerLayout.elevation = 0F
    }

    /**
     * 回到顶点，刷新各文章页
     */
    private fun onBackToTopClick(view: View) {
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).let {
            (it.behavior as AppBarLayout.Behavior).setTopAndBottomOffset(0)
            // Setting the behavior offset to 0 opens the app bar fully, and the header is switched
            // back to match that offset.
            collapseHeader()
        }


        // Each call looks up its page in the adapter and refreshes it; only positions 0 and 1 have
        // a branch in refreshArticleFragment.
        refreshArticleFragment(0)
        refreshArticleFragment(1)
        refreshArticleFragment(2)
    }

    private fun onServiceClick(view: View) {
        // Switches the host activity to its tab 2 through the shared activity view model.
        mActivityViewModel.switchToTab(2)
    }

    private fun onSearchClick(view: View) {
        baseActivity.startActivity(Intent(baseActivity, SearchHistoryActivity::class.java).apply {
            putExtras(Bundle().apply {
                putSerializable("search_from", ContentType.ARTICLE)
            })
        })
    }

    private fun onAddressClick(view: View) {
        baseActivity.startActivity(Intent(baseActivity, AddressManagerActivity::class.java))
    }

    private fun onRecommendTabClick(view: View) {
        switchTab(0)
        refreshArticleFragment(0)
    }

    private fun onDiscoveryTabClick(view: View) {
        switchTab(1)
        refreshArticleFragment(1)
    }

    private fun onLiveBannerClick(view: View) {
        // Launches the mini program only when there is latest live info and it carries a miniUrl.
        viewModel.getLatestLiveInfo()?.miniUrl?.let {
            WeChatApi.launchMiniProgram(it)
        }
    }

    private fun onTopicMoreClick(view: View) {
        MobclickAgent.onEvent(baseActivity, "Home_Topic_More")

        baseActivity.startActivity(Intent(baseActivity, TopicsActivity::class.java))
    }

    private fun switchTab(position: Int) {
        // 0 highlights recommend and 1 highlights discovery. Any other value leaves both labels
        // plain but still moves the pager to that index.
        when (position) {
            0 -> {
                styleTabLabel(binding.tvRecLabel, true)
                styleTabLabel(binding.tvDiscoveryLabel, false)
            }
            1 -> {
                styleTabLabel(binding.tvDiscoveryLabel, true)
                styleTabLabel(binding.tvRecLabel, false)
            }
            else -> {
                styleTabLabel(binding.tvRecLabel, false)
                styleTabLabel(binding.tvDiscoveryLabel, false)
            }
        }

        // The jump is not animated, matching the disabled swiping on scrollPager.
        binding.scrollPager.setCurrentItem(position, false)
    }

    private fun refreshData() {
        // Runs only while resumed. If no location and city are known yet, a location request is
        // made first, then home data and the visible article page are reloaded.
        lifecycleScope.launchWhenResumed {
            try {
                if (!LocationManager2.hasLocationAndCity) {
                    mActivityViewModel.requestLocation()
                }
                viewModel.loadHomeData()
                refreshArticleFragment(binding.scrollPager.currentItem)

            } catch (e: Throwable) {
                // Any failure, including a failed cast in refreshArticleFragment, is printed and
                // not rethrown, so a refresh never crashes the screen.
                e.printStackTrace()
            }
        }
    }

    private fun refreshArticleFragment(position: Int) {
        try {
            // Getting each page from the adapter relies on position 0 being RecArticlesFragment
            // and position 1 being HomeArticlesFragment; positions with no branch do nothing.
            when (position) {
                0 -> {
                    (pagerAdapter.getItem(0) as RecArticlesFragment).refreshData()
                }
                1 -> {
                    (pagerAdapter.getItem(1) as HomeArticlesFragment).refreshData()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun styleIndicatorDot(position: Int, indicator: ImageView, selected: Int) {
        // The selected dot is 12dp wide and the others are 6dp, all 3dp tall. With three pages and
        // page 1 selected, the widths are 6, 12 and 6.
        val indicatorWidth = if (selected == position) 12F else 6F
        val lp = LinearLayout.LayoutParams(
            DensityUtils.dpToPx(baseActivity, indicatorWidth).toInt(),
            DensityUtils.dpToPx(baseActivity, 3F).toInt()
        )
        // Only dots after the first get a 4dp start gap, so the row has no leading margin.
        if (position != 0) {
            lp.marginStart = DensityUtils.dpToPx(baseActivity, 4F).toInt()
        }
        indicator.layoutParams = lp
        indicator.setImageResource(if (selected == position) R.drawable.live_dots_selected else R.drawable.live_dots_normal)
    }

    private fun styleTabLabel(textView: TextView, selected: Boolean) {
        // The selected label gets primary colour, a medium typeface, an underline drawable below
        // and 18sp text. The other label falls back to secondary colour, the default typeface, no
        // drawable and 15sp.
        if (selected) {
            textView.apply {
                setTextColor(ContextCompat.getColor(baseActivity, R.color.pureText))
                typeface = mediumStrongTypeface
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.live_tab_indicator)
                textSize = 18F
            }
        } else {
            textView.apply {
                setTextColor(ContextCompat.getColor(baseActivity, R.color.secondaryText))
                typeface = Typeface.DEFAULT
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                textSize = 15F
            }
        }
    }
}
