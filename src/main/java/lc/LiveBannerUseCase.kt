/*
 * flowOn moves only the repository's upstream work to ioDispatcher. The collector keeps its own
 * context, and params is unused.
 */
package lc

import app.api.CisRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/**
 * The city's live banners, after a Loading result. The repository's flow runs on the given dispatcher.
 */
class LiveBannerUseCase(
    private val repository: CisRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(params: Unit) = repository.getLiveBanners().flowOn(ioDispatcher)
}
