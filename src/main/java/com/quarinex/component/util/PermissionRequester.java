/*
 * Asks for runtime permissions for one AppCompatActivity using the fixed request code 12 and
 * reports the outcome to a single callback as one boolean. requestPermissions drops permissions
 * already granted and then does one of two things. It shows the system prompt, or, for permissions
 * this instance asked for before and the system will no longer prompt for, it shows a dialog
 * leading to app settings. The activity must forward its onRequestPermissionsResult here. There, a
 * denial the callback does not handle opens the settings screen directly.
 */
package com.quarinex.component.util;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quarinex.component.R;
import com.quarinex.component.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 使用方法：
 * 1.声明
 * private PermissionRequester requester;
 *
 * 2.添加权限回调（非必须，根据需求添加回调处理提交，比如申请相机权限和外部存储读写权限可以在这里处理连续申请，不添加可以返回false，在成员变量中添加去重拉起权限弹窗）
 * requester = new PermissionRequester(this, new PermissionRequester.PermissionCallback() {
 *
 *     @Override
 *     public boolean onPermissionResult(boolean allGranted) {
 *         if(allGranted && permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
 *             permissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE);
 *             requestType = REQUEST_PHOTO;
 *             requester.requestPermissions(Manifest.permission.CAMERA);
 *             return true;
 *         }else if(allGranted && permissions.contains(Manifest.permission.CAMERA)){
 *             permissions.remove(Manifest.permission.CAMERA);
 *         }
 *        return false;
 *     }
 * });
 *
 * 3.去请求权限，可以一次请求多个
 * requester.requestPermissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
 *
 * 4.处理onRequestPermissionsResult回调
 * requester.onRequestPermissionsResult(requestCode, permissions, grantResults);
 */

@Deprecated
public class PermissionRequester {

    /**
     * Returning true after a denied result suppresses the jump to settings. Only
     * onRequestPermissionsResult reads the return value; the other calls ignore it.
     */
    public interface PermissionCallback {
        /**
         * @param allGranted 是否全部授权
         * @return 是否已处理，未授权且未处理时跳转到设置
         */
        boolean onPermissionResult(boolean allGranted);
    }

    private AppCompatActivity activity;
    private ConfirmDialog rationaleDialog;
    private PermissionCallback callback;
    private final String packagePrefix = "package:";
    /**
     * onRequestPermissionsResult ignores every other code, so all requests from one instance share
     * this one.
     */
    private final int requestCode = 12;
    private boolean canRequest = true;
    private Map<String, String> permissionNames;
    /**
     * Every permission ever passed to the system prompt. It tells a first ask, where no rationale
     * is shown either, apart from a permission the system will no longer prompt for.
     */
    private final Set<String> askedPermissions = new HashSet<>();
    private boolean requested;
    /**
     * Last all-granted state; requestPermissions clears it before asking and
     * onRequestPermissionsResult sets it from the result.
     */
    private boolean granted;

    /**
     * When true, every call that finds all permissions granted reports true. When false, such a
     * call reports only while granted is false, and then sets it.
     */
    private boolean alwaysSuccess = true;

    /**
     * Both arguments are required. Labels are read from string resources once here, and only these
     * three permissions appear by name in the settings dialog.
     */
    public PermissionRequester(AppCompatActivity activity, PermissionCallback callback) {
        if (activity == null || callback == null) {
            throw new IllegalArgumentException();
        }
        this.activity = activity;
        this.callback = callback;
        permissionNames = new HashMap<>();
        permissionNames.put(Manifest.permission.CAMERA, activity.getString(R.string.permission_camera));
        permissionNames.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getString(R.string.permission_external_storage));
        permissionNames.put(Manifest.permission.ACCESS_FINE_LOCATION, activity.getString(R.string.permission_location));
    }

    /**
     * 判断request是否有requsetPermission权限
     */
    public boolean hasPermission(String requestPermission) {
        return ContextCompat.checkSelfPermission(activity, requestPermission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(String... requestPermissions) {
        // Example with alwaysSuccess false: a first call with CAMERA granted reports true and sets
        // granted, and a second identical call reports nothing. A call with CAMERA missing clears
        // granted and asks the system. An empty argument list counts as all granted.
        List<String> deniedPermissions = new ArrayList<>();
        for (String requestPermission : requestPermissions) {
            if (!hasPermission(requestPermission)) {
                deniedPermissions.add(requestPermission);
            }
        }
        if (deniedPermissions.size() > 0) {
            if (!canRequest && requested) {//不可请求回调
                if (callback != null) {
                    callback.onPermissionResult(false);
                }
            } else {
                granted = false;
                requestSystemPermissions(deniedPermissions, requestCode);
            }
        } else if (alwaysSuccess || !granted) {//当前权限全部授予
            if (callback != null) {
                callback.onPermissionResult(true);
            }
            granted = true;
        }
        requested = true;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == this.requestCode) {
            // Starts false, so empty arrays report a denial and, unless the callback handles it,
            // open the settings screen.
            boolean allGranted = false;
            if (permissions.length > 0 && grantResults.length > 0) {
                // Stops at the first refused entry; allGranted is true only when every entry was
                // granted.
                for (int i = 0; i < grantResults.length; i++) {
                    allGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    if (!allGranted) {//有一个没授予都跳出
                        break;
                    }
                }
            }
            granted = allGranted;
            //没授权，回调处理了就处理，没处理则跳转设置
            boolean hand = false;
            if (callback != null) {
                hand = callback.onPermissionResult(allGranted);
            }
            if (!allGranted && !hand) {
                //有一个申请不到时，提示去设置权限
                openAppSettings();
            }
        }
    }

    /**
     * 申请权限
     */
    public void requestSystemPermissions(List<String> requestPermissions, int requestCode) {
        // If any permission was asked before and has no rationale now, the whole list goes to the
        // settings dialog and none of it is requested. Example: with CAMERA blocked earlier and
        // WRITE_EXTERNAL_STORAGE never asked, the dialog names only the camera, and storage is not
        // requested either.
        if (requestPermissions != null && !requestPermissions.isEmpty()) {
            //查找不可请求的权限
            List<String> unCanPermissions = new ArrayList<>();
            for (String per : requestPermissions) {
                // shouldShowRequestPermissionRationale returns false both on the first ask and
                // after "don't ask again". Only a permission this requester already asked for goes
                // to the settings dialog here; a first ask goes to the system prompt.
                boolean can = ActivityCompat.shouldShowRequestPermissionRationale(activity, per);
                if (!can && askedPermissions.contains(per)) {//不可请求权限
                    unCanPermissions.add(per);
                }
            }
            if (unCanPermissions.size() > 0) {
                showPermissionDialog(unCanPermissions);//有不可请求的权限，提示设置
            } else {//可以请求的权限，去请求
                // Recorded before the prompt so the next call can recognise a permission the
                // system stops prompting for.
                askedPermissions.addAll(requestPermissions);
                ActivityCompat.requestPermissions(activity, requestPermissions.toArray(new String[requestPermissions.size()]), requestCode);
            }
        }
    }

    /**
     * 弹框提示去设置中隐私权限
     */
    public void showPermissionDialog(List<String> requestFailedPermissions) {
        //显示弹窗时不再次显示
        if (rationaleDialog != null && rationaleDialog.isAdded() || activity.isFinishing()) {
            return;
        }
        // Known labels are joined by the 、 separator; permissions without a label, such as
        // RECORD_AUDIO, are left out.
        StringBuilder permissionTips = new StringBuilder();
        if (requestFailedPermissions != null) {
            for (String per : requestFailedPermissions) {
                String pname = permissionNames.get(per);
                if (!TextUtils.isEmpty(pname)) {
                    if (permissionTips.length() > 0) {
                        permissionTips.append("、");
                    }
                    permissionTips.append(pname);
                }
            }
        }
        // The settings button opens the app details screen without calling back. The cancel button
        // reports false, and its return value is ignored.
        rationaleDialog = ConfirmDialog.newDialog(activity.getString(R.string.permission_apply),
                String.format(activity.getString(R.string.permission_msg), permissionTips.toString()),
                activity.getString(R.string.permission_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                    }
                },
                activity.getString(R.string.permission_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onPermissionResult(false);
                        }
                    }
                });
        // Shown without a tag, so the rationaleDialog field, not a fragment lookup, is what
        // prevents a second dialog.
        rationaleDialog.show(activity.getSupportFragmentManager(), null);
    }

    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse(packagePrefix + activity.getPackageName());
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * 全部授权时，无论之前授权结果
     */
    public void setAlwaysProperty(boolean alwaysSuccess) {
        // Set false to report an all-granted check only once, until a later request or denial
        // clears granted.
        this.alwaysSuccess = alwaysSuccess;
    }
}
