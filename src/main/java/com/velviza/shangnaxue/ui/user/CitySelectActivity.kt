/*
 * Lets the user pick a city from a group of chips, a full indexed list or a text search, and
 * closes the screen once a choice has been applied. onCreate creates the binding and view model,
 * then initViews wires the adapters, listeners and LiveData observers before asking the view model
 * to load cities. Taps in either list go to mViewModel.chooseCity, whose citySelected event either
 * exits with a toast or sets prepareToFinish and starts location, deferring the exit to
 * onLocation. Chip taps skip the view model and call LocationManager2.selectCity directly, and the
 * search text decides whether the full list or the search results are visible.
 */
package com.velviza.shangnaxue.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.CityAdapter
import app.address.CityAdapter2
import app.address.CityLetterAdapter
import app.address.CitySelectViewModel
import app.databinding.ScreenBinding
import app.event.EventObserver
import app.share.DensityUtils
import app.ui.support.LocationManager2
import app.ui2.setTextAppearanceCompat
import app.ui2.showToast
import com.amap.api.location.AMapLocation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.data.entity.MyCity
import com.velviza.shangnaxue.ui.homepage.LocationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Extends LocationActivity, whose startLocation and mLoading are used here and whose onLocation
 * callback is overridden below.
 */
class CitySelectActivity : LocationActivity() {
    lateinit var mBinding: ScreenBinding
    lateinit var mViewModel: CitySelectViewModel

    /**
     * Set when citySelected reports false; the next onLocation then exits with the message saying
     * the city is not yet available and naming the city switched to.
     */
    var prepareToFinish = false
    /**
     * Set by the relocate button; onLocation tests prepareToFinish first, so when both flags are
     * true the prepareToFinish message is the one shown.
     */
    var reLocationToFinish = false

    private val cityListAdapter: CityAdapter by lazy { CityAdapter() } //所有城市列表
    private val searchResultAdapter: CityAdapter2 by lazy { CityAdapter2() } //搜索结果城市列表
    private val indexAdapter: CityLetterAdapter by lazy { CityLetterAdapter() } //导航列表

    /**
     * The unused View parameter lets this be passed as a click listener by function reference.
     */
    private fun onRelocateClicked(view: View) {
        reLocationToFinish = true
        startLocation()
    }

    private fun onClearClicked(view: View) {
        // Emptying the text fires afterTextChanged with an empty string, which brings back the
        // full list and the letter index and scrolls to the top.
        mBinding.searchInput.setText("")
    }

    /**
     * The emitted value is ignored; the title and chip matching both read
     * LocationManager2.cityLabel. Checking a chip fires its listener, which calls onCityChecked
     * only if the chip text differs from LocationManager2.city?.label.
     */
    private fun onCurrentCityChanged(changed: Boolean?) {
        mBinding.titleText.text = LocationManager2.cityLabel //更新标题

        //标记当前城市
        for (i in 0 until mBinding.chipGroup.childCount) {
            val chip = mBinding.chipGroup.getChildAt(i) as Chip
            if (chip.text == LocationManager2.cityLabel) {
                mBinding.chipGroup.check(chip.id)
            }
        }
    }


    private fun onLoadingChanged(loading: Boolean) {
        mLoading.setShowing(loading)
    }

    /**
     * Null emissions are skipped; non-null lists are appended to the chip group by addCityChips.
     */
    private fun onCityListChanged(cities: List<City>?) {
        if (cities == null)
            return
        addCityChips(cities)
    }

    private fun submitCityList(cities: List<MyCity>?) {
        cityListAdapter.submitList(cities)
    }

    /**
     * For a null or empty result the header is shown and tabList hidden, and the adapter keeps its
     * previous list. Otherwise filterText is set from the current input before submitList, so the
     * adapter has the text when the new list arrives.
     */
    private fun onSearchResultChanged(cities: List<MyCity>?) {
        if (cities.isNullOrEmpty()) {
            mBinding.headerLayout.visibility = View.VISIBLE
            mBinding.tabList.visibility = View.GONE
        } else {
            mBinding.headerLayout.visibility = View.GONE
            mBinding.tabList.visibility = View.VISIBLE
            searchResultAdapter.filterText = mBinding.searchInput.text.toString()
            searchResultAdapter.submitList(cities)
        }
    }

    private fun submitIndexList(letters: List<String>?) {
        indexAdapter.submitList(letters)
    }

    /**
     * Unlike exit, this finishes at once, with no toast and no delay.
     */
    private fun onCityChecked(city: City) {
        LocationManager2.selectCity(city)
        finish()
    }

    /**
     * Each chip is 24dp high with 12dp corners, half its height, so both ends are fully rounded;
     * 14dp text padding on each side replaces the zeroed view padding.
     */
    private fun addCityChips(cities: List<City>) {
        cities.forEach {
            // Worked out before the chip exists; check runs only after addView, so the chip is
            // already a child of the group when its id is checked.
            val checked = it.label == LocationManager2.city?.label
            val chip = Chip(this).apply {
                layoutParams =
                    ChipGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(this@CitySelectActivity, 24f).toInt()
                    )
                // Without this the chip could be enlarged to the minimum touch target size, and
                // the 24dp height would not hold.
                setEnsureMinTouchTargetSize(false)
                setPadding(0, 0, 0, 0)
                textStartPadding = DensityUtils.dpToPx(this@CitySelectActivity, 14f)
                textEndPadding = DensityUtils.dpToPx(this@CitySelectActivity, 14f)

                val radius = ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(DensityUtils.dpToPx(this@CitySelectActivity, 12f))
                    .build()
                shapeAppearanceModel = radius

                setChipBackgroundColorResource(R.color.chip_background_colors)

                setTextAppearanceCompat(
                    this@CitySelectActivity,
                    R.style.TextView_14sp
                )

                text = it.label
                gravity = Gravity.CENTER

                isCheckable = true
                isCheckedIconVisible = false
                isChipIconVisible = false
                isCloseIconVisible = false

                // Runs for programmatic checks too, from addCityChips and onCurrentCityChanged.
                // Example: if the current city's label is on a chip, checking it during creation
                // only restyles it, because the label guard blocks onCityChecked, so the screen
                // does not close by itself.
                setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {
                        //设置选中的属性
                        setChipBackgroundColorResource(R.color.app_primary_background)
                        setTextColor(ContextCompat.getColor(this@CitySelectActivity, R.color.white))
                        gravity = Gravity.CENTER
                        if (buttonView.text != LocationManager2.city?.label) {
                            onCityChecked(it)
                        }
                    } else {
                        setChipBackgroundColorResource(R.color.chip_background_colors)
                        //reset selected colors.
                        setTextColor(
                            ContextCompat.getColor(
                                this@CitySelectActivity,
                                R.color.app_normal_text_color
                            )
                        )
                    }

                }
            }
            mBinding.chipGroup.addView(chip)
            if (checked) {
                mBinding.chipGroup.check(chip.id)
            }
        }
    }

    /**
     * The binding and view model are both created before initViews, which reads mBinding and
     * mViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_city_select)
        mViewModel = ViewModelProvider(this)[CitySelectViewModel::class.java]

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches every observer on cityLiveData whose owner is this activity.
        LocationManager2.cityLiveData.removeObservers(this)
    }

    /**
     * Each fix is passed to the view model first; only when one of the flags is set does the
     * screen exit, and the message reads LocationManager2.city after that call.
     */
    override fun onLocation(location: AMapLocation) {
        mViewModel.onLocationReceived(location)
        if (prepareToFinish) {
            val city = LocationManager2.city
            val text = "抱歉，当前城市努力开通中...已为您切换到${city?.label}"
            exit(text)
        } else if (reLocationToFinish) {
            val city = LocationManager2.city
            val text = "已为您切换到${city?.label}"
            exit(text)
        }
    }

    /**
     * Returns both the app bar and listView to their first position; the cast expects the app bar
     * to use AppBarLayout.Behavior.
     */
    private fun scrollToTop() {
        val appbarLayoutParams =
            mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val appBarBehavior =
            appbarLayoutParams.behavior as AppBarLayout.Behavior
        // The app bar behavior's offset is set to 0 before the list is reset to its first row,
        // so the app bar and the list both return to the top together.
        appBarBehavior.setTopAndBottomOffset(0)
        val layoutManager = mBinding.listView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(
            0,
            0
        )
    }

    /**
     * Sends the behavior a nested pre-scroll of deltaY pixels, as if listView had scrolled without
     * touch input; a positive value collapses the app bar. The consumed array is thrown away.
     */
    private fun scrollAppBarBy(deltaY: Int) {
        val appbarLayoutParams =
            mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        @Suppress("UNCHECKED_CAST")
        val appBarBehavior =
            appbarLayoutParams.behavior as CoordinatorLayout.Behavior<AppBarLayout>
        appBarBehavior.onNestedPreScroll(
            mBinding.coordinatorLayout,  //coordinatorLayout
            mBinding.appBar,  //appBarLayout
            mBinding.listView,  //target
            0,  //dx
            deltaY,  //dy
            intArrayOf(0, 0),  //consumed
            ViewCompat.TYPE_NON_TOUCH
        )
    }

    //显示提示，2.5秒后关闭页面。
    private fun exit(text: String) {

        val toast = Toast.makeText(
            this,
            text,
            Toast.LENGTH_LONG
        )
        toast.setGravity(
            Gravity.CENTER,
            0,
            0
        )
        toast.show()

        // The coroutine belongs to the activity's lifecycle, so if the activity is destroyed
        // within the 2500 ms, finish is not called from here.
        lifecycleScope.launch {
            delay(2500)
            finish()
        }
    }

    private fun initViews() {
        mBinding.navigationBar.setHasDivider(false)
        mBinding.navigationBar.setTitle(getString(R.string.city_select_title))

        mBinding.chipGroup.chipSpacingVertical =
            DensityUtils.dpToPx(this, 16f).toInt()
        mBinding.chipGroup.chipSpacingHorizontal =
            DensityUtils.dpToPx(this, 16f).toInt()
        // With single selection, checking one chip unchecks the one checked before, and its
        // listener restores the normal colours.
        mBinding.chipGroup.isSingleSelection = true


        mBinding.relocateButton.setOnClickListener(::onRelocateClicked)

        mBinding.listView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.listView.adapter = cityListAdapter
        // Both list adapters send the row's index as a string plus its city to chooseCity; the
        // outcome arrives later through citySelected.
        cityListAdapter.onItemClickListener = { view, position, item ->
            mViewModel.chooseCity(item.index.toString(), item.city)
        }
        mBinding.tabList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.tabList.adapter = searchResultAdapter
        searchResultAdapter.onItemClick = { view, position, item ->
            mViewModel.chooseCity(item.index.toString(), item.city)
        }

        mBinding.gridView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.gridView.adapter = indexAdapter
        indexAdapter.onItemClick = { view, position, letter ->
            //定位到相应的区域
            if (position == 0) {
                scrollToTop()
            } else {
                //滚动appBarLayout。
                val delta = mBinding.appBar.height
                scrollAppBarBy(delta)
                //定位到对应的位置。
                val cities = mViewModel.filteredCities.value
                val index =
                    cities?.indexOfFirst { it.sortLetters == letter } ?: 0
                val layoutManager = mBinding.listView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(
                    index,
                    0
                )
            }
        }

        mBinding.backIcon.setOnClickListener(::onClearClicked)

        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Filtering is requested before the views are toggled. Empty text shows the
            // coordinator and index, hides the bottom layout and clear icon, and scrolls to the
            // top. Non-empty text does the reverse, and onSearchResultChanged then picks header or
            // result list.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                mViewModel.filterCities(text)
                if (text.isEmpty()) {
                    //显示不同的数据列表。
                    mBinding.coordinatorLayout.visibility = View.VISIBLE
                    mBinding.gridView.visibility = View.VISIBLE
                    mBinding.bottomLayout.visibility = View.GONE
                    mBinding.backIcon.visibility = View.GONE
                    scrollToTop()
                } else {
                    mBinding.coordinatorLayout.visibility = View.GONE
                    mBinding.gridView.visibility = View.GONE
                    mBinding.bottomLayout.visibility = View.VISIBLE
                    mBinding.backIcon.visibility = View.VISIBLE
                    //显示搜索结果。
                }
            }
        })


        LocationManager2.cityLiveData.observe(this) {
            onCurrentCityChanged(it)
        }

        mViewModel.loading.observe(this) {
            onLoadingChanged(it)
        }

        mViewModel.error.observe(this, EventObserver {
            it.showToast()
        })

        mViewModel.cities.observe(this) {
            onCityListChanged(it)
        }

        mViewModel.allCities.observe(this) {
            submitCityList(it)
        }

        mViewModel.filteredCities.observe(this) {
            onSearchResultChanged(it)
        }

        mViewModel.letters.observe(this) {
            submitIndexList(it)
        }

        // True exits with the switched-city toast. False sets prepareToFinish and starts location,
        // so the exit and its message come from onLocation.
        mViewModel.citySelected.observe(this, EventObserver {
            if (it) {
                val city = LocationManager2.city
                val text = "已为您切换到${city?.label}"
                exit(text)
            } else {
                prepareToFinish = true
                //重新开始定位。
                startLocation()
            }
        })

        // Runs last, after every observer is registered, so no emission from the load arrives
        // before an observer is attached.
        mViewModel.loadCities()
    }
}
