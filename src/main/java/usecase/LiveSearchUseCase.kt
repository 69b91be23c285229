/*
 * Forwards the params map as is to searchLivePage.
 */
package usecase

import app.api.CisRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/**
 * A page of lives whose name matches. The repository's flow runs on the given dispatcher.
 */
class LiveSearchUseCase(
    private val repository: CisRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * This class adds no keys, so which keys are needed rests with the repository.
     */
    fun load(params: HashMap<String, Any>) = repository.searchLivePage(params).flowOn(ioDispatcher)
}
