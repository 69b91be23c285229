/*
 * Fetches live data from CisApi: latest, replay and search pages, banners, categories and one hot
 * item. Each suspend method moves to the injected dispatcher and passes its API call as a lambda
 * to getMallResult, whose Result it returns. The class keeps no state of its own, so its methods
 * can be called in any order.
 */
package app.datasource.remote

import app.network.CisApi
import app.result.Result
import com.velviza.shangnaxue.data.entity.LiveBanner
import com.velviza.shangnaxue.data.entity.LiveCategory
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.PageData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LiveRemoteDatasource(
    private val cisApi: CisApi,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * params goes to the API unchanged, with no check of its keys or values here.
     */
    suspend fun latestLive(params: HashMap<String, Any>): Result<PageData<LiveInfo>> {
        return withContext(ioDispatcher) {
            getMallResult { cisApi.latestLive(params) }
        }
    }

    suspend fun liveBanner(type: Int): Result<List<LiveBanner>> {
        return withContext(ioDispatcher) {
            getMallResult { cisApi.liveBanner(type) }
        }
    }

    suspend fun liveCategory(type: Int): Result<List<LiveCategory>> {
        return withContext(ioDispatcher) {
            getMallResult { cisApi.liveCategory(type) }
        }
    }

    suspend fun liveReplyPage(params: HashMap<String, Any>): Result<PageData<LiveInfo>> {
        return withContext(ioDispatcher) {
            getMallResult { cisApi.liveReplyPage(params) }
        }
    }

    suspend fun liveSearchPage(params: HashMap<String, Any>): Result<PageData<LiveInfo>> {
        return withContext(ioDispatcher) {
            getMallResult { cisApi.liveSearchPage(params) }
        }
    }

    /**
     * The Result holds a nullable LiveInfo, so a success may carry no item.
     */
    suspend fun hotLiving(index: Int): Result<LiveInfo?> {
        return withContext(ioDispatcher) {
            // index goes straight to the API with no range check here.
            getMallResult { cisApi.hotLiving(index)  }
        }
    }
}
