package host;

/**
 * A chrome client that the page's host asks first when the back key is pressed.
 */
public interface ChromeClientHost {

    /**
     * Returns true when the client used the back press itself, such as to leave fullscreen video.
     */
    boolean handleBackPress();
}
