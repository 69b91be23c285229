/*
 * Adapts a Retrofit Call into a Flow that emits a single retrofit2.Response, error statuses
 * included.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.awaitResponse

class ResponseCallAdapter<T>(private val responseType: Type) :
    CallAdapter<T, Flow<Response<T>>> {

    override fun responseType(): Type = responseType

    /**
     * The flow reuses one Call, so a second collection fails because a Call can be executed only
     * once.
     */
    override fun adapt(call: Call<T>): Flow<Response<T>> = flow {
        emit(call.awaitResponse()) // 挂起直到Retrofit完成, 然后 emit Response
    }
}
