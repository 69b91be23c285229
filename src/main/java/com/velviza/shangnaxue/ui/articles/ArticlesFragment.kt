/*
 * Shows a paged article list from an ArticleSource. onCreateView inflates the layout and sets up
 * the RecyclerView, then onActivityCreated gets ArticlesViewModel and bindViewModel passes it the
 * source and arguments and observes its articles, loading, toast and replay streams. Each list
 * update switches between the list and contentLayout, and stopping on the last item while
 * isLastPage is false requests more. A replay event opens VideoActivity.
 */
package com.velviza.shangnaxue.ui.articles

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.ArticleContent
import com.velviza.shangnaxue.data.entity.Article

import app.databinding.RecyclerPageBinding

import viewmodel.ArticlesViewModel

import app.loadmore.ItemDecoration

import app.article.ArticleSource
import app.article2.ArticleCollectionAdapter

import app.event.EventObserver

import app.ui2.showToast

class ArticlesFragment(private var dataSource: ArticleSource? = null) : BaseFragment() {

    companion object {
        fun create(dataSource: ArticleSource) = ArticlesFragment(dataSource)
    }

    private lateinit var mBinding: RecyclerPageBinding

    private lateinit var mViewModel: ArticlesViewModel

    private var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * Built on first access in setupRecyclerView, so setSelectedPosition only reaches the adapter
     * if called before the view is created; later calls just change the field.
     */
    private val adapter by lazy {
        ArticleCollectionAdapter().apply {
            setHighlightPosition(this@ArticlesFragment.selectedPosition)
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * A null or empty list hides the RecyclerView and shows contentLayout; in both cases the
     * footer is refreshed from isLastPage and the list, even null, is still submitted.
     */
    private fun onArticlesChanged(list: MutableList<Article>?) {
        if (list.isNullOrEmpty()) {
            mBinding.recyclerList.visibility = View.GONE
            mBinding.contentLayout.visibility = View.VISIBLE
        } else {
            mBinding.recyclerList.visibility = View.VISIBLE
            mBinding.contentLayout.visibility = View.GONE
        }
        adapter.setFooterState(false, !mViewModel.isLastPage)
        adapter.submitList(list)
    }

    private fun onLoadingChanged(loading: Boolean) {
        loadingIndicator.setShowing(loading)
    }

    /**
     * The source and arguments are passed before any observer is attached, and the observers use
     * viewLifecycleOwner so they end with the view.
     */
    private fun bindViewModel() {
        mViewModel.setDataSource(dataSource)
        mViewModel.initArguments(arguments)
        mViewModel.articles().observe(viewLifecycleOwner) { onArticlesChanged(it) }
        mViewModel.loading().observe(viewLifecycleOwner) { onLoadingChanged(it) }
        mViewModel.events().observe(viewLifecycleOwner, EventObserver { it.showToast() })
        mViewModel.replayEvents().observe(viewLifecycleOwner, EventObserver { playFirstReplay(it) })
        mViewModel.setLoadingMore(false)
    }

    /**
     * Returns without navigating if the content, its live info or its replays are null or empty;
     * otherwise only replays[0] is sent, as the "video_url" extra that VideoActivity reads.
     */
    private fun playFirstReplay(content: ArticleContent?) {
        val replays = content?.wechatLiveInfo?.wechatLiveReplays
        if (replays.isNullOrEmpty()) {
            return
        }
        val context = baseActivity
        val bundle = Bundle().apply {
            putString("video_url", replays[0].mediaUrl)
        }
        Intent(context, VideoActivity::class.java).apply {
            putExtras(bundle)
            context.startActivity(this)
        }
    }

    /**
     * Runs after onCreateView, so mBinding and the adapter already exist when observers call
     * onArticlesChanged.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(ArticlesViewModel::class.java)
        bindViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = RecyclerPageBinding.inflate(inflater)
        setupRecyclerView()
        return mBinding.root
    }

    private fun setupRecyclerView() {
        val decoration = ItemDecoration.Builder(baseActivity)
            .size(resources.getDimensionPixelSize(R.dimen.space_12))
            .color(ContextCompat.getColor(baseActivity, R.color.white))
            .margin(resources.getDimensionPixelSize(R.dimen.space_20), resources.getDimensionPixelSize(R.dimen.space_20))
            .build()
        mBinding.recyclerList.apply {
            addItemDecoration(decoration)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                // Requests the next page once scrolling stops on the last item
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val loadingMore = !mViewModel.isLastPage
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && loadingMore) {
                        val layoutManager = mBinding.recyclerList.layoutManager as LinearLayoutManager
                        val last = layoutManager.findLastVisibleItemPosition()
                        // Example: with itemCount 10, only a last visible position of 9 shows the
                        // loading footer and calls setLoadingMore(true); position 8 does nothing.
                        if (this@ArticlesFragment.adapter.itemCount - 1 == last) {
                            this@ArticlesFragment.adapter.setFooterState(true, true)
                            mViewModel.setLoadingMore(true)
                        }
                    }
                }
            })
        }
        mBinding.recyclerList.adapter = adapter
        adapter.setVideoListener {
            mViewModel.filter(it)
        }
    }
}
