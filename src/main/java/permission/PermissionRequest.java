/*
 * Builds a runtime-permission request and reports its outcome to a PermissionCallback. request()
 * skips the system dialog when every permission is already held. Otherwise it hands the array to
 * PermissionUtils and waits for its FullCallback. Both paths end in deliver(), which rechecks each
 * permission to fill a result array parallel to the asked permissions.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * Asks for runtime permissions: forActivity(a).permissions(...).callback(cb).request(). The
 * callback gets every asked permission with its result; onGranted only when all were granted.
 */
public class PermissionRequest {
    private final Activity activity;
    private String[] permissions = new String[0];
    private PermissionCallback callback;

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest forActivity(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permissions(String... permissions) {
        // A null varargs array becomes empty, so deliver() can always size its results from
        // permissions.length.
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public PermissionRequest callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (PermissionUtils.isGranted(permissions)) {
            deliver(true);
            return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                deliver(true);
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                deliver(false);
            }
        }).request();
    }

    private void deliver(boolean allGranted) {
        // Without a callback the outcome is dropped, though the system request has already run.
        if (callback == null) {
            return;
        }
        // Results are read fresh for each permission, not taken from the PermissionUtils lists, so
        // they line up index by index with permissions: {CAMERA, RECORD_AUDIO} with only audio
        // refused gives {GRANTED, DENIED} through onDenied.
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = PermissionUtils.isGranted(permissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allGranted) {
            callback.onGranted(permissions, results);
        } else {
            callback.onDenied(permissions, results);
        }
    }
}
