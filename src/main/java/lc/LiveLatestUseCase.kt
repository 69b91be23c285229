/*
 * Hands params to the repository's latest-live page request and moves that upstream work to
 * ioDispatcher.
 */
package lc

import app.api.CisRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/**
 * A page of the latest lives for the filters in params. The repository's flow runs on the given dispatcher.
 */
class LiveLatestUseCase(
    private val repository: CisRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The cast only changes the static type; the same map, null values included, reaches the
     * repository.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(params: HashMap<String, Any?>) =
        repository.getLatestLivePage(params as HashMap<String, Any>).flowOn(ioDispatcher)
}
