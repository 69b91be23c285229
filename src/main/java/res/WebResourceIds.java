/*
 * A constants holder whose private constructor stops instances; the id is read once when the class
 * initialises.
 */
package res;

import com.velviza.shangnaxue.R;

/**
 * View ids in the web pages' chrome client layouts.
 */
public final class WebResourceIds {

    /**
     * The close button of the fullscreen video overlay.
     */
    public static final int idVideoClose = R.id.video_close;

    private WebResourceIds() {
    }
}
