/*
 * Hands the params map unchanged to getLiveReplyPage.
 */
package usecase

import app.api.CisRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/**
 * A page of live replays in a category. The repository's flow runs on the given dispatcher.
 */
class LiveReplayUseCase(
    private val repository: CisRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Only the repository side moves onto ioDispatcher; values reach the collector in the
     * collector's own context.
     */
    fun load(params: HashMap<String, Any>) = repository.getLiveReplyPage(params).flowOn(ioDispatcher)
}
