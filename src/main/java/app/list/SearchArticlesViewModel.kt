/*
 * Searches articles by keyword in pages of 20 and publishes the accumulated results. loadArticles
 * requests page 1 or the next page. The callbacks then append to or replace articles, advance
 * page, and derive noMore from the server's total count.
 */
package app.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.ContentApi
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.retrofit.Response
import app.event.Event

class SearchArticlesViewModel(application: Application) : BaseViewModel(application) {

    val service: ContentApi by lazy { ContentApi() }

    val articles = MutableLiveData<List<Article>>()

    private var page = 1
    // true once every result has been loaded
    var noMore = false
    var keyword = ""

    /**
     * Calls are ignored while the inherited loading flag is true.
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
        service.getArticleList(targetPage, 20, keyword = keyword).`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response -> onLoadSuccess(loadMore, targetPage, response) },
                { e -> onLoadError(loadMore, e) }
            )
    }

    private fun onLoadSuccess(loadMore: Boolean, pageNo: Int, response: Response<*>) {
        loading.value = false

        val newData = response.data as List<Article>?
        if (loadMore) {
            val list = mutableListOf<Article>()
            articles.value?.run { list.addAll(this) }
            if (newData != null) {
                list.addAll(newData)
            }
            articles.value = list
            page = pageNo

            // Compares the merged list with the total count. With 40 of 40 loaded, noMore is set;
            // a null count is treated as 0, which also sets it.
            noMore = list.size >= response.count ?: 0
        } else {
            articles.value = newData
            page = 1
            // A refresh always leaves noMore false, whatever the response holds.
            noMore = false
        }
    }

    /**
     * A failed load-more keeps existing results and posts the message to error, while a failed
     * refresh clears them and resets paging.
     */
    private fun onLoadError(loadMore: Boolean, e: Throwable) {
        loading.value = false
        if (loadMore) {
            error.value = Event(e.message ?: "")
        } else {
            articles.value = null
            page = 1
            noMore = false
        }
        e.printStackTrace()
    }
}
