/*
 * Loads mechanisms near the current location for the current city and keyword, ten per page, and
 * publishes them via mechanisms. loadMechanisms sends the request. onLoadSuccess replaces or
 * appends records and tracks page and hasMore, and both callbacks clear the busy state in
 * loadingEvent.
 */
package app.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Mechanism
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.retrofit.MallResponse
import app.event.Event

class MechanismListViewModel(application: Application) : BaseViewModel(application) {
    val service: MallRepository by lazy { MallRepository.get() }

    val mechanisms = MutableLiveData<List<Mechanism>?>()

    private var page = 1
    private val pageSize = 10
    val loadingEvent = MutableLiveData<Event<Boolean>>()

    var hasMore = true
    var keyword = ""

    /**
     * Only a load-more sets loadingEvent to true, so this guard drops calls only while a load-more
     * is pending.
     */
    fun loadMechanisms(loadMore: Boolean) {
        if (loadingEvent.value?.content == true) {
            return
        }

        if (loadMore) {
            loadingEvent.value = Event(true)
        }

        var targetPage = 1
        if (loadMore) {
            targetPage = page + 1
        }
        service.getMechanismPage(
            LocationManager2.longitude,
            LocationManager2.latitude,
            targetPage,
            pageSize,
            LocationManager2.cityValue,
            keyword
        )
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response -> onLoadSuccess(loadMore, targetPage, response) },
                { e -> onLoadError(e) }
            )
    }


    private fun onLoadSuccess(loadMore: Boolean, pageNo: Int, response: MallResponse<*>) {
        loadingEvent.value = Event(false)

        val pageData = response.data as PageData<Mechanism>?
        pageData?.records?.run {
            if (loadMore) {
                val list = mutableListOf<Mechanism>()
                mechanisms.value?.let { list.addAll(it) }
                list.addAll(this)
                mechanisms.value = list

                // page advances only when a full page arrives: 10 records move page to pageNo,
                // while 7 leave it unchanged and set hasMore to false.
                hasMore = if (this.size >= pageSize) {
                    page = pageNo
                    true
                } else {
                    false
                }
            } else {
                hasMore = true
                page = 1
                mechanisms.value = this
            }
        }
    }

    /**
     * Errors leave the list, page and hasMore unchanged.
     */
    private fun onLoadError(e: Throwable) {
        loadingEvent.value = Event(false)
        e.printStackTrace()
    }
}
