/*
 * Binds the order list of one tab to OrderListViewModel2. The view model is set up from the
 * fragment arguments, its orders feed the adapter, and the adapter's row buttons call back into
 * it. A successful action, a confirmed receipt, a pull refresh or a true value on
 * OrderUtils.refreshSignal reloads from the first page with loadOrders(false). Scrolling to the
 * last row loads the next page with loadOrders(true). The refresh spinner is stopped whenever
 * loading turns false.
 */
package com.velviza.shangnaxue.ui.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventObserver
import app.order.adapter.OrderAdapter
import app.order.viewmodel.OrderListViewModel2
import com.velviza.shangnaxue.base.BaseFragment
import databinding.FragmentOrderBinding
import order.OrderUtils

/**
 * One status tab of OrderActivity: the user's orders of that status (arguments "position"), with
 * pull refresh, paging at the list's end, and the cancel, pay and confirm-receipt actions.
 */
class OrderListFragment : BaseFragment() {
    private lateinit var mBinding: FragmentOrderBinding
    private lateinit var mViewModel: OrderListViewModel2
    private lateinit var adapter: OrderAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentOrderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each tab gets its own view model, and it survives
        // configuration changes.
        mViewModel = ViewModelProvider(this).get(OrderListViewModel2::class.java)
        // Runs ahead of every loadOrders call in this method, so the tab's arguments are handed
        // over before the first request.
        mViewModel.restoreState(arguments)
        // Given the view's lifecycle scope, so coroutines the adapter starts there are cancelled
        // when the view is destroyed.
        adapter = OrderAdapter(context, viewLifecycleOwner.lifecycleScope)
        // A row may hand back null; the let skips the call then, so the view model is only ever
        // given a real order.
        adapter.onCancelPayment = { it?.let(mViewModel::cancelOrder) }
        adapter.onPay = { it?.let(mViewModel::requestPayInfo) }
        adapter.onConfirmReceive = { it?.let(mViewModel::confirmReceipt) }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // Pages only when all three hold: scrolling has stopped, the view model reports
                // more, and the last row is on screen. For example, with 20 rows, index 19 must be
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.hasMore && lm.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                    mViewModel.loadOrders(true)
                }
            }
        })
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.loadOrders(false) }

        mViewModel.orders.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Only the switch to false matters here; the spinner appears through the pull gesture, not
        // through this observer.
        mViewModel.loading.observe(viewLifecycleOwner) { if (!it) mBinding.refreshLayout.isRefreshing = false }
        // Results restart from the first page rather than patching one row, so the changed status
        // comes back from the server.
        mViewModel.actionResult.observe(viewLifecycleOwner, EventObserver { mViewModel.loadOrders(false) })
        mViewModel.confirmResult.observe(viewLifecycleOwner, EventObserver { mViewModel.loadOrders(false) })
        // Comparing with true also ignores a null value of the shared signal.
        OrderUtils.refreshSignal.observe(viewLifecycleOwner) { if (it == true) mViewModel.loadOrders(false) }
        // Loads the first page every time the view is created, including when the fragment comes
        // back from the back stack.
        mViewModel.loadOrders(false)
    }
}
