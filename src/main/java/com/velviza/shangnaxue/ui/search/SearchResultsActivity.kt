/*
 * Hosts the search results screen: it reads the keyword from the launching intent's extras, shows
 * it as a subtitle and fills a tabbed pager built by SearchPagerAdapter. The activity-scoped
 * SchoolSearchViewModel is loaded from the same extras before the views are wired. Its
 * searchResult events move the pager to a page index. Tapping the title closes the screen, and
 * tapping the subtitle opens SearchHistoryActivity with the same extras and closes this one.
 */
package com.velviza.shangnaxue.ui.search

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.TabsPagerBinding
import app.event.EventObserver
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import dagger.hilt.android.AndroidEntryPoint
import app.list.SchoolSearchViewModel
import app.list.SearchPagerAdapter

@AndroidEntryPoint class SearchResultsActivity : Hilt_SearchResultsActivity() {
    private lateinit var viewModel: SchoolSearchViewModel
    private lateinit var binding: TabsPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_search_results
        )
        binding.apply {
            lifecycleOwner = this@SearchResultsActivity
        }
        // Scoped to this activity; loadSearchFrom runs before setupViews, so the view model holds
        // the extras before the searchResult observer is attached.
        viewModel = ViewModelProvider(this).get(SchoolSearchViewModel::class.java)
        viewModel.loadSearchFrom(intent.extras)
        setupViews()
    }

    private fun setupViews() {
        binding.fragTitle.setOnClickListener { finish() }
        // A missing keyword becomes an empty string, which is still logged, shown and passed to
        // the pager.
        val keyword = intent.extras?.getString("search_keyword") ?: ""
        MobclickAgent.onEvent(this, "Search_Keyword", keyword)
        binding.pagerSubtitle.text = keyword
        binding.pagerSubtitle.setOnClickListener {
            val bundle = Bundle()
            // All extras are copied so the history screen receives the same search arguments;
            // finish() then drops this results screen from the back stack.
            bundle.putAll(intent.extras)
            val intent = Intent(this, SearchHistoryActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }

        val resultsPagerAdapter = SearchPagerAdapter(this, keyword, supportFragmentManager)
        binding.fragPager.adapter = resultsPagerAdapter
        binding.fragTabs.setupWithViewPager(binding.fragPager)

        viewModel.searchResult.observe(this, EventObserver {
            // Each event value is a page index, and passing false jumps to it without a scroll
            // animation.
            binding.fragPager.setCurrentItem(it, false)
        })
    }
}
