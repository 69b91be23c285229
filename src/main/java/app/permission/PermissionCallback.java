package app.permission;

import java.util.List;

/**
 * Result of a permission request made through {@link PermissionHelper}.
 */
public interface PermissionCallback {

    /**
     * Some permissions were granted.
     *
     * @param permissions the granted permissions
     * @param all         true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some permissions were denied.
     *
     * @param permissions the denied permissions
     * @param never       true when one of them was denied for good, so the system no longer asks
     */
    void onDenied(List<String> permissions, boolean never);
}
