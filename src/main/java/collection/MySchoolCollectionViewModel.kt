package collection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.ContentApi
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.School

/**
 * Pages through the schools the user collected. Each result is (first page, all rows loaded so far).
 */
class MySchoolCollectionViewModel(application: Application) : BaseViewModel(application) {

    private val service: ContentApi by lazy { ContentApi() }
    private val result = MutableLiveData<Pair<Boolean, List<School>?>>()
    private var page = 1
    private val pageSize = 20
    private var loadingMore = false
    private var items: List<School> = emptyList()

    fun isLoading(): LiveData<Boolean> = loading

    fun isLoadingMore() = loadingMore

    fun collections(): LiveData<Pair<Boolean, List<School>?>> = result

    fun loadCollections(loadMore: Boolean) {
        val targetPage = if (loadMore) page + 1 else 1
        loading.value = true
        loadingMore = loadMore
        service.getMySchools(targetPage, pageSize)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                loading.value = false
                loadingMore = false
                page = targetPage
                items = if (loadMore) items + response.data.orEmpty() else response.data.orEmpty()
                result.value = Pair(!loadMore, items)
            }, { e ->
                loading.value = false
                loadingMore = false
                error.value = Event(e.message ?: "")
            })
    }
}
