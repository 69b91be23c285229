/*
 * Backs an after-sales request screen for one order item. readIntent takes the item id from an
 * extra or, failing that, from the id query parameter of the intent's data URI, and loadProduct
 * then fetches that item into productData. requestRefund and needsShipping both read the first
 * refund of the loaded product, so they depend on loadProduct having succeeded first.
 */
package app.order.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.api.MallRepository
import app.activity.BaseViewModel
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.retrofit.MallResponse
import app.event.Event
import order.OrderUtils

/**
 * 申请售后
 */
class RefundViewModel2(application: Application) : BaseViewModel(application) {
    val api by lazy { MallRepository.get() }
    
    val productData = MutableLiveData<OrderProduct?>()
    val refundResult = MutableLiveData<Event<Boolean>>()
    private var orderItemId: String = ""

    fun readIntent(intent: Intent?) {
        // The extra takes precedence; the URI is read only when the extra is missing or empty.
        orderItemId = intent?.getStringExtra("order_item_id") ?: ""
        if (orderItemId.isEmpty()) {
            orderItemId = intent?.data?.getQueryParameter("id") ?: ""
        }
    }

    fun loadProduct() {
        loading.value = true
        api.getOrderProductDetail(orderItemId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::handleProductResponse, this::handleProductError)
    }

    private fun handleProductResponse(response: MallResponse<OrderProduct>) {
        loading.value = false
        productData.value = response.data
    }

    private fun handleProductError(error: Throwable) {
        loading.value = false
        this.error.value = Event(error.message)
        error.printStackTrace()
    }

    fun getProduct() = productData.value

    fun requestRefund() {
        loading.value = true
        // Without a loaded product or a refund record, the id sent is empty.
        val refundId = getProduct()?.let { OrderUtils.getFirstRefund(it) }?.id ?: ""
        api.updateRefundStatus(refundId, "0")
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::handleRefundResponse, this::handleRefundError)
    }

    private fun handleRefundResponse(response: MallResponse<Boolean>) {
        loading.value = false
        // Success requires data to be exactly true; false or null surfaces the server's msg
        // through error.
        if (response.data == true) {
            refundResult.value = Event(true)
        } else {
            error.value = Event(response.msg)
        }
    }

    private fun handleRefundError(error: Throwable) {
        loading.value = false
        this.error.value = Event(error.message)
        error.printStackTrace()
    }
    
    /**
     * 获取是否需要快递
     */
    fun needsShipping(): Boolean {
        val product = productData.value
        // True unless the first refund's logistics userName equals the fixed label. A missing
        // product, refund or logistics record gives null, which differs from the label, so
        // shipping is then assumed.
        return product?.let { OrderUtils.getFirstRefund(it) }?.orderLogistics?.userName != "无需配送"
    }
}
