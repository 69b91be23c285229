/*
 * Holds one order's detail-screen state. An order id read from the launching intent drives
 * repository calls for the order, WeChat pay info, order confirmation and a verification QR code.
 * Each call is bound to this view model through AutoDispose, clears the shared loading flag when
 * it finishes, and reports failures as a one-shot error event. Every getter reads orderData, so
 * parseOrderId must run before any request, and loadOrder must succeed before the getters or
 * payIfPending return anything.
 */
package app.order.viewmodel

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import app.goods.detail.PriceFormatter
import app.share.BitmapDecoder
import app.share.WeChatApi
import com.uber.autodispose.AutoDispose.autoDisposable
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.data.entity.WXPayInfo
import com.velviza.shangnaxue.data.entity.getDetailUrl
import com.velviza.shangnaxue.retrofit.MallResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.OrderUtils

class OrderDetailViewModel(application: Application) : BaseViewModel(application) {
  private val orderService: MallRepository by lazy { MallRepository.get() }

  val orderData = MutableLiveData<Order?>()
  val messageEvent = MutableLiveData<Event<Unit>>()
  /**
   * Stays empty until parseOrderId runs, and every request passes it to the repository unchecked.
   */
  var orderId: String = ""

  fun parseOrderId(intent: Intent?) {
    // The extra wins. The data URI's id query parameter is read only when the extra is missing or
    // empty, so a URI with query id=42 and no extra gives orderId "42".
    var orderId = intent?.getStringExtra("order_id") ?: ""
    if (orderId.isEmpty()) {
      orderId = intent?.data?.getQueryParameter("id") ?: ""
    }
    this.orderId = orderId
  }

  fun loadOrder() {
    loading.value = true
    orderService.getOrderDetail(orderId)
      .`as`(autoDisposable<MallResponse<Order>>(this))
      .subscribe(this::handleOrderResponse, this::handleOrderError)
  }

  private fun handleOrderResponse(response: MallResponse<Order>) {
    loading.value = false
    // A response with null data clears orderData, which makes every getter return null.
    orderData.value = response.data
  }

  private fun handleOrderError(throwable: Throwable) {
    loading.value = false
    throwable.printStackTrace()
    error.value = Event(throwable.message)
  }

  fun getOrder(): Order? = orderData.value

  fun getFirstProduct(): OrderProduct? {
    return orderData.value?.listOrderItem?.firstOrNull()
  }

  fun getSpuId(): String? {
    return getFirstProduct()?.spuId
  }

  fun getRelationId(): String? = orderData.value?.relationId

  fun getPaymentPriceText(): String? {
    return PriceFormatter.formatYuanAmount(orderData.value?.paymentPrice?.toString())
  }

  fun getStatusText(): String? {
    return OrderUtils.getFreightTemplateName(orderData.value)
  }

  fun payIfPending() {
    // Status "0" is an order that is still waiting for payment
    if (orderData.value?.status == "0") {
      requestWxPay(orderId)
    }
  }

  fun requestWxPay(orderId: String) {
    orderService.getWxPayInfo(orderId)
      .`as`(autoDisposable<MallResponse<WXPayInfo>>(this))
      .subscribe(this::handlePayResponse, this::handlePayError)
  }

  private fun handlePayResponse(response: MallResponse<WXPayInfo>) {
    loading.value = false
    // Payment starts only when the server returned pay info. A null payload just clears loading.
    response.data?.let { WeChatApi.pay(it) }
  }

  private fun handlePayError(throwable: Throwable) {
    loading.value = false
    throwable.printStackTrace()
    error.value = Event(throwable.message)
  }

  fun isCancellable(): Boolean {
    return OrderUtils.needsDelivery(orderData.value)
  }

  fun confirmOrder() {
    loading.value = true
    orderService.removeOrder(orderId)
      .`as`(autoDisposable<MallResponse<Any>>(this))
      .subscribe(this::handleConfirmResponse, this::handleConfirmError)
  }

  private fun handleConfirmResponse(response: MallResponse<*>) {
    loading.value = false
    // messageEvent is the view's success signal, and the error path never fires it.
    messageEvent.value = Event(Unit)
    OrderUtils.notifyRefresh()
  }

  private fun handleConfirmError(throwable: Throwable) {
    loading.value = false
    throwable.printStackTrace()
    error.value = Event(throwable.message)
  }

  fun getExchangeCode(): String? {
    return orderData.value?.exchangeCode?.exchangeCode
  }

  fun getLogisticsNo(): String? {
    return orderData.value?.orderLogistics?.logisticsNo
  }

  fun getLogisticsDetailUrl(): String? {
    return orderData.value?.orderLogistics?.getDetailUrl()
  }

  fun loadQrCode(callback: (Bitmap) -> Unit) {
    loading.value = true
    orderService.getOrderVerificationCode(orderId)
      .`as`(autoDisposable<MallResponse<String>>(this))
      .subscribe({ response ->
        loading.value = false
        val base64 = response.data
        // Decoding runs on the IO dispatcher inside viewModelScope, so it is cancelled with the
        // view model and the callback runs back on the main thread.
        viewModelScope.launch {
          val bitmap = withContext(Dispatchers.IO) {
            val options = BitmapFactory.Options()
            options.outHeight = 400
            options.outWidth = 400
            BitmapDecoder.decodeBase64Bitmap(base64, options)
          }
          // If the decoder returns null, the early return skips the callback and the caller gets
          // no signal at all.
          callback(bitmap ?: return@launch)
        }
      }, { throwable ->
        loading.value = false
        throwable.printStackTrace()
        error.value = Event(throwable.message)
      })
  }
}
