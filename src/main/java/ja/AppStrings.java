/*
 * Holds a string resource id, not text; look it up through a context before showing it.
 */
package ja;

import com.velviza.shangnaxue.R;

/**
 * Strings of the web bridge handlers.
 */
public final class AppStrings {

    /**
     * Told when only some of the asked permissions were granted.
     */
    public static final int permissionPartiallyGranted = R.string.permission_partially_granted;

    private AppStrings() {
    }
}
