/*
 * Passes the params straight to the CisRepository flow and uses flowOn to move its upstream work
 * onto the given dispatcher; the collector keeps its own context.
 */
package app.live

import app.api.CisRepository
import app.result.Result
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.PageData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The home page's live shows, fetched on [dispatcher].
 */
class LiveRepository(private val repository: CisRepository, private val dispatcher: CoroutineDispatcher) {

    fun getLatestLivePage(params: HashMap<String, Any>): Flow<Result<PageData<LiveInfo>>> =
        repository.getLatestLivePage(params).flowOn(dispatcher)
}
