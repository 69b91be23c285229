package permissions;

import java.util.List;

/**
 * Told the outcome of one permission request.
 */
public interface PermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param all         true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param deniedPermissions the denied permissions
     * @param never           true when a permission was denied for good ("don't ask again")
     */
    void onDenied(List<String> deniedPermissions, boolean never);
}
