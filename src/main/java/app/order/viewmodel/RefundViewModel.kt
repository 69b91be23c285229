/*
 * Collects a refund request for one order product. The product and a logistics flag come from the
 * intent, and the view sets the method and reason. submitRefund sends these with the phone,
 * description and amount. Success fires successEvent, and a false or failed answer goes to the
 * shared error event.
 */
package app.order.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import com.uber.autodispose.AutoDispose.autoDisposable
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.retrofit.MallResponse
import order.OrderUtils
import order.RefundType

class RefundViewModel(application: Application) : BaseViewModel(application) {
  private val refundService: MallRepository by lazy { MallRepository.get() }

  val productData = MutableLiveData<OrderProduct?>()
  val refundMethodData = MutableLiveData<RefundType>(RefundType.ONLY_MONEY)
  /**
   * getRefundReasons() must be non-empty, or building the view model throws.
   */
  val reasonData = MutableLiveData<String>(OrderUtils.getRefundReasons()[0])
  val successEvent = MutableLiveData<Event<Unit>>()

  var hasLogistics = true


  fun loadProductFromIntent(intent: Intent?) {
    productData.value = intent?.getParcelableExtra<OrderProduct>("order_product") as? OrderProduct
    // A missing intent or extra leaves hasLogistics true.
    hasLogistics = intent?.getBooleanExtra("hasLogistics", true) != false
  }

  fun getProductId(): String? = productData.value?.id

  fun getSurplusRefund(): Float = productData.value?.surplusRefund ?: 0f

  fun setRefundMethod(refundMethod: RefundType) {
    refundMethodData.value = refundMethod
  }

  fun setReason(reason: String) {
    reasonData.value = reason
  }


  fun submitRefund(phoneNumber: String, refundDes: String, refundAmount: String) {
    loading.value = true
    // Without a product, the request still goes out with an empty id.
    val productId = productData.value?.id ?: ""
    // The !! holds because both LiveData start non-null and the setters accept only non-null
    // values.
    val refundType = refundMethodData.value!!.code
    val refundResult = reasonData.value!!
    refundService.applyRefund(productId, refundType, refundResult, phoneNumber, refundDes, refundAmount)
      .`as`(autoDisposable<MallResponse<Boolean>>(this))
      .subscribe(this::handleRefundResponse, this::handleRefundError)
  }

  private fun handleRefundResponse(response: MallResponse<Boolean>) {
    loading.value = false
    // Only an explicit true counts as success. False or null data shows the server's msg.
    if (response.data == true) {
      successEvent.value = Event(Unit)
    } else {
      error.value = Event(response.msg)
    }
  }

  private fun handleRefundError(throwable: Throwable) {
    loading.value = false
    error.value = Event(throwable.message)
    throwable.printStackTrace()
  }

  val reasonIndex: Int
    get() = OrderUtils.getRefundReasons().indexOf(reasonData.value)

  val refundMethodIndex: Int
    get() = refundMethodData.value?.ordinal ?: 0
}
