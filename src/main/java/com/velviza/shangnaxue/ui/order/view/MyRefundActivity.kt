/*
 * Lists refund orders from OrderListViewModel, with pull-to-refresh and load-more paging. onCreate
 * binds the layout and gets the view model before calling initViews, because initViews needs both
 * lateinit fields. initViews sets up the list, registers the observers and starts the first load.
 * Each ordersData emission switches between the empty-state group and the list, and is also
 * submitted to RefundAdapter.
 */
package com.velviza.shangnaxue.ui.order.view

import app.order.adapter.RefundAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviza.shangnaxue.R
import androidx.core.content.ContextCompat
import app.databinding.BaseRefreshListBinding as ActivityMyRefundBinding
import app.loadmore.ItemDecoration
import app.share.DensityUtils
import app.order.viewmodel.OrderListViewModel

class MyRefundActivity : AppCompatActivity() {

    lateinit var mViewModel: OrderListViewModel

    lateinit var mBinding: ActivityMyRefundBinding
    val refundAdapter by lazy { RefundAdapter() }

    fun initViews() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.accent)
        // Refresh passes false, the same argument as the first load, while paging passes true.
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.loadOrders(false) }

        val divider = ItemDecoration.Builder(this)
                .size(DensityUtils.dpToPx(this, 6f).toInt())
                .color(ContextCompat.getColor(this, R.color.divider))
                .build()

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.adapter = refundAdapter
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // More pages are requested only when scrolling has stopped, the view model reports
                // hasMore, and the last adapter row is visible. For example, with 20 rows, a last
                // visible position of 19 triggers loadOrders(true).
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mViewModel.hasMore) {
                    val lm = mBinding.recyclerView.layoutManager as LinearLayoutManager
                    if (lm.findLastVisibleItemPosition() == refundAdapter.itemCount - 1)
                        mViewModel.loadOrders(true)
                }
            }
        })

        mViewModel.ordersData.observe(this, Observer {
            // This is true for both a null and an empty list, so a null emission also shows the
            // empty-state group.
            if (it?.isEmpty() != false) {
                mBinding.group.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            } else {
                mBinding.group.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
            }
            refundAdapter.submitList(it)
        })

        mViewModel.loading.observe(this, Observer {
            // Only a false value is applied, so this observer can end the refresh spinner but
            // never starts it.
            if (!it) mBinding.refreshLayout.isRefreshing = it
        })

        mViewModel.loadOrders(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_refund)
        mViewModel = ViewModelProvider(this).get(OrderListViewModel::class.java)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.recyclerView.adapter = null
    }
}
