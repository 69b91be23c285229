/*
 * Nothing loads until setDataSource has been called. setLoadingMore(false) fetches page 1 and
 * replaces the list; setLoadingMore(true) fetches the page after the last one loaded and appends
 * it. page changes only on success, so after a failed next page the same page is asked for again.
 * filter is separate from paging: it fetches one article's content and posts it to replayEvents.
 */
package viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.ContentApi
import app.article.ArticleSource
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.ArticleContent

/**
 * Pages the articles of one source (a school, a topic tag) and fetches a video article's content
 * so the screen can play its replay.
 */
class ArticlesViewModel(application: Application) : BaseViewModel(application) {
    private val contentApi by lazy { ContentApi() }
    private var dataSource: ArticleSource? = null
    /**
     * Starts at 1 before any load, so a first next-page call asks for page 2.
     */
    private var page = 1
    private val pageSize = 20
    private val articles = MutableLiveData<MutableList<Article>>()
    private val replayEvents = MutableLiveData<Event<ArticleContent?>>()

    /** True once a page shorter than pageSize has arrived. */
    var isLastPage = false
        private set

    fun setDataSource(dataSource: ArticleSource?) {
        this.dataSource = dataSource
    }

    /** The list screens pass no arguments: the source comes through setDataSource. */
    fun initArguments(arguments: Bundle?) {
    }

    fun articles(): LiveData<MutableList<Article>> = articles

    fun loading(): LiveData<Boolean> = loading

    fun events(): LiveData<Event<String>> = error

    fun replayEvents(): LiveData<Event<ArticleContent?>> = replayEvents

    /** Loads the first page, or the next one when loadingMore is true. */
    fun setLoadingMore(loadingMore: Boolean) {
        val source = dataSource ?: return
        val target = if (loadingMore) page + 1 else 1
        loading.value = true
        source.loadArticles(hashMapOf("page" to target, "limit" to pageSize))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ list ->
                loading.value = false
                page = target
                isLastPage = list.size < pageSize
                // For example, 20 items held and a next page of 7 give 27 items, and isLastPage is
                // true since 7 < 20.
                val previous = if (loadingMore) articles.value.orEmpty() else emptyList()
                articles.value = (previous + list).toMutableList()
            }, { e ->
                loading.value = false
                error.value = Event(e.message ?: "")
            })
    }

    /** Fetches the content of the video article with this id, for its replay. */
    fun filter(articleId: String) {
        // Does not set loading. A reply with null data still posts an event, carrying null.
        contentApi.getArticleContent(articleId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ replayEvents.value = Event(it.data) }, { error.value = Event(it.message ?: "") })
    }
}
