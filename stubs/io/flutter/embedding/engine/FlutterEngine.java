// Stand-in for Flutter's embedding (io.flutter.embedding.engine.FlutterEngine). No Dart runs here:
// the engine carries the messenger that host APIs listen on.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

/** One Flutter engine and its Dart executor. */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * Ignores the context; Flutter's engine loads its native library and attaches to JNI here.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Drops every handler; a second call throws, as the engine does. */
    public void destroy() {
        dartExecutor.onDetachedFromJNI();
    }
}
