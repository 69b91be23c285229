/*
 * Loads a paged order list for one tab and runs the per-order actions shown on it. restoreState
 * must run first: it reads the tab position and maps it to the status code sent with every page
 * request. loadOrders either replaces the list with page one or appends the next page, using the
 * shared loading flag to drop overlapping calls and hasMore and pageNum to track paging. Pay,
 * cancel and confirm each set loading, call the repository and report through their own LiveData
 * or through error.
 */
package app.order.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.api.MallRepository
import app.activity.BaseViewModel
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.WXPayInfo
import com.velviza.shangnaxue.retrofit.MallResponse
import app.event.Event
import app.share.WeChatApi

/**
 * 订单列表viewModel,根据position获取不同的订单列表
 */
class OrderListViewModel2(application: Application) : BaseViewModel(application) {
    var position = 0
    val api by lazy { MallRepository.get() }
    val orders = MutableLiveData<List<Order>?>()
    val actionResult = MutableLiveData<Event<Boolean>>()

    val confirmResult = MutableLiveData<Event<Unit>>()

    var pageNum = 1
    private val pageSize = 10

    /**
     * 应该获取的订单状态
     * -1 : 全部
     * 0未付款，1已付款，2待收货，10待成团
     */
    private var statusCode = -1

    var hasMore = true
        private set

    /**
     * Maps tab position to status code. For example, position 2 yields 10, and any position
     * outside 1..4 yields -1, meaning all orders.
     */
    private fun mapStatusToCode(): Int {
        return when (position) {
            1 -> 0   // 待付款
            2 -> 10  // 待成团
            3 -> 1   // 待发货
            4 -> 2   // 待收货
            else -> -1  // 全部
        }
    }

    fun restoreState(arguments: Bundle?) {
        // A null bundle or a missing key gives position 0, the all-orders tab.
        position = arguments?.getInt("position") ?: 0
        statusCode = mapStatusToCode()
    }

    /**
     * 获取订单列表
     */
    fun loadOrders(isMore: Boolean) {
        // Pay, cancel and confirm also set loading, so a list load requested while one of them is
        // running is skipped, not queued.
        if (loading.value == true) return // 加载中
        loading.value = true
        // pageNum advances only after a full page succeeds. If pageNum is 2, page 3 is requested,
        // and a failure leaves pageNum at 2, so a retry asks for page 3 again.
        val pageNumAfter = if (isMore) pageNum + 1 else 1
        api.getOrderPage(statusCode, pageNumAfter, pageSize)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response -> handleOrdersResponse(isMore, pageNumAfter, response) },
                { throwable -> handleOrdersError(throwable) }
            )
    }

    // 处理获取订单列表的成功响应
    private fun handleOrdersResponse(
        isMore: Boolean,
        pageNumAfter: Int,
        response: MallResponse<PageData<Order>>
    ) {
        loading.value = false
        if (isMore) {
            //加载更多
            val newList = mutableListOf<Order>()
            // Builds a new list from the old items plus the new page, so observers receive a new
            // value.
            orders.value?.let { newList.addAll(it) }
            val records = response.data?.records
            if (records != null) {
                newList.addAll(records)
                orders.value = newList
                //判断是否可能加载更多
                if (records.size >= pageSize) {
                    pageNum = pageNumAfter
                    hasMore = true
                } else {
                    hasMore = false //没有更多了
                }
            } else {
                hasMore = false
            }
        } else {
            //初始加载
            hasMore = true
            pageNum = 1
            orders.value = response.data?.records
        }
    }

    // 处理获取订单列表的错误
    private fun handleOrdersError(throwable: Throwable) {
        loading.value = false
        throwable.printStackTrace()
    }

    /**
     * 支付
     */
    fun requestPayInfo(orderId: String) {
        loading.value = true
        api.getWxPayInfo(orderId).`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::onPayInfoLoaded, this::onPayInfoError)
    }

    private fun onPayInfoLoaded(rep: MallResponse<WXPayInfo>) {
        loading.value = false
        // A response without data ends the loading state but starts no payment.
        rep.data?.let { WeChatApi.pay(it) }
    }

    private fun onPayInfoError(err: Throwable) {
        loading.value = false
        err.printStackTrace()
        error.value = Event(err.message)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String) {
        loading.value = true
        api.cancelOrder(orderId).`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { onCancelSuccess(it) },
                { onCancelError(it) }
            )
    }

    private fun onCancelSuccess(response: MallResponse<*>) {
        loading.value = false
        actionResult.value = Event(true)  // 通知界面更新
    }

    private fun onCancelError(error: Throwable) {
        loading.value = false
        this.error.value = Event(error.message)
        error.printStackTrace()
    }

    /**
     * 确认收货
     */
    fun confirmReceipt(orderId: String) {
        loading.value = true
        api.removeOrder(orderId).`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { onConfirmSuccess(it) },
                { onConfirmError(it) }
            )
    }

    private fun onConfirmSuccess(response: MallResponse<*>) {
        loading.value = false
        confirmResult.value = Event(Unit)
    }

    private fun onConfirmError(error: Throwable) {
        loading.value = false
        error.printStackTrace()
        this.error.value = Event(error.message)
    }
}
