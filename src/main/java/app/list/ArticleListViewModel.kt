/*
 * Loads articles page by page for the current city and keyword, and publishes the accumulated list
 * through LiveData. loadArticles starts a request. One of two private callbacks then clears the
 * inherited loading flag, updates page and noMore, and either replaces or extends articles.
 */
package app.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.ContentApi
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.retrofit.Response
import app.event.Event

class ArticleListViewModel(application: Application) : BaseViewModel(application) {

    val service: ContentApi by lazy { ContentApi() }

    val articles = MutableLiveData<List<Article>>()

    private var page = 1
    private val pageSize = 20
    // true once a page shorter than pageSize has arrived
    var noMore = false
    var keyword = ""

    /**
     * Passing false refreshes from page 1. Passing true requests page + 1, so page 3 follows once
     * pages 1 and 2 are loaded. Calls made while loading is true are dropped.
     */
    fun loadArticles(loadMore: Boolean) {
        if (loading.value == true) {
            return
        }
        loading.value = true
        var targetPage = 1
        if (loadMore) {
            targetPage = page + 1
        }
        service.getArticleList(targetPage, pageSize, LocationManager2.cityValue, keyword)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response -> onLoadSuccess(loadMore, targetPage, response) },
                { e -> onLoadError(loadMore, e) }
            )
    }

    private fun onLoadSuccess(loadMore: Boolean, pageNo: Int, response: Response<*>) {
        loading.value = false

        // A 12-item page gives 12 < 20, so noMore becomes true; a null list counts as 0 and also
        // sets it.
        val newData = response.data as List<Article>?
        noMore = newData?.size ?: 0 < pageSize
        if (loadMore) {
            val list = mutableListOf<Article>()
            page = pageNo
            articles.value?.run { list.addAll(this) }
            if (newData != null) {
                list.addAll(newData)
            }
            articles.value = list
        } else {
            page = 1
            articles.value = newData
        }
    }

    /**
     * A failed load-more keeps the current list and reports the message via error, while a failed
     * refresh empties the list.
     */
    private fun onLoadError(loadMore: Boolean, e: Throwable) {
        loading.value = false
        if (loadMore) {
            error.value = Event(e.message ?: "")
        } else {
            page = 1
            noMore = false
            articles.value = null
        }
        e.printStackTrace()
    }
}
