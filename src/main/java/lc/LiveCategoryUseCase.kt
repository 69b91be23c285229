package lc

import app.api.CisRepository
import app.result.Result
import com.velviza.shangnaxue.data.entity.LiveCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The live categories of the current city, as a list the caller may add its own entries to.
 */
class LiveCategoryUseCase(private val repository: CisRepository, private val dispatcher: CoroutineDispatcher) {

    operator fun invoke(params: Unit): Flow<Result<MutableList<LiveCategory>>> = repository.getLiveCategories()
        .map { if (it is Result.Success) Result.Success(it.data.toMutableList()) else it as Result<MutableList<LiveCategory>> }
        .flowOn(dispatcher)
}
