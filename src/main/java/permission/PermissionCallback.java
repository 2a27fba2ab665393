package permission;

/**
 * Outcome of a permission request: all granted, or some refused.
 */
public interface PermissionCallback {
    void onGranted(String[] permissions, int[] grantResults);

    void onDenied(String[] permissions, int[] grantResults);
}
