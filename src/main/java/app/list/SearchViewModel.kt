/*
 * Drives a search screen. A submitted query asks the server for a result count per content type.
 * Depending on which content type the search was opened from, it also fetches up to ten
 * suggestions from the matching backend. Other calls load search history, hot topics and ads.
 * Every result goes into a LiveData, and one-shot results are wrapped in Event. restoreSearchFrom
 * must run before startSearch for suggestions to be fetched, because searchFrom starts as UNKNOWN.
 * Rx requests are bound to this view model with autoDispose(this), the live search runs in
 * viewModelScope, and errors are only printed.
 */
package app.list

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activity.BaseViewModel
import app.event.Event
import app.ad.AdRepository
import app.api.CisRepository
import app.api.ContentApi
import app.api.MallRepository
import app.result.Result
import app.ui.support.LocationManager2
import com.uber.autodispose.autoDispose
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.data.entity.SearchHistory
import com.velviza.shangnaxue.data.entity.SearchResultCount
import com.velviza.shangnaxue.data.entity.SearchTip
import com.velviza.shangnaxue.data.entity.Thematic
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class SearchViewModel(application: Application) : BaseViewModel(application) {

    val apiRepository: ContentApi by lazy { ContentApi() }
    val mallApi: CisRepository by lazy { CisRepository.create3() }
    val goodApi: MallRepository by lazy { MallRepository.get() }

    // 热门搜索话题
    val thematics = MutableLiveData<List<Thematic>>()

    val searchHistory = MutableLiveData<List<SearchHistory>>()

    /**
     * Per-type counts for the latest query; entries with type 2 are dropped before posting.
     */
    val resultCounts = MutableLiveData<Event<List<SearchResultCount>>>()
    /**
     * Pairs the query text with whether the count request succeeded, so observers learn the
     * outcome even when no counts arrive.
     */
    val searchDone = MutableLiveData<Event<Pair<String, Boolean>>>()
    /**
     * Carries the query key with its tips so observers can tell which query produced them.
     */
    val searchTips = MutableLiveData<Event<Pair<String, List<SearchTip>>>>()

    // 广告
    val ads = MutableLiveData<List<AdModel>>()

    /**
     * Changed only by restoreSearchFrom; it decides which suggestion search startSearch runs.
     */
    private var searchFrom = ContentType.UNKNOWN

    /**
     * A null list still posts an empty tip list, which clears earlier suggestions. The other
     * set*Tips helpers do the same.
     */
    private fun setArticleTips(key: String, articles: List<Article>?) {
        val tips = ArrayList<SearchTip>()
        articles?.apply {
            for (article in this) {
                tips.add(SearchTip(ContentType.ARTICLE, article.articleId, article.title))
            }
        }
        searchTips.value = Event(key to tips)
    }

    private fun setSchoolTips(key: String, schools: List<School>?) {
        val tips = ArrayList<SearchTip>()
        schools?.apply {
            for (school in this) {
                // A null school name becomes an empty string so every tip has a title.
                tips.add(SearchTip(ContentType.SCHOOL, school.schoolId, school.name ?: ""))
            }
        }
        searchTips.value = Event(key to tips)
    }

    private fun setGoodTips(key: String, goods: List<Good>?) {
        val tips = ArrayList<SearchTip>()
        goods?.apply {
            for (good in this) {
                tips.add(SearchTip(ContentType.GOOD, good.id ?: "", good.name ?: ""))
            }
        }
        searchTips.value = Event(key to tips)
    }

    private fun setLiveTips(key: String, lives: List<LiveInfo>?) {
        val tips = ArrayList<SearchTip>()
        lives?.apply {
            for (live in this) {
                // Unlike the other tips, a live tip also carries the live object itself and the
                // whole result list.
                tips.add(SearchTip(ContentType.LIVE, live.wechatLiveInfoId, live.name ?: "", live, lives))
            }
        }
        searchTips.value = Event(key to tips)
    }

    private fun searchArticles(key: String) {
        // Asks for the first page of 10 articles whose title matches key in the current city.
        apiRepository
            .searchArticles(page = 1, limit = 10, cityId = LocationManager2.cityValue, title = key)
            .autoDispose(this)
            .subscribe({
                setArticleTips(key, it.data)
            }, {
                it.printStackTrace()
            })
    }

    private fun searchGoods(key: String) {
        goodApi
            .getGoodPage(1, 10, LocationManager2.cityValue, key)
            .autoDispose(this)
            .subscribe({
                setGoodTips(key, it.data?.records)
            }, {
                it.printStackTrace()
            })
    }

    private fun searchSchools(key: String) {
        mallApi
            .getNearbySchools(curPage = 1, pageSize = 10, cityId = LocationManager2.cityValue, name = key)
            .autoDispose(this)
            .subscribe({
                setSchoolTips(key, it.data?.records)
            }, {
                it.printStackTrace()
            })
    }

    private fun searchLives(key: String) {
        // Live search uses a Flow in viewModelScope rather than Rx. Only Result.Success emissions
        // produce tips, other results are ignored, and upstream exceptions are caught and printed.
        viewModelScope.launch {
            mallApi
                .searchLivePage(hashMapOf("name" to key, "cityId" to LocationManager2.cityValue, "current" to 1, "size" to 10))
                .catch { it.printStackTrace() }
                .collect { result ->
                    (result as? Result.Success)?.let {
                        setLiveTips(key, it.data?.records)
                    }
                }
        }
    }

    /**
     * The count request and the suggestion request start independently, so either may finish
     * first.
     */
    fun startSearch(text: String) {
        apiRepository
            .getSearchCounts(cityId = LocationManager2.cityValue, name = text)
            .autoDispose(this)
            .subscribe({
                val resultCounts = ArrayList<SearchResultCount>()
                // A null response gives an empty list, which is still posted with success true.
                // For example, data of types 1, 2 and 3 yields two counts.
                it.data
                    ?.filter { it.type != 2 }
                    ?.forEach {
                        resultCounts.add(it.toResultCount(text))
                    }
                this.resultCounts.value = Event(resultCounts)
                searchDone.value = Event(text to true)
            }, {
                // On failure resultCounts keeps its previous value, and only searchDone reports
                // false.
                searchDone.value = Event(text to false)
                it.printStackTrace()
            })
        // COMMENT and UNKNOWN origins fetch no suggestions.
        when (searchFrom) {
            ContentType.ARTICLE -> { searchArticles(text) }
            ContentType.SCHOOL -> { searchSchools(text) }
            ContentType.GOOD -> { searchGoods(text) }
            ContentType.LIVE -> { searchLives(text) }
            else -> { }
        }
    }

    fun deleteSearchHistory() {
        apiRepository
            .clearHistory()
            .autoDispose(this)
            .subscribe({
                // The local history is cleared only after the server call succeeds.
                searchHistory.value = ArrayList()
            }, {
                it.printStackTrace()
            })
    }

    fun fetchSearchHistory() {
        apiRepository
            .getSearchHistory()
            .autoDispose(this)
            .subscribe({
                // Drops entries with empty content; null data sets the history to null.
                searchHistory.value = it.data?.filter { content -> content.content.isNotEmpty() }?.toList()
            }, {
                it.printStackTrace()
            })
    }

    // 热门搜索话题
    fun fetchThematics() {
        // Always asks for contentType 1, first page, 10 records.
        apiRepository
            .getThematicPage(contentType = 1, page = 1, limit = 10)
            .autoDispose(this)
            .subscribe({
                thematics.value = it.data?.page?.records
            }, {
                it.printStackTrace()
            })
    }

    fun restoreSearchFrom(data: Bundle?) {
        // A missing bundle or value keeps the current searchFrom, so a restore without the key
        // does not reset it.
        searchFrom = (data?.getSerializable("search_from") as? ContentType) ?: searchFrom
    }

    // 推荐广告
    fun fetchAds() {
        // The ad list is posted exactly as received, including null.
        AdRepository().fetchAdList(14).autoDispose(this).subscribe({
            ads.value = it.data
        }, {
            it.printStackTrace()
        })
    }

}
