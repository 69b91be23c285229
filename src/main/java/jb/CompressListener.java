/*
 * ImageCompressor posts onStart before the work begins, so onStart always comes first.
 */
package jb;

import java.io.File;

/**
 * Told on the main thread when a compression starts, and what it gave or why it failed.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
