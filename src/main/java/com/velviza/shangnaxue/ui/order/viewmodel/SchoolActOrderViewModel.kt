/*
 * Backs a school activity order screen: after readOrderId takes the id from the bundle, loadOrder,
 * cancelOrder and deleteOrder each send one request to MallRepository for that id. Every request
 * raises loading first and each of its callbacks lowers it again. Results go out through LiveData:
 * the loaded order, a cancel-complete event, a delete-result event, or an error event carrying the
 * exception message.
 */
package com.velviza.shangnaxue.ui.order.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.api.MallRepository
import app.activity.BaseViewModel
import com.uber.autodispose.AutoDispose.autoDisposable
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.retrofit.MallResponse
import app.event.Event
import order.OrderUtils

class SchoolActOrderViewModel(application: Application): BaseViewModel(application) {
    /**
     * The repository is fetched on first use of api, not at construction.
     */
    private val apiLazy = lazy { MallRepository.get() }

    private val orderLiveData = MutableLiveData<Order>()
    private val resultLiveData = MutableLiveData<Event<Unit>>()
    private val completeLiveData = MutableLiveData<Event<Unit>>()

    var orderId = ""

    val api: MallRepository
        get() = apiLazy.value


    /**
     * Must run before any request; a missing bundle or key leaves orderId empty.
     */
    fun readOrderId(bundle: Bundle?) {
        orderId = bundle?.getString("order_id") ?: ""
    }

    fun loadOrder() {
        loading.value = true
        // autoDisposable(this) binds the subscription's lifetime to this ViewModel as its scope.
        api.getOrderDetail(orderId)
                .`as`(autoDisposable(this))
                .subscribe(::onOrderLoaded, ::onOrderLoadError)
    }

    fun cancelOrder() {
        loading.value = true
        api.cancelOrder(orderId)
                .`as`(autoDisposable(this))
                .subscribe(::onCancelSuccess, ::onCancelError)
    }

    fun deleteOrder() {
        loading.value = true
        api.removeOrder(orderId)
                .`as`(autoDisposable(this))
                .subscribe(::onDeleteSuccess, ::onDeleteError)
    }

    private fun onCancelSuccess(response: MallResponse<Any>) {
        loading.value = false
        completeLiveData.value = Event(Unit)
    }

    private fun onCancelError(e: Throwable) {
        loading.value = false
        error.value = Event(e.message)
        e.printStackTrace()
    }

    /**
     * Besides signalling the screen, a successful delete calls OrderUtils.notifyRefresh; a cancel
     * does not.
     */
    private fun onDeleteSuccess(response: MallResponse<Any>) {
        loading.value = false
        resultLiveData.value = Event(Unit)
        OrderUtils.notifyRefresh()
    }

    private fun onDeleteError(e: Throwable) {
        loading.value = false
        e.printStackTrace()
        error.value = Event(e.message)
    }

    private fun onOrderLoaded(response: MallResponse<Order>) {
        loading.value = false
        orderLiveData.value = response.data
    }

    private fun onOrderLoadError(e: Throwable) {
        loading.value = false
        e.printStackTrace()
        error.value = Event(e.message)
    }

    fun getCompleteLiveData(): MutableLiveData<Event<Unit>> = completeLiveData
    fun getResultLiveData(): MutableLiveData<Event<Unit>> = resultLiveData
    fun getOrderLiveData(): MutableLiveData<Order> = orderLiveData

}
