/*
 * Each call asks the repository afresh. flowOn affects only upstream stages, and the Unit params
 * carry nothing.
 */
package lc

import app.api.CisRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/**
 * The city's live categories. The repository's flow runs on the given dispatcher.
 */
class LiveCategoryUseCase(
    private val repository: CisRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(params: Unit) = repository.getLiveCategories().flowOn(ioDispatcher)
}
