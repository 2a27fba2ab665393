/*
 * Downloads the entity's video URL and saves it, after network, Wi-Fi and storage permission
 * checks. share dismisses the sheet first, then checks the activity and the network. Off Wi-Fi it
 * shows a confirm dialog unless the user already confirmed on this instance. Confirmation, or
 * being on Wi-Fi, leads to a storage permission request. A grant leads to downloadVideo, which
 * records the URL in ShareSession's video list and removes it if the download fails.
 */
package com.quarinex.kwmoduleshare.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareSession;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionRequest;
import share2.ShareCallback;
import share3.ShareParamBox;

/**
 * 下载并保存视频
 */
public class SaveVideoChannel extends BaseShareChannel {

    /**
     * Set by the confirm dialog's OK button and cleared by its Cancel button. Once true, later
     * shares from this instance skip the mobile-data prompt.
     */
    private boolean wifiConfirmed = false;

    public SaveVideoChannel(ShareManager.ShareInfoProvider provider) {
        super(provider);
    }

    @Override
    public boolean share(Fragment host, ShareParamBox box, String subChannel, ShareCallback callback) {
        final Activity activity = host.getActivity();
        // Dismissed before any check, so every return path leaves the sheet closed.
        callback.dismiss();
        // A missing or destroyed activity ends the share with no message.
        if (activity == null || activity.isDestroyed()) {
            return true;
        }
        // With no network, a long toast is shown and nothing is downloaded.
        if (!ScreenUtil.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "请检查您的网络", Toast.LENGTH_LONG).show();
            return true;
        }
        final ShareEntity shareEntity = box.getShareEntity();
        // Example: on mobile data with wifiConfirmed false, the dialog appears. After OK, a second
        // share on mobile data goes straight to the permission request.
        if (!ScreenUtil.isWifi(activity) && !wifiConfirmed) {
            ConfirmDialog confirmDialog = ConfirmDialog.newMessageDialog(
                    activity.getString(R.string.share_no_wifi_tip)
                    , activity.getString(R.string.share_ok_tip)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            wifiConfirmed = true;
                            requestStoragePermission(activity, shareEntity);
                        }
                    }
                    , activity.getString(R.string.share_cancel_tip)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            wifiConfirmed = false;
                        }
                    });
            // Back presses and outside taps do not close the dialog.
            confirmDialog.setCancelable(false);
            confirmDialog.show(((KidBaseActivity) activity).getSupportFragmentManager(), null);
        } else {
            requestStoragePermission(activity, shareEntity);
        }
        return true;
    }

    /**
     * Requests the storage permissions through the activity. A denial ends the flow without any
     * message.
     */
    private void requestStoragePermission(final Activity activity, final ShareEntity shareEntity) {
        PermissionRequest.forActivity(activity)
                .permissions(PermissionConstants.STORAGE_PERMISSIONS)
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(String[] permissions, int[] grantResults) {
                        downloadVideo(activity, shareEntity);
                    }

                    @Override
                    public void onDenied(String[] permissions, int[] grantResults) {
                    }
                })
                .request();
    }

    @SuppressLint("CheckResult")
    private void downloadVideo(Activity activity, ShareEntity shareEntity) {
        // The activity can be destroyed while the permission request is pending, so it is checked
        // again here.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        final String videoUrl = shareEntity.getExtras().getString("share_video_url");
        // Toasts use the application context, which outlives the activity the download started in.
        final Context appContext = activity.getApplicationContext();
        // The URL is added to the session list before the download starts and stays there after a
        // success.
        ShareSession.getInstance().getVideoList().add(videoUrl);
        ShareUtils.showToast(appContext, appContext.getString(R.string.share_start_download));
        // A non-empty string counts as success. An empty string or an error shows the failure
        // toast and removes the URL from the session list.
        ShareUtils.loadAndSaveImage(videoUrl, appContext).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (!TextUtils.isEmpty(s)) {
                            ShareUtils.showToast(appContext, appContext.getString(R.string.share_download_success));
                        } else {
                            ShareUtils.showToast(appContext, appContext.getString(R.string.share_download_failure));
                            ShareSession.getInstance().getVideoList().remove(videoUrl);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ShareUtils.showToast(appContext, appContext.getString(R.string.share_download_failure));
                        ShareSession.getInstance().getVideoList().remove(videoUrl);
                    }
                });
    }

    @Override
    public int getIcon() {
        int i = super.getIcon();
        return i <= 0 ? R.drawable.share_icon_save : i;
    }

    @Override
    public int getTitle() {
        int i = super.getTitle();
        return i <= 0 ? R.string.share_share_save_video : i;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public String getChannel() {
        return "13";
    }
}
