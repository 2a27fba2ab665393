/*
 * Collects Android runtime permissions for an Activity or Fragment, skips any already granted, and
 * asks the system for the rest under a random request code. The listener is stored in two static
 * SparseArrays under that code. The host must therefore forward its onRequestPermissionsResult to
 * the static handler here. That handler removes the entry and then calls onGranted, calls
 * onDenied, or shows a dialog leading to the app settings screen. The expected order is with(...),
 * one or more addPermission calls, requestForTarget, then the forwarded result.
 */
package com.quarinex.component.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.quarinex.component.R;
import com.quarinex.component.dialog.ConfirmDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionRequest {
    /**
     * Keyed by request code. Listeners are held weakly here and strongly in heldCallbacks until
     * their result arrives.
     */
    private static SparseArray<WeakReference<PermissionResultListener>> pendingCallbacks = new SparseArray<>();
    /**
     * The strong entry keeps a listener that nothing else references, such as an anonymous class,
     * from being collected while the system prompt is open. Without it the weak entry could be
     * cleared and no one would get the result.
     */
    private static SparseArray<PermissionResultListener> heldCallbacks = new SparseArray<>();
    /**
     * Display labels for the settings dialog, filled once in the static block; a permission
     * without an entry is left out of the dialog text.
     */
    private static Map<String, String> permissionLabels;
    /**
     * Tag of the settings dialog; showPermissionDialog looks it up so it does not add a second
     * dialog while one is attached.
     */
    private static final String dialogTag = "KW_PERMISSION_DIALOG_TAG";
    private List<String> permissions;
    /**
     * Activity or Fragment given to with(). It stays null after create(), which makes
     * requestForTarget return without doing anything.
     */
    private Object target;

    /**
     * onGranted fires when nothing is left to grant, and onDenied when a refusal can still be
     * asked again. onCancel comes only from the cancel button of the settings dialog.
     */
    public interface PermissionResultListener {

        void onGranted();

        void onDenied();

        void onCancel();
    }

    @Deprecated
    private PermissionRequest() {
        this.permissions = new ArrayList();
    }

    public static boolean hasPermission(Context context, String requestPermission) {
        return ContextCompat.checkSelfPermission(context, requestPermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 区间随机数
     */
    public static int randomInt(int topLimit, int bottomLimit) {
        // Both bounds are inclusive and topLimit is the low end. For randomInt(1, 10000),
        // Math.random() times 10000 lies in [0, 10000), the cast gives 0 to 9999, and adding 1
        // gives 1 to 10000.
        return (int) (Math.random() * ((double) (bottomLimit - topLimit + 1))) + topLimit;
    }

    private int generateRequestCode() {
        return randomInt(1, 10000);
    }

    private Context resolveContext(Object object) {
        // A Fragment yields its host activity, which is null while the Fragment is detached; any
        // other object, or null, yields null.
        if (object != null) {
            if (object instanceof Activity) {
                return (Activity) object;
            }

            if (object instanceof Fragment) {
                return ((Fragment) object).getActivity();
            }
        }

        return null;
    }

    @Deprecated
    public static PermissionRequest create() {
        return new PermissionRequest();
    }

    public static PermissionRequest with(@NonNull Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest with(@NonNull Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    /**
     * Must be called from the host's onRequestPermissionsResult with the same arguments. Each
     * refused permission is sorted by whether the system would still show a rationale. Without one
     * it joins hasGrantPermissions, and with one it joins uncheckPermissions; granted entries are
     * ignored.
     */
    public static void onRequestPermissionsResult(AppCompatActivity activity,
                                                  int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults) {

        List<String> uncheckPermissions = new ArrayList<>();
        List<String> hasGrantPermissions = new ArrayList<>();
        if (permissions.length > 0 && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length
                    && i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        hasGrantPermissions.add(permissions[i]);
                    } else {
                        uncheckPermissions.add(permissions[i]);
                    }
                }
            }
        }

        // The listener is null when the code is unknown, already handled, or its weak reference
        // was cleared. In that case the dialog is still shown but no callback fires.
        WeakReference<PermissionResultListener> reference = pendingCallbacks.get(requestCode);
        PermissionResultListener listener = null;
        if (reference != null) {
            listener = reference.get();
        }

        // Removing both entries before any callback releases the strong reference and makes each
        // code report at most once.
        pendingCallbacks.remove(requestCode);
        heldCallbacks.remove(requestCode);

        // The settings dialog takes priority. If CAMERA came back refused with no rationale and
        // RECORD_AUDIO refused with one, only the dialog appears and onDenied is not called.
        if (!hasGrantPermissions.isEmpty()) {
            //有一个拒绝弹框让用户去授权
            showPermissionDialog(activity, hasGrantPermissions, listener, requestCode);
        } else {
            if (!uncheckPermissions.isEmpty()) {
                if (listener != null) {
                    listener.onDenied();
                }
            } else {
                if (listener != null) {
                    listener.onGranted();
                }
            }
        }
    }

    /**
     * Anything that is not an Activity is cast to Fragment, so object must be one of the two; a
     * null or empty list sends nothing.
     */
    private void dispatchRequest(Object object, List<String> permissions, int requestCode) {
        if (permissions != null && !permissions.isEmpty()) {
            String[] permissionsToRequest = permissions.toArray(new String[permissions.size()]);
            if (object instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) object, permissionsToRequest, requestCode);
            } else {
                ((Fragment) object).requestPermissions(permissionsToRequest, requestCode);
            }
        }
    }

    public static void showPermissionDialog(final AppCompatActivity activity, List<String> permissions, final PermissionResultListener callback, final int requestCode) {
        // A finishing activity cannot host the dialog, and the call is also dropped if a dialog
        // with dialogTag is already attached. In both cases no callback fires.
        if (activity.isFinishing()) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        if (fragment != null && fragment.isAdded()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        if (permissions != null && permissions.size() > 0) {

            for (String permission : permissions) {
                // Labels are joined by the 、 separator, in the order of the list. If no permission
                // has a label, an empty string is formatted into the message.
                String text = permissionLabels.get(permission);
                if (!TextUtils.isEmpty(text)) {
                    if (sb.length() > 0) {
                        sb.append("、");
                    }
                    sb.append(text);
                }
            }
        }

        // The settings button opens the app details screen without calling the listener; the
        // cancel button calls onCancel.
        ConfirmDialog dialog = ConfirmDialog.newDialog(activity.getString(R.string.permission_apply),
                String.format(activity.getString(R.string.permission_msg), sb.toString()),
                activity.getString(R.string.permission_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openAppSettings(activity, activity.getPackageName());
                    }
                }, activity.getString(R.string.permission_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });

        // Not cancelable, so back presses and outside touches do not dismiss it and one of the two
        // buttons must be picked.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), dialogTag);
    }

    public static void openAppSettings(Context context, String applicationId) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse(new StringBuilder("package:").append(applicationId).toString());
        intent.setData(uri);
        context.startActivity(intent);
    }


    static {
        permissionLabels = new HashMap();
        permissionLabels.put(Manifest.permission.CAMERA, "相机");
        permissionLabels.put(Manifest.permission.RECORD_AUDIO, "录音");
        permissionLabels.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读写手机存储");
        permissionLabels.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
    }

    public PermissionRequest addPermission(String permission) {
        this.permissions.add(permission);
        return this;
    }

    /**
     * Uses the given activity for the checks and the request instead of target, so it also works
     * on an instance from create().
     */
    @Deprecated
    public void requestForActivity(@NonNull Activity activity, @NonNull PermissionResultListener callback) {
        if (this.permissions != null && !this.permissions.isEmpty()) {
            int requestCode = this.generateRequestCode();
            List<String> pendingPermissions = new ArrayList<>();

            for (String permission : this.permissions) {
                if (!hasPermission(activity, permission)) {
                    pendingPermissions.add(permission);
                }
            }

            // Listeners are registered only when something is missing; otherwise onGranted runs at
            // once and no request code is stored.
            if (pendingPermissions.size() > 0) {
                pendingCallbacks.put(requestCode, new WeakReference(callback));
                heldCallbacks.put(requestCode, callback);
                dispatchRequest(activity, pendingPermissions, requestCode);
            } else {
                if (callback != null) {
                    callback.onGranted();
                }
            }

        }
    }

    /**
     * Returns without any callback when target resolves to no context, as with a detached Fragment
     * or an instance from create().
     */
    public void requestForTarget(@NonNull PermissionResultListener callback) {
        if (this.permissions != null && !this.permissions.isEmpty()) {
            int requestCode = this.generateRequestCode();
            Context context = this.resolveContext(this.target);
            if (context == null) {
                return;
            }

            List<String> pendingPermissions = new ArrayList<>();

            for (String permission : this.permissions) {
                if (!hasPermission(context, permission)) {
                    pendingPermissions.add(permission);
                }
            }

            if (pendingPermissions.size() > 0) {
                pendingCallbacks.put(requestCode, new WeakReference(callback));
                heldCallbacks.put(requestCode, callback);
                // A Fragment target goes through Fragment.requestPermissions, so its result
                // arrives in that Fragment's onRequestPermissionsResult, which must forward to the
                // static handler too.
                dispatchRequest(this.target, pendingPermissions, requestCode);
            } else {
                if (callback != null) {
                    callback.onGranted();
                }
            }
        }
    }

    private PermissionRequest(Object object) {
        this.target = object;
        this.permissions = new ArrayList();
    }
}
