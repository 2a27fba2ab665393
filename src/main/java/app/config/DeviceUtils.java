package app.config;

import android.os.Build;

/**
 * Device checks of the video recorder.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * From Android 6.0 on a granted camera permission is reliable, so the camera need not be probed
     * by opening it; before that some ROMs report the install-time permission as granted and still
     * block the camera.
     */
    public static boolean isCameraCheckSkipped() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
