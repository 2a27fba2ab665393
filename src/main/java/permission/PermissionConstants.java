/*
 * Arrays of Android permission names, grouped for runtime requests.
 */
package permission;

import android.Manifest;

/**
 * Runtime permission groups the app asks for.
 */
public class PermissionConstants {
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The same array object as STORAGE, not a copy, so writing an element through either name
     * changes both.
     */
    public static final String[] STORAGE_PERMISSIONS = STORAGE;
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /** Camera, then storage write. */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
