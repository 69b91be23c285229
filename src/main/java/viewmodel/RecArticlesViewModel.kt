/*
 * Each setLoading call disposes the request in flight before sending its own, so only the newest
 * reply can change page, the list or isLastPage. A next-page call made while loading is true is
 * dropped, not queued. page advances only on success, and the ad is fetched after each successful
 * first-page load.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.ad.AdRepository
import app.api.ContentApi
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.Article
import io.reactivex.disposables.Disposable

/**
 * Pages the home tab's article list for the selected city: setLoading(false) loads from the first
 * page again, setLoading(true) appends the next page.
 */
class RecArticlesViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy { ContentApi.createInstance() }
    private val pageSize = 10
    /**
     * 0 means nothing is loaded yet, so both a fresh load and a first next-page call ask for page
     * 1.
     */
    private var page = 0

    val articleList = MutableLiveData<List<Article>>()

    /** The ad the list shows among its articles. */
    val adLiveData = MutableLiveData<AdModel?>()

    /** True once a page came back shorter than a full page. */
    var isLastPage = false
        private set

    /** The request in flight: a fresh load (a city change) replaces it, a next page waits for it. */
    private var request: Disposable? = null

    fun setLoading(loadMore: Boolean) {
        // Only next-page calls stop here; a fresh load always goes on and replaces whatever
        // request is in flight.
        if (loadMore && loading.value == true) return
        request?.dispose()
        loading.value = true
        val next = if (loadMore) page + 1 else 1
        request = repository.getArticleList(next, pageSize, LocationManager2.cityValue)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                loading.value = false
                val records = response.data.orEmpty()
                page = next
                isLastPage = records.size < pageSize
                // For example, 10 items held and a next page of 4 give 14 items, and isLastPage is
                // true since 4 < 10.
                articleList.value = if (loadMore) articleList.value.orEmpty() + records else records
                // The list takes its ad once it holds the articles the ad goes among.
                if (!loadMore) loadAd()
            }) {
                loading.value = false
                it.printStackTrace()
            }
    }

    private fun loadAd() {
        // 5 is the ad slot of the home articles; errors are only logged.
        AdRepository().fetchAdObservable(5).`as`(AutoDispose.autoDisposable(this))
            .subscribe({ adLiveData.value = it.data }, { it.printStackTrace() })
    }
}
