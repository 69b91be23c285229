/*
 * Shared paging for the collection lists. loadCollections asks fetch for the first or next page of
 * 20 rows and posts the running list to collections(). Loading state goes to the base loading
 * LiveData and failures to its error event. The subscription is tied to this view model through
 * AutoDispose.
 */
package collection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.Observable

/**
 * Pages through one of the user's collections, fetched by [fetch] (page, page size). Each result
 * is (first page, all rows loaded so far).
 */
open class CollectionListViewModel<T>(
    application: Application,
    private val fetch: (Int, Int) -> Observable<Response<List<T>>>
) : BaseViewModel(application) {

    private val result = MutableLiveData<Pair<Boolean, List<T>?>>()
    private var page = 1
    private val pageSize = 20
    private var loadingMore = false
    private var items: List<T> = emptyList()

    fun isLoading(): LiveData<Boolean> = loading

    fun isLoadingMore() = loadingMore

    fun collections(): LiveData<Pair<Boolean, List<T>?>> = result

    fun loadCollections(loadMore: Boolean) {
        // page moves forward only on success, so a failed load-more asks for the same page again;
        // for example, if page 2 fails, page stays 1.
        val targetPage = if (loadMore) page + 1 else 1
        loading.value = true
        loadingMore = loadMore
        fetch(targetPage, pageSize)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                loading.value = false
                loadingMore = false
                page = targetPage
                // A refresh replaces the list and a load-more appends to it; a null data field
                // counts as no rows.
                items = if (loadMore) items + response.data.orEmpty() else response.data.orEmpty()
                // The flag is true only for a refresh; the list sent is always every row loaded so
                // far.
                result.value = Pair(!loadMore, items)
            }, { e ->
                loading.value = false
                loadingMore = false
                error.value = Event(e.message ?: "")
            })
    }
}
