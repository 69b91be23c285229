package lc

import app.api.CisRepository
import app.result.Result
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.PageData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The latest live shows; keys whose value is null are not sent.
 */
class LiveLatestUseCase(private val repository: CisRepository, private val dispatcher: CoroutineDispatcher) {

    operator fun invoke(params: HashMap<String, Any?>): Flow<Result<PageData<LiveInfo>>> {
        val sent = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) sent[key] = value }
        return repository.getLatestLivePage(sent).flowOn(dispatcher)
    }
}
