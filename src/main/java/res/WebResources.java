/*
 * A static holder only: no instance can be made, and the layout id is fixed when the class
 * initialises.
 */
package res;

import com.velviza.shangnaxue.R;

/**
 * Layouts of the web pages' chrome clients.
 */
public final class WebResources {

    /**
     * The overlay that holds a page's fullscreen video, with its close button.
     */
    public static final int layoutFullScreenContainer = R.layout.web_full_screen_container;

    private WebResources() {
    }
}
