/*
 * Shows the articles that match one search keyword in a list that loads further pages as the user
 * scrolls to the end. onCreate puts the keyword from the launching intent into an
 * ArticleListViewModel. setupView then wires the toolbar, the list and its scroll listener,
 * observes the view model's article and error streams, and starts the first load once the activity
 * is resumed.
 */
package com.velviza.shangnaxue.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article2.ArticleCollectionAdapter
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import databinding.ActivitySearchBinding
import app.event.EventObserver
import app.loadmore.LayoutManagerFactory
import androidx.core.content.ContextCompat
import app.list.ArticleListViewModel
import com.velviza.shangnaxue.data.entity.Article
import app.ui2.showToast

/** 搜索关键词，查看哪些院校的哪些文章讲了这个问题 */
class SearchActivity : BaseActivity() {

    lateinit var mBinding: ActivitySearchBinding
    lateinit var mViewModel: ArticleListViewModel

    val adapter by lazy { ArticleCollectionAdapter() }

    fun onBackClick(view: View) = finish()

    /** 重新录入搜索关键词 */
    fun onHistoryClick(view: View) {

        // Finishing right after starting the history screen removes these results from the back
        // stack, so backing out of the history screen does not land on results for the old
        // keyword.
        startActivity(Intent(this, SearchHistoryActivity::class.java))

        finish()
    }

    private fun onResultsChanged(results: List<Article>?) {
        adapter.submitList(results)
    }

    private fun setupView() {
        mBinding.navigationBar.setTitle(resources.getString(R.string.title_activity_search_result))

        mBinding.navigationBar.onBackClickListener = {
            finish()
        }

        // 返回上一页
        mBinding.titleView.setOnClickListener(::onBackClick)

        // 搜索关键词

        mBinding.subtitleView.text = mViewModel.keyword
        mBinding.subtitleView.setOnClickListener(::onHistoryClick)


        // 搜索结果 RecyclerView

        val layoutManager = LayoutManagerFactory.createVerticalLinearLayout(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter

        val resources = resources
        // The decoration gets the divider height, the divider color and the horizontal margin,
        // each resolved from resources into pixels or a color int first.
        val divider = LayoutManagerFactory.createGridLayout(
            this,
            resources.getDimensionPixelSize(R.dimen.activity_home_article_collection_divider_height),
            ContextCompat.getColor(this, R.color.divider),
            resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        )
        mBinding.recyclerView.addItemDecoration(divider)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // Paging is checked only when scrolling stops, not in onScrolled, so one fling
                // asks for at most one next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // RecyclerView 已经停止滚动

                    if (!mViewModel.noMore) {
                        val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                        // The next page is requested only when the very last row is visible; for
                        // example, with 20 rows the last visible position must be 19. Once noMore
                        // is true, no more requests are made.
                        if (lastVisiblePosition == adapter.itemCount - 1) {
                            // RecyclerView 已经滚动到最后一个项目，滚动到底部，现在开始**加载下一页内容**吧
                            mViewModel.loadArticles(true)
                        }
                    }
                }
            }
        })

        mViewModel.articles.observe(this, ::onResultsChanged)
        mViewModel.error.observe(this, EventObserver<String> { showToast(it) })

        // The first page is requested when the activity first reaches the resumed state. The
        // observers above are already registered by then, so the result reaches onResultsChanged.
        lifecycleScope.launchWhenResumed {
            mViewModel.loadArticles(loadMore = false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        mBinding.handler = this
        mViewModel = ViewModelProvider(this).get(ArticleListViewModel::class.java)
        // The keyword must be in the view model before setupView, which shows it in the subtitle
        // and uses it for the first load. A missing extra becomes an empty keyword.
        mViewModel.keyword = intent.extras?.getString("search_keyword") ?: ""

        setupView()
    }
}
