/*
 * Pages through order products, either refreshing from page 1 or appending the next page to the
 * list in ordersData. currentPage and hasMore track progress, and the shared loading flag blocks a
 * second request while one is in flight.
 */
package app.order.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import com.uber.autodispose.AutoDispose.autoDisposable
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.retrofit.MallResponse

class OrderListViewModel(application: Application) : BaseViewModel(application) {
  private val orderService: MallRepository by lazy { MallRepository.get() }

  val ordersData = MutableLiveData<List<OrderProduct>?>()

  var currentPage = 1
  private val pageSize = 10
  var requestPageSize = 10
  var hasMore = true

  fun loadOrders(isLoadMore: Boolean) {
    if (loading.value == true) {
      return
    }

    loading.value = true
    // For example, currentPage 2 with isLoadMore requests page 3, while a refresh always asks for
    // page 1.
    val requestPage = if (isLoadMore) currentPage + 1 else 1
    orderService.getOrderProductPage(requestPageSize, requestPage, pageSize)
      .`as`(autoDisposable<MallResponse<PageData<OrderProduct>>>(this))
      .subscribe({ res ->
        loading.value = false
        if (isLoadMore) {
          val list = ArrayList<OrderProduct>()
          this.ordersData.value?.let { list.addAll(it) }
          res.data?.records?.let {
            list.addAll(it)

            this.ordersData.value = list
            // A full page of 10 or more records advances currentPage. A short page stops paging
            // and leaves currentPage unchanged.
            if (it.size >= pageSize) {
              this.hasMore = true
              this.currentPage = requestPage
            } else {
              this.hasMore = false
            }
          } ?: run {
            // Null records stop paging without publishing, so the existing list stays as it was.
            this.hasMore = false
          }
        } else {
          hasMore = true
          currentPage = 1
          ordersData.value = res.data?.records
        }
      }, { throwable ->
        loading.value = false
        // Failures only clear loading. No error event is raised and paging state is untouched.
        throwable.printStackTrace()
      })
  }
}
