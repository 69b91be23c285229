/*
 * Runs the search screen. It shows topic chips, saved search history chips and an ad list, and
 * while the user types it shows live suggestions and per-source result counts. onCreate sets up
 * the binding and the SearchViewModel, restores search state from the launch extras, and then
 * calls bindListeners. bindListeners wires clicks, the text watcher and the LiveData observers.
 * Typing calls startSearch; the observers redraw the chips, lists and visibility flags; and each
 * click launches a results or detail screen. The binding is written in onCreate before any
 * listener is attached, because every handler reads it.
 */
package com.velviza.shangnaxue.ui.search

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.AdAdapter
import databinding.ActivitySearchHistoryBinding
import app.list.ContentType
import app.list.SearchViewModel
import app.search.ui.SearchCountAdapter
import app.search.ui.SearchTipAdapter
import app.share.DensityUtils
import app.ui2.setTextAppearanceCompat
import app.ui2.showInput
import app.ui2.showToast
import app.ui2.startFlutterRoute
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.SearchHistory
import com.velviza.shangnaxue.data.entity.Thematic
import com.velviza.shangnaxue.ui.articles.ArticleContentWebViewActivity
import com.velviza.shangnaxue.ui.mall.OrganizationDetailActivity
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import com.velviza.shangnaxue.ui.topic.EncyclopediaActivity
import com.velviza.shangnaxue.ui.topic.TopicActivity
import app.event.EventObserver
import androidx.core.content.ContextCompat
import app.router.LiveRouter
import com.velviza.shangnaxue.data.entity.AdModel

class SearchHistoryActivity : BaseActivity() {

    /**
     * Assigned in onCreate before bindListeners runs. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivitySearchHistoryBinding
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and outlives
     * configuration changes such as rotation.
     */
    private lateinit var mViewModel: SearchViewModel

    /**
     * Built on first use in bindListeners. tipAdapter feeds historyView, resultAdapter feeds
     * gridView, and historyAdapter feeds listView.
     */
    private val tipAdapter by lazy { SearchTipAdapter() }
    private val resultAdapter by lazy { SearchCountAdapter() }
    private val historyAdapter by lazy { AdAdapter() }

    /**
     * Draws the ad list from the ads LiveData. On null or an empty list it hides resetText and
     * listView and returns without submitting, so the adapter keeps its old rows, just hidden.
     */
    private fun onHistoryChanged(histories: List<AdModel>?) {
        if (histories.isNullOrEmpty()) {
            mBinding.resetText.visibility = View.GONE
            mBinding.listView.visibility = View.GONE
            return
        }
        mBinding.resetText.visibility = View.VISIBLE
        mBinding.listView.visibility = View.VISIBLE
        historyAdapter.submitList(histories)
    }

    /**
     * Setting empty text fires afterTextChanged with "", which hides scrollView and backIcon.
     */
    private fun clearSearchInput(view: View) {
        mBinding.searchInput.setText("")

    }

    private fun openEncyclopedia(view: View) {
        val encyclopediaIntent = Intent(this, EncyclopediaActivity::class.java)
        startActivity(encyclopediaIntent)
    }

    fun onBackClicked(view: View) {
        finish()
    }

    fun onClearHistoryClicked(view: View) {
        mViewModel.deleteSearchHistory()
    }

    fun onSearchClicked(view: View) {
        val extras = Bundle()
        extras.putAll(intent.extras)
        extras.putString("search_keyword", mBinding.searchInput.text.toString())
        val intent = Intent(this, SearchResultsActivity::class.java)
        intent.putExtras(extras)
        startActivity(intent)
    }

    /**
     * Used as a MessageQueue.IdleHandler. Returning false removes the handler, so focus and
     * keyboard are requested only once.
     */
    private fun focusSearchInput(): Boolean {
        mBinding.searchInput.requestFocus()
        showInput(mBinding.searchInput)
        return false
    }

    /**
     * Opens the topic screen with the chosen Thematic as a parcelable and from_thematic set to
     * false.
     */
    fun onThematicClicked(thematic: Thematic, view: View) {

        val bundle = Bundle().apply {
            putParcelable("thematic", thematic)
            putBoolean("from_thematic", false)
        }
        val intent = Intent(this, TopicActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)


    }

    /**
     * Only fills the box. The text watcher then starts a live search for that content; nothing
     * navigates.
     */
    fun onHistoryItemClicked(history: SearchHistory, view: View) {
        mBinding.searchInput.setText(history.content)
    }

    /**
     * Handles only IME_ACTION_SEARCH and returns true to consume it; other actions return false so
     * the default handling still runs. The keyword is trimmed, so "  math " becomes "math", and "
     * " becomes empty and only shows a toast. After launching the results screen, finish removes
     * this screen from the back stack.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideInput()
            val keyword = mBinding.searchInput.text.toString().trim()
            if (keyword.isEmpty()) {
                getString(R.string.tip_empty_search).showToast()
                return true
            }
            val extras = Bundle()
            extras.putAll(intent.extras)
            extras.putString("search_keyword", keyword)
            val searchResultsIntent = Intent(this, SearchResultsActivity::class.java)
            searchResultsIntent.putExtras(extras)
            startActivity(searchResultsIntent)
            finish()
            return true
        }
        return false
    }

    /**
     * Null and empty both hide frame and searchIcon and show emptyState. An empty list still
     * reaches showThematics and clears the chips, while null skips the redraw and leaves the old
     * chips in place.
     */
    private fun onResultsChanged(thematics: List<Thematic>?) {
        if (thematics.isNullOrEmpty()) {
            mBinding.frame.visibility = View.GONE
            mBinding.searchIcon.visibility = View.GONE
            mBinding.emptyState.visibility = View.VISIBLE
        } else {
            mBinding.frame.visibility = View.VISIBLE
            mBinding.searchIcon.visibility = View.VISIBLE
            mBinding.emptyState.visibility = View.GONE
        }
        thematics?.let { this.showThematics(it) }
    }

    /**
     * Fed by the searchHistory LiveData; it redraws the history chips.
     */
    private fun onThematicsChanged(histories: List<SearchHistory>) {
        this.showHistories(histories)
    }


    /**
     * removeAllViews runs first, so each new emission replaces the chips instead of adding to
     * them. A 13dp corner on a 26dp-high chip is half its height, which gives a full pill shape.
     */
    private fun showThematics(thematics: List<Thematic>) {
        mBinding.shadowTop.visibility = View.VISIBLE
        mBinding.thematicChipGroup.removeAllViews()
        mBinding.thematicChipGroup.chipSpacingVertical = DensityUtils.dpToPx(this, 8f).toInt()
        mBinding.thematicChipGroup.chipSpacingHorizontal = DensityUtils.dpToPx(this, 12f).toInt()
        thematics.forEachIndexed { index, thematic ->
            val chip = Chip(this).apply {
                layoutParams = ChipGroup.LayoutParams(
                    ChipGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(this@SearchHistoryActivity, 26f).toInt()
                )
                // Keeps the chip at the 26dp height instead of padding it out to the minimum touch
                // target size.
                setEnsureMinTouchTargetSize(false)
                setPadding(0, 0, 0, 0)
                textEndPadding = DensityUtils.dpToPx(this@SearchHistoryActivity, 5f)
            }
            val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(DensityUtils.dpToPx(this, 13f))
                .build()
            // The first four topics are highlighted with an icon
            if (index < 4) {
                chip.setChipBackgroundColorResource(R.color.identity_bg)
                chip.isChipIconVisible = true
                chip.iconStartPadding = DensityUtils.dpToPx(this, 5f)
                chip.chipIcon = ContextCompat.getDrawable(this, R.drawable.nav_hot_icon)
                chip.chipIconSize = DensityUtils.dpToPx(this, 12f)
                chip.setTextStartPadding(DensityUtils.dpToPx(this, 2f))
            } else {
                chip.setTextStartPadding(DensityUtils.dpToPx(this, 5f))
                chip.setChipBackgroundColorResource(R.color.absolute_white)
                chip.isChipIconVisible = false
                chip.chipIcon = null
            }
            chip.isCheckedIconVisible = false
            chip.isCloseIconVisible = false
            chip.setTextAppearanceCompat(this, R.style.SubTitle4_Regular)
            chip.shapeAppearanceModel = shapeAppearanceModel
            chip.text = thematic.name
            chip.isClickable = true
            // Each listener captures the Thematic from its own loop iteration.
            chip.setOnClickListener {
                this@SearchHistoryActivity.onThematicClicked(thematic, it)
            }
            mBinding.thematicChipGroup.addView(chip)
        }
    }

    /**
     * Same layout as the topic chips, but every chip is white with no icon and 5dp text padding on
     * both sides. A tap only refills the search box.
     */
    private fun showHistories(histories: List<SearchHistory>) {
        mBinding.historyChipGroup.removeAllViews()
        mBinding.historyChipGroup.chipSpacingVertical = DensityUtils.dpToPx(this, 8f).toInt()
        mBinding.historyChipGroup.chipSpacingHorizontal = DensityUtils.dpToPx(this, 12f).toInt()
        histories.forEachIndexed { index, history ->
            val chip = Chip(this).apply {
                layoutParams = ChipGroup.LayoutParams(
                    ChipGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(this@SearchHistoryActivity, 26f).toInt()
                )
                setEnsureMinTouchTargetSize(false)
                setPadding(0, 0, 0, 0)
                textStartPadding = DensityUtils.dpToPx(this@SearchHistoryActivity, 5f)
                textEndPadding = DensityUtils.dpToPx(this@SearchHistoryActivity, 5f)
            }
            val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(DensityUtils.dpToPx(this, 13f))
                .build()
            chip.setChipBackgroundColorResource(R.color.absolute_white)
            chip.isChipIconVisible = false
            chip.chipIcon = null
            chip.setTextAppearanceCompat(this, R.style.SubTitle4_Regular)
            chip.shapeAppearanceModel = shapeAppearanceModel
            chip.text = history.content
            chip.isClickable = true
            chip.setOnClickListener {
                this@SearchHistoryActivity.onHistoryItemClicked(history, it)
            }
            mBinding.historyChipGroup.addView(chip)
        }
    }

    /**
     * The binding must exist before bindListeners. Setting lifecycleOwner lets LiveData bound in
     * the layout update while this activity is active. restoreSearchFrom runs before any observer
     * is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_history)
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        mViewModel.restoreSearchFrom(intent.extras)
        bindListeners()
    }

    /**
     * Reloads history each time the screen returns to the foreground, for example after coming
     * back from the results screen. It also runs right after the first onCreate.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.fetchSearchHistory()
    }

    private fun bindListeners() {
        mBinding.searchInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        })
        // backIcon is visible only while the box has text. Tapping it empties the box, which in
        // turn hides backIcon.
        mBinding.backIcon.setOnClickListener {
            clearSearchInput(it)
        }
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Moving the cursor to the end matters after setText from a history chip: for "math"
            // the cursor lands at 4. Every non-empty change calls startSearch; an empty box does
            // not call it and only resets the visibility flags.
            override fun afterTextChanged(s: Editable) {
                val keyword = s.toString()
                mBinding.searchInput.setSelection(keyword.length)
                if (keyword.isNotEmpty()) {
                    mViewModel.startSearch(keyword)
                    mBinding.backIcon.visibility = View.VISIBLE
                } else {
                    mBinding.shadowTop.visibility = View.VISIBLE
                    mBinding.scrollView.visibility = View.GONE
                    mBinding.backIcon.visibility = View.GONE
                }
            }
        })
        mBinding.searchIcon.setOnClickListener {
            openEncyclopedia(it)
        }
        mBinding.title.setOnClickListener {
            onBackClicked(it)
        }
        mBinding.clearIcon.setOnClickListener {
            onClearHistoryClicked(it)
        }
        mBinding.emptyText.setOnClickListener {
            onSearchClicked(it)
        }
        historyAdapter.onShieldClick = {
            mViewModel.ads.value = arrayListOf()
        }
        mBinding.listView.adapter = historyAdapter
        mBinding.gridView.adapter = resultAdapter
        // Unlike onSearchClicked, this builds fresh extras and does not copy the launch extras; it
        // passes only search_from and the item's keyword.
        resultAdapter.onItemClick = { _, sa ->
            val extras = Bundle()
            extras.putSerializable("search_from", sa.from)
            extras.putString("search_keyword", sa.keyword)
            val intent = Intent(this, SearchResultsActivity::class.java)
            intent.putExtras(extras)
            this.startActivity(intent)
        }
        mBinding.historyView.layoutManager = LinearLayoutManager(this)
        mBinding.historyView.adapter = tipAdapter
        // Routes a tapped suggestion by its ContentType. ARTICLE passes article_id, SCHOOL opens a
        // Flutter route with school_id, and MECHANISM and GOOD pass id to their detail screens.
        // Any other type does nothing.
        tipAdapter.onTipClick = { _, position, data ->
            when (data.type) {
                ContentType.ARTICLE -> {
                    val extras2 = Bundle().apply {
                        putString("article_id", data.id)
                    }
                    val intent = Intent(this, ArticleContentWebViewActivity::class.java)
                    intent.putExtras(extras2)
                    this.startActivity(intent)
                }
                ContentType.SCHOOL -> {
                    val extras2 = Bundle().apply {
                        putString("school_id", data.id)
                    }
                    startFlutterRoute("/school/detail", extras2)
                }
                ContentType.MECHANISM -> {
                    val extras2 = Bundle().apply {
                        putString("id", data.id)
                    }
                    val intent = Intent(this, OrganizationDetailActivity::class.java)
                    intent.putExtras(extras2)
                    this.startActivity(intent)
                }
                ContentType.GOOD -> {
                    val extras2 = Bundle().apply {
                        putString("id", data.id)
                    }
                    val intent = Intent(this, ProductDetailActivity::class.java)
                    intent.putExtras(extras2)
                    this.startActivity(intent)
                }
                ContentType.LIVE -> {
                    // Copying both fields into locals lets the null check smart-cast them. LIVE
                    // navigates only when both are non-null, and it passes the tapped position
                    // along.
                    val wechatLiveInfo = data.wechatLiveInfo
                    val wechatLiveInfos = data.wechatLiveInfos
                    if (wechatLiveInfo != null && wechatLiveInfos != null) {
                        LiveRouter.navigate(this, position, wechatLiveInfo, wechatLiveInfos)
                    }
                }
                else -> {}
            }
        }
        // Focus the search box and show the keyboard once the UI is idle
        Looper.myQueue().addIdleHandler {
            // This call is the lambda's result, so its false return removes the handler after the
            // first idle pass.
            focusSearchInput()
        }
        // Topic list updates go to onResultsChanged, which handles visibility and the chips.
        mViewModel.thematics.observe(this, Observer { list ->
            this.onResultsChanged(list)
        })
        // History list updates go to onThematicsChanged, which draws the history chips.
        mViewModel.searchHistory.observe(this, Observer { list ->
            this.onThematicsChanged(list)
        })
        // Result counts are submitted straight to the grid adapter.
        mViewModel.resultCounts.observe(this, EventObserver {
            resultAdapter.submitList(it)
        })
        // The pair's second value switches between the two states: true shows scrollView and hides
        // shadowTop, and false does the reverse. The first value is inserted into the
        // lookup_more_search_results text, so a pair of ("math", true) shows the results area with
        // "math" in that text.
        mViewModel.searchDone.observe(this, EventObserver {
            mBinding.scrollView.visibility = if (it.second) View.VISIBLE else View.GONE
            mBinding.emptyText.text = String.format(getString(R.string.lookup_more_search_results), it.first)
            mBinding.shadowTop.visibility = if (it.second) View.GONE else View.VISIBLE
        })
        mViewModel.searchTips.observe(this, EventObserver {
            // The keyword is set before the list is submitted, so the adapter already holds the
            // new keyword when it receives the matching suggestions.
            tipAdapter.keyword = it.first
            tipAdapter.submitList(it.second)
        })
        // Ad list updates go to onHistoryChanged.
        mViewModel.ads.observe(this, Observer {
            this.onHistoryChanged(it)
        })
        // Both initial loads start only after every observer above is attached. History is loaded
        // in onResume instead.
        mViewModel.fetchThematics()
        mViewModel.fetchAds()
    }
}
