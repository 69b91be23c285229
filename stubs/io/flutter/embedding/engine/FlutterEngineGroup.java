// Stand-in for Flutter's embedding (io.flutter.embedding.engine.FlutterEngineGroup).
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

/** Makes engines that share one Flutter runtime. */
public class FlutterEngineGroup {
    public FlutterEngineGroup(Context context) {
    }

    /** Makes an engine and runs the entrypoint at the initial route. */
    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint entrypoint, String initialRoute) {
        // Engines here are independent; Flutter's group spawns later engines from the first,
        // sharing its runtime.
        FlutterEngine engine = new FlutterEngine(context);
        engine.getDartExecutor().executeDartEntrypoint(entrypoint, initialRoute);
        return engine;
    }
}
