/*
 * A single-method interface, so Java and Kotlin lambdas can implement it.
 */
package progress;

/**
 * Takes the page's load progress (0 to 100) from the chrome client.
 */
public interface ProgressListener {

    void onProgress(int progress);
}
