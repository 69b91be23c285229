/*
 * Shows the user's subscription messages in a swipe-to-refresh list that loads further pages as
 * the user scrolls. onCreate inflates the binding first, because observeViewModel touches the
 * refresh layout when it starts the first load. It then wires the list, the decoration and the
 * scroll listener. Data flows from MySubscriptionViewModel through LiveData: loading stops the
 * spinner, subscriptions feeds the adapter, toastEvent resets the footer and error shows a toast.
 */
package com.velviza.shangnaxue.ui.user.subscribe

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.ItemDecoration
import app.share.DensityUtils
import app.subscribe.SubscriptionAdapter
import app.ui2.showToast
import com.velviza.shangnaxue.R
import app.databinding.SwipeListBinding
import app.event.EventObserver

class MySubscriptionActivity :
    com.velviza.shangnaxue.base.BaseActivity() {

    private val viewModel: MySubscriptionViewModel by viewModels()

    private val adapter: SubscriptionAdapter by lazy { SubscriptionAdapter() }

    private lateinit var mBinding: SwipeListBinding

    private fun observeViewModel() {
        with(viewModel) {
            loading.observe(this@MySubscriptionActivity) {
                if (!it) {
                    mBinding.refreshLayout.isRefreshing = false
                }
            }
            subscriptions.observe(this@MySubscriptionActivity) {
                adapter.submitList(it)
            }
            // Fires after every load, success or failure, so the footer always leaves its loading
            // state; the false second flag is shown while noMore is false.
            toastEvent.observe(this@MySubscriptionActivity) {
                adapter.setFooterState(false, !noMore)
            }
            // The error Event carries the failure message, which is an empty string when the
            // throwable had none.
            error.observe(this@MySubscriptionActivity, EventObserver {
                it.showToast()
            })

            // The spinner is started by hand for the first page, since only a user swipe shows it
            // otherwise; the adapter is lazy, so it exists even if results arrive before
            // setupRecyclerView.
            mBinding.refreshLayout.isRefreshing = true
            loadPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SwipeListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        observeViewModel()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // A swipe always reloads from page 1 (loadMore defaults to false); if a load is already
        // running, the call returns at once and the spinner is cleared when that load ends.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadPage() }
        mBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark)

        val itemDecoration = ItemDecoration.Builder(this)
            .size(DensityUtils.dpToPx(this, 3f).toInt()).color(
                ContextCompat.getColor(
                    this,
                    R.color.SecondaryFillColor
                )
            ).build()
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        // With no item animator, whole-list replacements from submitList and footer changes redraw
        // without change animations.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.adapter = adapter

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // noMore is true when the last page came back short, so only a
                    // full page leads to a further request.
                    if (!viewModel.noMore) {
                        // The cast throws if the RecyclerView's layout manager is not a
                        // LinearLayoutManager.
                        val lastPosition =
                            (mBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // Fires only when the adapter's final position is on screen, e.g. with
                        // itemCount 21 the last visible position must be 20.
                        if (lastPosition == adapter.itemCount - 1) {
                            // The footer goes into its loading state before the request; the
                            // toastEvent observer takes it out again when the load succeeds or
                            // fails.
                            adapter.setFooterState(true, true)
                            viewModel.loadPage(true)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

        })
    }
}
