/*
 * Shows a school list with pull-to-refresh, load-more paging and three dropdown-style filter tabs,
 * all driven by a SchoolViewModel whose LiveData the fragment renders. onCreateView inflates the
 * binding, creates the ViewModel and subscribes to loading, schools, tabs, the two toggle filters
 * and errors. onViewCreated then wires the two RecyclerViews, the chip group and the click
 * handlers, so the binding exists before any handler runs. A filter tab click fills tagGroup with
 * one Chip per option; checking a chip writes that option's value into the ViewModel's id fields,
 * collapses the panel and reloads page one. A city change from LocationManager2 resets every
 * filter and reloads the list and the filter option sources.
 */
package com.velviza.shangnaxue.ui.homepage

import app.adapter.NameValueAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.NameValue
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.ui.search.SearchHistoryActivity
import app.databinding.HomeFragmentBinding
import app.event.EventObserver
import app.homepage.SchoolViewModel
import app.list.ContentType
import app.listing.SchoolAdapter
import app.loadmore.ItemDecoration
import app.loadmore.LayoutManagerFactory
import app.loadmore.SpacingItemDecoration
import app.share.DensityUtils
import app.ui.support.LocationManager2
import app.ui2.setTextAppearanceCompat
import app.ui2.startFlutterRoute

class HomeSchoolsFragment : HomeBaseFragment() {

    /**
     * Created in onCreateView and scoped to this fragment; the filter id fields, paramKey and
     * noMore are read and written on it from many handlers below.
     */
    private lateinit var mViewModelHome: SchoolViewModel

    private lateinit var mBinding: HomeFragmentBinding

    /**
     * Which filter tab's chip panel is open: 1, 2 or 3 as passed by the tab handlers, 0 when none
     * is. showFilterTab compares against it so that a second click on the same tab closes the
     * panel.
     */
    private var selectedTab = 0

    /**
     * True once showChildFilters has put child options into tabRecyclerView; while true, the next
     * showChildFilters call clears that list and its extra parameters even if the new parent has
     * no children.
     */
    private var listShown = false

    /**
     * Built once on first use with load-more enabled; onSchoolsChanged and the scroll listener
     * drive its footer through setFooterState.
     */
    private val schoolAdapter: SchoolAdapter by lazy {
        SchoolAdapter().apply {
            setHasLoadMore(true)
        }
    }

    /**
     * Backs tabRecyclerView, which holds either the grade tabs or the child options of a level
     * chip; its onItemClick is swapped to match whichever list it currently holds.
     */
    private val filterAdapter: NameValueAdapter by lazy {
        NameValueAdapter()
    }

    //监听城市变更或重新定位事件
    private val loadingObserver = Observer<Boolean> {
        // Registered with observeForever in onCreateView and removed in onDestroyView, so it runs
        // only between those two calls, while mBinding is set.
        mBinding.subtitleText.text = LocationManager2.cityLabel
        // Filters chosen for the previous city are dropped first, so the reload below runs with
        // every filter id at 0.
        resetAllFilters()
        loadSchools(false)
        reloadAll()
    }

    /**
     * Only the end of loading is mirrored here: the spinner is switched on by loadSchools(false)
     * and switched off when the ViewModel reports false.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (!loading) {
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Null or empty shows emptyLayout instead of the list. The footer is given false and the
     * negation of noMore before the new list is submitted.
     */
    private fun onSchoolsChanged(schools: List<School>?) {
        if (schools.isNullOrEmpty()) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.emptyLayout.visibility = View.VISIBLE
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.emptyLayout.visibility = View.GONE
        }
        schoolAdapter.setFooterState(false, !mViewModelHome.noMore)
        schoolAdapter.submitList(schools)
    }

    private fun onTabsChanged(list: List<NameValue>?) {
        showTabs(list)
    }
    /**
     * Called on each featuredFilter change and flagFilter change respectively, so the two buttons
     * always reflect the ViewModel flags rather than the last click.
     */
    private fun onAppointmentChanged(appointment: Boolean) {
        styleAdvanceButton(appointment, mBinding.tvAppointmentAdvance)
    }

    private fun onMidwayChanged(midway: Boolean) {
        styleAdvanceButton(midway, mBinding.tvMidwayAdvance)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_schools, container, false)
        mBinding.lifecycleOwner = this

        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it outlives a
        // recreated view and keeps loaded schools and filters.
        mViewModelHome = ViewModelProvider(this)[SchoolViewModel::class.java]

        // Not bound to a lifecycle owner, which is why onDestroyView must remove it.
        LocationManager2.cityLiveData.observeForever(loadingObserver)

        // viewLifecycleOwner stops these observers when the view is destroyed, so a recreated view
        // does not receive doubled callbacks.
        mViewModelHome.loading.observe(viewLifecycleOwner, ::onLoadingChanged)

        mViewModelHome.schools.observe(viewLifecycleOwner, ::onSchoolsChanged)

        mViewModelHome.tabs.observe(viewLifecycleOwner, ::onTabsChanged)

        //预约
        mViewModelHome.featuredFilter.observe(viewLifecycleOwner, ::onAppointmentChanged)
        mViewModelHome.flagFilter.observe(viewLifecycleOwner, ::onMidwayChanged)

        // On each error event the filter tab list stops any fling and returns to its start.
        mViewModelHome.errorEvent.observe(viewLifecycleOwner, EventObserver {
            mBinding.tabRecyclerView.stopScroll()
            mBinding.tabRecyclerView.scrollTo(0, 0)
        })

        return mBinding.root
    }

    override fun onDestroyView() {
        // Removed before super so the city observer cannot reach mBinding once the view is torn
        // down.
        LocationManager2.cityLiveData.removeObserver(loadingObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // With no schools yet, page one is requested straight from the ViewModel, without the
        // spinner and reloadAll that the fragment's own loadSchools adds; with schools cached but
        // an empty adapter, the cached list is resubmitted.
        if (mViewModelHome.schools.value.isNullOrEmpty()) {
            mViewModelHome.loadSchools(false)
        } else {
            if (schoolAdapter.itemCount <= 0) {
                schoolAdapter.submitList(mViewModelHome.schools.value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }

        mBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)

        mBinding.descriptionText.setOnClickListener(::onSearchClicked)

        mBinding.headerLayout.setOnClickListener(::onAddressClicked)

        //筛选项
        mBinding.tabRecyclerView.layoutManager =
            LayoutManagerFactory.createHorizontalLinearLayout(baseActivity)
        mBinding.tabRecyclerView.adapter = filterAdapter
        // Both spacing arguments are 16dp converted to pixels, drawn in a transparent color, so
        // the decoration only adds gaps between tabs.
        mBinding.tabRecyclerView.addItemDecoration(
            SpacingItemDecoration.Builder(baseActivity)
                .setSpacing(DensityUtils.dpToPx(baseActivity, 16f).toInt(), DensityUtils.dpToPx(baseActivity, 16f).toInt())
                .setColor(ContextCompat.getColor(baseActivity, R.color.color_transparent))
                .build()
        )

        //结果列表
        mBinding.recyclerView.layoutManager =
            LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        mBinding.recyclerView.adapter = schoolAdapter
        // A 1dp divider in color_f1f1f6, with 16dp passed as both margins.
        mBinding.recyclerView.addItemDecoration(
            ItemDecoration.Builder(baseActivity)
                .size(DensityUtils.dpToPx(baseActivity, 1f).toInt())
                .color(ContextCompat.getColor(baseActivity, R.color.color_f1f1f6))
                .margin(
                    DensityUtils.dpToPx(baseActivity, 16f).toInt(),
                    DensityUtils.dpToPx(baseActivity, 16f).toInt()
                )
                .build()
        )
        // No item animator, so submitted lists and footer changes redraw without change
        // animations.
        mBinding.recyclerView.itemAnimator = null
        // Tells RecyclerView its own size does not depend on adapter contents, letting it skip
        // relayout of itself when items change.
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load-more trigger: once scrolling stops and only while noMore is false, if the
                // last visible position is the adapter's last item (position 19 when itemCount is
                // 20), the footer is switched on and the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mViewModelHome.noMore) {
                        return
                    }
                    val layoutManager =
                        mBinding.recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition =
                        layoutManager.findLastVisibleItemPosition()
                    if (lastVisiblePosition == schoolAdapter.itemCount - 1) {
                        schoolAdapter.setFooterState(true, true)
                        loadSchools(true)
                    }
                }
            }
        })
        // Opens the school detail page through startFlutterRoute, passing the item's schoolId
        // under the key school_id.
        schoolAdapter.onItemClick = { _, _, item ->
            Bundle().also {
                it.putString("school_id", item.schoolId)
            }.let {
                baseActivity.startFlutterRoute(
                    "/school/detail",
                    it
                )
            }
        }

        //筛选标签
        mBinding.tagGroup.chipSpacingVertical =
            DensityUtils.dpToPx(baseActivity, 12f).toInt()
        mBinding.tagGroup.chipSpacingHorizontal =
            DensityUtils.dpToPx(baseActivity, 12f).toInt()

        mBinding.listLayout.setOnClickListener { onRegionTabClicked() }

        mBinding.footerLayout.setOnClickListener { onDistrictTabClicked() }

        mBinding.stateLayout.setOnClickListener { onLevelTabClicked() }

        // bannerLayout is visible only while a chip panel is open (showFilterTab shows it,
        // clearFilters hides it), so clicking it closes the panel.
        mBinding.bannerLayout.setOnClickListener { onResetClicked() }

        //预约
        mBinding.tvAppointmentAdvance.setOnClickListener { onToggleFeatured() }

        mBinding.tvMidwayAdvance.setOnClickListener { onToggleFlag() }
    }

    /**
     * Each tab handler marks only its own header label active, requests its options if none are
     * cached, then toggles the chip panel; clicking the tab that is already open closes it inside
     * showFilterTab.
     */
    private fun onRegionTabClicked() {
        setProvinceActive(true)
        setGradeActive(false)
        setCityActive(false)
        if (mViewModelHome.getCityOptions().isNullOrEmpty()) {
            mViewModelHome.loadCities()
        }
        showFilterTab(1)
    }

    private fun onDistrictTabClicked() {
        setProvinceActive(false)
        setGradeActive(true)
        setCityActive(false)
        if (mViewModelHome.getDistrictOptions().isNullOrEmpty()) {
            mViewModelHome.loadDistricts()
        }
        showFilterTab(2)
    }

    private fun onLevelTabClicked() {
        setProvinceActive(false)
        setGradeActive(false)
        setCityActive(true)
        if (mViewModelHome.getLevelOptions().isNullOrEmpty()) {
            mViewModelHome.loadLevels()
        }
        showFilterTab(3)
    }

    /**
     * Only closes the panel and restores header styles; the filter values in the ViewModel stay as
     * they were.
     */
    private fun onResetClicked() {
        clearFilters()
    }

    /**
     * Flips the ViewModel flag; the button is restyled by the featuredFilter observer, not here.
     */
    private fun onToggleFeatured() {
        mViewModelHome.toggleFeaturedFilter()
    }

    private fun onToggleFlag() {
        mViewModelHome.toggleFlagFilter()
    }

    /**
     * Pull-to-refresh asks the activity ViewModel for a location only while LocationManager2 has
     * no fixed location, then reloads page one and the option sources.
     */
    private fun onRefresh() {
        if (!LocationManager2.isLocationFixed) {
            mActivityViewModel.requestLocation()
        }
        loadSchools(false)
        reloadAll()
    }

    /**
     * Opens SearchHistoryActivity with search_from set to ContentType.SCHOOL, then closes any open
     * filter panel.
     */
    private fun onSearchClicked(view: View) {
        Intent(baseActivity, SearchHistoryActivity::class.java).let {
            Bundle().also { bundle ->
                bundle.putSerializable("search_from", ContentType.SCHOOL)
            }.let { bundle: Bundle ->
                it.putExtras(bundle)
            }
            baseActivity.startActivity(it)
        }
        clearFilters()
    }

    /**
     * Opens AddressManagerActivity and likewise closes any open filter panel.
     */
    private fun onAddressClicked(view: View) {
        val intent = Intent(baseActivity, AddressManagerActivity::class.java)
        baseActivity.startActivity(intent)
        clearFilters()
    }

    /**
     * Collapses the chip panel: header labels return to their idle colors (still highlighted when
     * their id is set), selectedTab goes back to 0, chips are removed and bannerLayout is hidden.
     * Filter values in the ViewModel are left unchanged.
     */
    private fun clearFilters() {
        setProvinceActive(false)
        setGradeActive(false)
        setCityActive(false)
        selectedTab = 0
        mBinding.tagGroup.removeAllViews()
        mBinding.bannerLayout.visibility = View.GONE
    }

    /**
     * Requests all three option sources that the tab handlers and showFilterTab read through the
     * get...Options calls.
     */
    private fun reloadAll() {
        //初始化筛选条件
        mViewModelHome.loadCities()
        mViewModelHome.loadDistricts()
        mViewModelHome.loadLevels()
    }

    /**
     * Page one turns on the spinner and reloads the option sources; load-more skips both and only
     * asks the ViewModel for the next page.
     */
    private fun loadSchools(isLoadMore: Boolean) {
        if (!isLoadMore) {
            mBinding.refreshLayout.isRefreshing = true
            reloadAll()
        }
        mViewModelHome.loadSchools(isLoadMore)
    }

    /**
     * Full reset used when the city changes: every filter id and paramKey in the ViewModel go back
     * to 0 or empty, the child list is emptied and hidden, and the header labels get their default
     * texts and idle colors.
     */
    private fun resetAllFilters() {
        selectedTab = 0
        mViewModelHome.provinceId = 0
        mViewModelHome.gradeId = 0
        mViewModelHome.cityId = 0
        mViewModelHome.paramKey = ""
        mViewModelHome.levelId = 0
        mViewModelHome.regionId = 0
        listShown = false
        filterAdapter.selectedPosition = -1
        filterAdapter.submitList(null)
        mBinding.tabRecyclerView.visibility = View.GONE
        mBinding.regionText.text = "区域"
        setProvinceActive(false)
        mBinding.gradeText.text = "学段"
        setGradeActive(false)
        mBinding.natureText.text = "性质"
        setCityActive(false)
    }

    /**
     * Color rule: active is always highlighted; inactive is highlighted when provinceId is above 0
     * and color_black_34 when it is 0 or below, so a chosen filter stays visible after the panel
     * closes. The arrow icon points up only while active.
     */
    private fun setProvinceActive(active: Boolean) {
        mBinding.regionText.setTextColor(
            if (!active) {
                if (mViewModelHome.provinceId <= 0) {
                    ContextCompat.getColor(baseActivity, R.color.color_black_34)
                } else {
                    ContextCompat.getColor(baseActivity, R.color.color_highlight)
                }
            } else {
                ContextCompat.getColor(baseActivity, R.color.color_highlight)
            }
        )
        mBinding.menuIcon.setImageResource(if (active) R.drawable.rotate_up else R.drawable.rotate_down)
    }

    /**
     * Same rule as setProvinceActive, keyed on cityId and drawn on natureText and shareIcon.
     */
    private fun setCityActive(active: Boolean) {
        mBinding.natureText.setTextColor(
            if (!active) {
                if (mViewModelHome.cityId <= 0) {
                    ContextCompat.getColor(baseActivity, R.color.color_black_34)
                } else {
                    ContextCompat.getColor(baseActivity, R.color.color_highlight)
                }
            } else {
                ContextCompat.getColor(baseActivity, R.color.color_highlight)
            }
        )
        mBinding.shareIcon.setImageResource(if (active) R.drawable.rotate_up else R.drawable.rotate_down)
    }

    /**
     * Same rule again, keyed on gradeId and drawn on gradeText and backIcon.
     */
    private fun setGradeActive(active: Boolean) {
        mBinding.gradeText.setTextColor(
            if (!active) {
                if (mViewModelHome.gradeId <= 0) {
                    ContextCompat.getColor(baseActivity, R.color.color_black_34)
                } else {
                    ContextCompat.getColor(baseActivity, R.color.color_highlight)
                }
            } else {
                ContextCompat.getColor(baseActivity, R.color.color_highlight)
            }
        )
        mBinding.backIcon.setImageResource(if (active) R.drawable.rotate_up else R.drawable.rotate_down)
    }

    /**
     * Toggles the chip panel for a tab: the index already open closes it; any other index clears
     * old chips, shows bannerLayout and builds one chip per option.
     */
    private fun showFilterTab(tabIndex: Int) {
        if (tabIndex == selectedTab) {
            clearFilters()
            return
        }
        mBinding.tagGroup.removeAllViews()
        mBinding.bannerLayout.visibility = View.VISIBLE
        selectedTab = tabIndex
        // Each option list is cast to MutableList so that a 不限 entry with value 0 can be put
        // first; the check on the first value keeps a list that already starts with a value-0
        // entry from getting another.
        var options: MutableList<NameValue>? = null
        when (tabIndex) {
            1 -> {
                options = mViewModelHome.getCityOptions() as MutableList<NameValue>?
                if (!options.isNullOrEmpty()
                    && options[0].value != 0
                ) {
                    options.add(0, NameValue("不限", 0))
                }
            }
            2 -> {
                options = mViewModelHome.getDistrictOptions() as MutableList<NameValue>?
                if (!options.isNullOrEmpty()
                    && options[0].value != 0
                ) {
                    options.add(0, NameValue("不限", 0))
                }
            }
            3 -> {
                options = mViewModelHome.getLevelOptions() as MutableList<NameValue>?
                if (!options.isNullOrEmpty()
                    && options[0].value != 0
                ) {
                    options.add(0, NameValue("不限", 0, null))
                }
            }
        }
        // A chip starts active when its value equals the current id for its tab; with provinceId 0
        // on tab 1, that is the 不限 chip.
        if (!options.isNullOrEmpty()) {
            for ((index, option) in options.withIndex()) {
                var active = false
                when (tabIndex) {
                    1 -> {
                        active = mViewModelHome.provinceId == option.value
                    }
                    2 -> {
                        active = mViewModelHome.gradeId == option.value
                    }
                    3 -> {
                        active = mViewModelHome.cityId == option.value
                    }
                }
                val chip = Chip(baseActivity)
                // A 24dp minimum height, 12dp corners, no enforced touch target and 10dp text
                // padding on each side make a compact pill.
                chip.chipMinHeight =
                    DensityUtils.dpToPx(baseActivity, 24f).toFloat()
                val shape = ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(DensityUtils.dpToPx(baseActivity, 12f).toFloat())
                    .build()
                chip.setEnsureMinTouchTargetSize(false)
                chip.setPadding(
                    0,
                    0,
                    0,
                    0
                )
                chip.textStartPadding =
                    DensityUtils.dpToPx(baseActivity, 10f).toFloat()
                chip.textEndPadding =
                    DensityUtils.dpToPx(baseActivity, 10f).toFloat()
                chip.setTextAppearanceCompat(baseActivity, R.style.Chip_Normal_Text_Style)
                // Highlight background and active text style when checked, color_f5f5f8 and the
                // normal style otherwise; called once below for the initial state and again from
                // the check listener.
                val onActiveChanged = { checked: Boolean ->
                    if (checked) {
                        chip.setChipBackgroundColorResource(R.color.color_highlight)
                        chip.setTextAppearanceCompat(
                            baseActivity,
                            R.style.Chip_Active_Text_Style
                        )
                    } else {
                        chip.setChipBackgroundColorResource(R.color.color_f5f5f8)
                        chip.setTextAppearanceCompat(
                            baseActivity,
                            R.style.Chip_Normal_Text_Style
                        )
                    }
                }
                chip.shapeAppearanceModel = shape
                chip.text = option.name
                onActiveChanged(active)
                chip.isCheckable = true
                chip.isChipIconVisible = false
                chip.isCloseIconVisible = false
                // Fires on both check and uncheck, and stores the option's value either way. The
                // header label shows the option name, or its default text when the value is 0 or
                // below. The panel then closes and page one reloads. Tab 2 also clears the child
                // filters and calls loadGrades; tab 3 rebuilds the child list for the chosen
                // value.
                chip.setOnCheckedChangeListener { _, checked ->
                    val value = option.value
                    val name = option.name
                    when (tabIndex) {
                        1 -> {
                            mViewModelHome.provinceId = value
                            mBinding.regionText.text = if (value <= 0) "区域" else name
                        }
                        2 -> {
                            mViewModelHome.gradeId = value
                            mBinding.gradeText.text = if (value <= 0) "学段" else name
                            resetRegionFilters()
                        }
                        3 -> {
                            mViewModelHome.cityId = value
                            mBinding.natureText.text = if (value <= 0) "性质" else name
                            showChildFilters(value)
                        }
                    }
                    onActiveChanged(checked)
                    clearFilters()
                    loadSchools(false)
                }
                mBinding.tagGroup.addView(chip)
            }
        }
    }

    /**
     * regionId is always reset. If a child list was shown, or the value has children, paramKey,
     * levelId and the old list are cleared first. Children from findTypesByValue are then shown
     * with clicks sent to selectRegion. With no children and nothing shown before, the list is
     * left as it was.
     */
    private fun showChildFilters(parentValue: Int) {
        mViewModelHome.regionId = 0
        val options = mViewModelHome.findTypesByValue(parentValue)
        if (listShown || !options.isNullOrEmpty()) {
            mViewModelHome.paramKey = ""
            mViewModelHome.levelId = 0
            mBinding.tabRecyclerView.visibility = View.GONE
            filterAdapter.selectedPosition = -1
            filterAdapter.submitList(null)
            filterAdapter.onItemClick = { _, _, _ -> }
        }
        if (!options.isNullOrEmpty()) {
            mBinding.tabRecyclerView.visibility = View.VISIBLE
            listShown = true
            filterAdapter.selectedPosition = -1
            filterAdapter.submitList(options)
            filterAdapter.onItemClick = { view, pos, item ->
                mViewModelHome.selectRegion(item)
            }
        }
    }

    /**
     * Used when a tab 2 chip changes: drops the child filter values and list, hides
     * tabRecyclerView, then calls loadGrades.
     */
    private fun resetRegionFilters() {
        mViewModelHome.paramKey = ""
        mViewModelHome.levelId = 0
        mViewModelHome.regionId = 0
        filterAdapter.selectedPosition = -1
        filterAdapter.submitList(null)
        filterAdapter.onItemClick = { view, pos, item -> }
        mBinding.tabRecyclerView.visibility = View.GONE
        listShown = false
        mViewModelHome.loadGrades()
    }

    /**
     * Shows whatever the tabs LiveData holds, null included, with no selected position and clicks
     * sent to selectGrade.
     */
    private fun showTabs(options: List<NameValue>?) {
        mBinding.tabRecyclerView.visibility = View.VISIBLE
        filterAdapter.selectedPosition = -1
        filterAdapter.submitList(options)
        filterAdapter.onItemClick = { view, pos, item ->
            mViewModelHome.selectGrade(item)
        }
    }

    /**
     * Active gets the primary border with a check drawable at the start; inactive gets the plain
     * border and loses all compound drawables.
     */
    private fun styleAdvanceButton(active: Boolean, view: TextView) {
        if (active) {
            view.setBackgroundResource(R.drawable.rounder_border_primary)
            view.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.search_check_primary, 0, 0, 0
            )
        } else {
            view.setBackgroundResource(R.drawable.rounder_border_1)
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    companion object {
        /**
         * setRetainInstance(true) keeps this fragment instance across configuration changes of its
         * activity.
         */
        fun newInstance(): HomeSchoolsFragment {
            val fragment = HomeSchoolsFragment()
            fragment.setRetainInstance(true)
            return fragment
        }
    }
}
