/*
 * Passes the params map straight to the repository without reading its keys.
 */
package usecase

import app.api.CommentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/**
 * A page of the user's collected comments. The repository's flow runs on the given dispatcher.
 */
class CollectionUseCase(
    private val repository: CommentRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * flowOn moves only upstream work; the collector keeps its own context.
     */
    fun getCollectionList(params: HashMap<String, Any>) =
        repository.myCommentCollectionResult(params).flowOn(ioDispatcher)
}
