/*
 * The success callback takes no arguments; the error callback gets the code, the message and the
 * failing URL.
 */
package callback;

/**
 * Told once per page load whether the page finished or failed; a failed page never reports both.
 */
public interface PageLoadListener {

    void onLoadFinished();

    void onLoadError(int errorCode, String errorMessage, String errorUrl);
}
