/*
 * Wraps two remote comment queries as cold flows that emit Result.Loading first and then the
 * datasource result. Nothing is requested until a flow is collected, and each new collection
 * repeats the request with the same map.
 */
package app.api

import app.datasource.remote.CommentRemoteDatasource
import app.result.Result
import com.velviza.shangnaxue.data.entity.Comment
import com.velviza.shangnaxue.data.entity.PageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommentRepository constructor(private val datasource:CommentRemoteDatasource){
    fun commentSearchResult(map: HashMap<String, Any?>): Flow<Result<PageData<Comment>>> {
        // The Loading value reaches the collector before the suspending datasource call starts.
        // This lets a UI show progress and then replace it with whatever Result the datasource
        // returns.
        val flow = flow<Result<PageData<Comment>>> {
            emit(Result.Loading)

            val result = datasource.commentSearchResult(map)
            emit(result)
        }
        return flow
    }

    fun myCommentCollectionResult(map: HashMap<String, Any>): Flow<Result<PageData<Comment>>> {
        val flow = flow<Result<PageData<Comment>>> {
            emit(Result.Loading)

            val result = datasource.myCommentCollectionResult(map)
            emit(result)
        }
        return flow
    }
}
