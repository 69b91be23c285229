package usecase

import app.api.CisRepository
import app.result.Result
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.PageData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A page of live replays, filtered by the params (categoryId, cityId, paging).
 */
class LiveReplayUseCase(private val repository: CisRepository, private val dispatcher: CoroutineDispatcher) {

    fun load(params: HashMap<String, Any>): Flow<Result<PageData<LiveInfo>>> = repository.getLiveReplyPage(params).flowOn(dispatcher)
}
