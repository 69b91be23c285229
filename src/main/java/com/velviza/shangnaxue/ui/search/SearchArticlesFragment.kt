/*
 * Shows search results for one keyword inside a host screen: articles from its own
 * ArticleListViewModel and schools from a SchoolSearchViewModel shared at activity scope, both fed
 * into one SchoolListAdapter. newInstance stores the keyword in the arguments and onCreate copies
 * it into the view model. onCreateView inflates the layout, and onViewCreated sets up the list,
 * the paging listener and the observers before starting the first load. onActivityCreated runs
 * after the view exists and subscribes to the shared schools stream.
 */
package com.velviza.shangnaxue.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import databinding.FragmentSearchResultsBinding
import app.event.EventObserver
import app.loadmore.LayoutManagerFactory
import androidx.core.content.ContextCompat
import app.search.ui.SchoolListAdapter
import app.list.ArticleListViewModel
import app.list.SchoolSearchViewModel
import app.ui2.showToast
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.School

/** 搜索关键词，查看哪些院校的哪些文章讲了这个问题 */
class SearchArticlesFragment : BaseFragment() {

    companion object {

        fun newInstance(keyword: String): SearchArticlesFragment {
            val fragment = SearchArticlesFragment()

            val args = Bundle()
            // The key must match the one onCreate reads back. Arguments survive fragment
            // recreation, so the keyword is restored along with the fragment.
            args.putString("search_keyword", keyword)

            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mActivityViewModel: SchoolSearchViewModel
    private lateinit var mViewModel: ArticleListViewModel
    private lateinit var mBinding: FragmentSearchResultsBinding

    private val adapter by lazy { SchoolListAdapter() }

    private fun onActivityCreatedData(schools: List<School>?) {

        // The list then scrolls back to the top once the fragment is resumed, so a new school list
        // does not open at the old scroll position.
        adapter.schools = schools

        lifecycleScope.launchWhenResumed {
            mBinding.recyclerView.scrollToPosition(0)
        }
    }

    private fun updateVisibility(articles: List<Article>?) {

        // Null and empty lists are treated alike: the list is hidden and rootLayout is shown in
        // its place. Any article makes the list visible again.
        if (articles == null || articles.isEmpty()) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.rootLayout.visibility = View.VISIBLE

        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.rootLayout.visibility = View.GONE
        }

        // The footer reflects noMore before the new items are bound, so the footer row drawn with
        // them is already up to date.
        adapter.setFooterState(true, !mViewModel.noMore)

        adapter.submitList(articles)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 取宿主 Activity 范围的 ViewModel，与同级 Fragment 共享

        val context = baseActivity
        mActivityViewModel = ViewModelProvider(context).get(SchoolSearchViewModel::class.java)

        // Observed with viewLifecycleOwner, so the observer is dropped with the view. mBinding is
        // already set here because onActivityCreated runs after onViewCreated.
        mActivityViewModel.schools.observe(viewLifecycleOwner, ::onActivityCreatedData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so loaded pages survive view recreation while
        // the fragment lives. The keyword defaults to empty when no argument was given.
        mViewModel = ViewModelProvider(this).get(ArticleListViewModel::class.java)
        mViewModel.keyword = arguments?.getString("search_keyword") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_results, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 搜索结果 RecyclerView

        val layoutManager = LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        mBinding.recyclerView.layoutManager = layoutManager
        // With no item animator, list and footer updates are redrawn at once instead of animated.
        mBinding.recyclerView.itemAnimator = null

        mBinding.recyclerView.adapter = adapter

        val resources = resources
        val divider = LayoutManagerFactory.createGridLayout(
            baseActivity,
            resources.getDimensionPixelSize(R.dimen.activity_home_article_collection_divider_height),
            ContextCompat.getColor(baseActivity, R.color.divider),
            resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        )
        mBinding.recyclerView.addItemDecoration(divider)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // RecyclerView 已经停止滚动

                    if (!mViewModel.noMore) {
                        val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                        if (lastVisiblePosition == adapter.itemCount - 1) {
                            // RecyclerView 已经滚动到最后一个项目，滚动到底部，现在开始**加载下一页内容**吧
                            adapter.setFooterState(true, true)
                            // The footer is switched to its loading state before the request.
                            // updateVisibility resets it from noMore when the new list arrives.
                            mViewModel.loadArticles(loadMore = true)
                        }
                    }
                }
            }
        })

        // A tap on the adapter's more action is passed to the activity-scoped view model as
        // postResult(1) instead of being handled in this fragment.
        adapter.onMoreClick = {
            mActivityViewModel.postResult(1)
        }

        mViewModel.articles.observe(viewLifecycleOwner, ::updateVisibility)
        mViewModel.error.observe(viewLifecycleOwner, EventObserver<String> { showToast(it) })

        // The first load waits for the resumed state. The observers above are already in place by
        // then, so its result reaches updateVisibility.
        lifecycleScope.launchWhenResumed {
            // 开始搜索
            mViewModel.loadArticles(loadMore = false)
        }
    }
}
