/*
 * Runs two comment API calls on the injected dispatcher and passes each through getResult, so
 * callers receive a Result of paged comments rather than the raw API response.
 */
package app.datasource.remote

import app.network.DefaultApi
import app.result.Result
import com.velviza.shangnaxue.data.entity.Comment
import com.velviza.shangnaxue.data.entity.PageData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.HashMap

class CommentRemoteDatasource(
    private val workApi: DefaultApi,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The map may hold null values and goes to commentSearch unchanged.
     */
    suspend fun commentSearchResult(params: HashMap<String, Any?>): Result<PageData<Comment>> =
        withContext(ioDispatcher) {
            getResult {
                workApi.commentSearch(params)
            }
        }

    /**
     * Unlike the search, this map's values must be non-null.
     */
    suspend fun myCommentCollectionResult(params: HashMap<String, Any>): Result<PageData<Comment>> =
        withContext(ioDispatcher) {
            getResult {
                workApi.myCommentCollection(params)
            }
        }
}
