/*
 * Builds the main-thread dispatcher from an asynchronous Handler on the main looper; runCatching
 * makes main null instead of throwing when that fails.
 */
package app.renlatix

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainDispatchers {

    val main: MainDispatcher? = runCatching { HandlerContext(createHandler(Looper.getMainLooper(), true)) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Async handlers are obtained by reflection: the static createAsync on API 28 and up, or
        // the hidden (Looper, Callback, boolean) constructor from API 16. A plain Handler is used
        // when that constructor is absent or async is false.
        return if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }

    fun createHandlerContext(handler: Handler, name: String? = null): MainDispatcher = HandlerContext(handler, name)
}
