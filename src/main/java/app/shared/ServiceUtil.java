package app.shared;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Service state of this app.
 */
public class ServiceUtil {

    /**
     * True when a service of the given class name is running (as far as the system reports it to
     * this app).
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
