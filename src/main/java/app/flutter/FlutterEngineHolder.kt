package app.flutter

import android.content.Context
import com.velviza.shangnaxue.base.App
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Wraps one Flutter engine started at the given Dart entrypoint and initial route; call
 * destroyEngine when the owning screen is done with it.
 */
class FlutterEngineHolder(context: Context, entrypoint: String, initialRoute: String) {
    val engine: FlutterEngine

    init {
        // The entrypoint is resolved inside the app's Flutter bundle, so the named function must
        // exist in that bundle.
        val flutterEntrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance()
                .flutterLoader().findAppBundlePath(), entrypoint
        )
        engine =
            (App.app as App).engines.createAndRunEngine(context, flutterEntrypoint, initialRoute)
    }

    // Errors while destroying the engine are ignored.
    fun destroyEngine() {
        // Failures during destroy, such as a second destroy call, are swallowed so teardown never
        // throws.
        kotlin.runCatching {
            engine.destroy()
        }
    }
}
