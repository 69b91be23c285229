/*
 * Each constant is a colour resource id, not a colour value; resolve it through the context's
 * resources before use.
 */
package ja;

import com.velviza.shangnaxue.R;

/**
 * Colours of the web bridge's image picker.
 */
public final class AppColors {

    public static final int statusBar = R.color.white;

    public static final int navigationBar = R.color.white;

    /**
     * The picker's title and button text.
     */
    public static final int primaryText = R.color.color_333333;

    private AppColors() {
    }
}
