/*
 * Wraps the repository's comment search so that its upstream work runs on the injected dispatcher,
 * while the collector keeps its own context.
 */
package com.velviza.shangnaxue.app.comment

import app.api.CommentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/**
 * A page of comments matching the search. The repository's flow runs on the given dispatcher.
 */
class SearchUseCase(
    private val repository: CommentRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    fun search(params: HashMap<String, Any?>) = repository.commentSearchResult(params).flowOn(ioDispatcher)
}
