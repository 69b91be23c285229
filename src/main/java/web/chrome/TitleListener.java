/*
 * Callback through which the chrome clients pass each accepted page title.
 */
package web.chrome;

public interface TitleListener {
    void onReceiveTitle(String title);
}
