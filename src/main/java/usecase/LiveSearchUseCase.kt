package usecase

import app.api.CisRepository
import app.result.Result
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.PageData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A page of live shows whose name holds the params' keyword (name).
 */
class LiveSearchUseCase(private val repository: CisRepository, private val dispatcher: CoroutineDispatcher) {

    fun load(params: HashMap<String, Any>): Flow<Result<PageData<LiveInfo>>> = repository.searchLivePage(params).flowOn(dispatcher)
}
