// Stand-in for Flutter's embedding (io.flutter.embedding.engine.loader.FlutterLoader).
package io.flutter.embedding.engine.loader;

/** Finds the app's Dart bundle; here it is the path the Flutter tool gives it in an APK. */
public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
