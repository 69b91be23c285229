package lc

import app.api.CisRepository
import app.result.Result
import com.velviza.shangnaxue.data.entity.LiveBanner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The live tab's banners for the current city: Loading, then the result.
 */
class LiveBannerUseCase(private val repository: CisRepository, private val dispatcher: CoroutineDispatcher) {

    operator fun invoke(params: Unit): Flow<Result<List<LiveBanner>>> = repository.getLiveBanners().flowOn(dispatcher)
}
