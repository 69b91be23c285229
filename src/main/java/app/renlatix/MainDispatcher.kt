/*
 * Base for coroutine dispatchers that also support delays, each providing an immediate variant;
 * timeouts go straight to the default implementation in Delay.
 */
package app.renlatix

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

abstract class MainDispatcher : CoroutineDispatcher(), Delay {

    abstract val immediate: MainDispatcher

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): DisposableHandle {
        return super<Delay>.invokeOnTimeout(timeMillis, block, context)
    }
}
