/*
 * Checks a remote endpoint for newer builds and walks the user through updating. checkVersion
 * fetches and parses the "androidupdateinfo" payload on an io thread, then on the main thread
 * hands the list to checkAndShowUpdate. That method acts on the first entry matching this app and
 * channel and shows DialogForUpdate tagged "UpdateDialogFragment". The dialog's buttons start
 * DownloadService with a download or notification action. The static autoCheckEnabled flag is
 * cleared when the user cancels an automatic prompt, which stops checkUpdateOnStart for the rest
 * of the process.
 */
package com.quarinex.common.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.update.dialog.DialogForUpdate;
import com.quarinex.common.update.model.UpdateInfo;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.util.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.config6.AppInfo;
import app.money.AppConfig;
import toast.ToastUtils2;
import network.ServiceFactory;

import api.UpdateApi;

public class UpdateHelper {

    /**
     * Never persisted, so it is true again after every process start; only the cancel button of a
     * prompt shown without loading sets it false.
     */
    public static boolean autoCheckEnabled = true;

    public static void downloadUpdate(Context context, UpdateInfo info, boolean forceUpdate) {
        startDownloadService(context, info, forceUpdate);
    }

    public static void showNotification(Context context, UpdateInfo info) {
        startNotificationService(context, info);
    }

    public static void showUpdateDialog(Context context, boolean canShowLoading, List<UpdateInfo> updateInfos) {
        checkAndShowUpdate(context, canShowLoading, updateInfos);
    }

    /**
     * 自动检查开启时，不显示loading检查新版本
     */
    public static void checkUpdateOnStart(BSBaseView baseView) {
        if (autoCheckEnabled) {
            checkVersion(baseView, false);
        }
    }

    /**
     * 检查新版本
     *
     * @param canShowLoading 是否显示loading
     */
    @SuppressLint("CheckResult")
    public static void checkVersion(BSBaseView baseView, boolean canShowLoading) {
        if (baseView == null) {
            return;
        }

        // The loading indicator is shown only for a live KidBaseActivity, the same test every
        // later UI step repeats.
        Context context = baseView.provideContext();

        if (canShowLoading && context instanceof KidBaseActivity && !((KidBaseActivity) context).isFinishing()) {
            baseView.showLoadingProgress();
        }
        ServiceFactory.createService(UpdateApi.class)
                .checkVersion(AppInfo.getCheckVersionUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<String, List<UpdateInfo>>() {
                    @Override
                    public List<UpdateInfo> apply(String localString) throws Exception {
                        // Returning null from map makes RxJava 2 signal an error, so an empty,
                        // unparsable or data-less response reaches the error consumer, which only
                        // hides the loading indicator.
                        if (TextUtils.isEmpty(localString)) {
                            return null;
                        }
                        // 字符串转JSON对象
                        com.alibaba.fastjson.JSONObject json = JSON.parseObject(localString);
                        if (json == null) {
                            return null;
                        }
                        JSONObject data = json.getJSONObject("data");
                        if (data == null) {
                            return null;
                        }
                        UpdateInfo updateInfo = null;
                        // A single object is wrapped in a one-element list; if that parse fails
                        // the array form is tried below.
                        try {
                            updateInfo = data.getObject("androidupdateinfo", UpdateInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        if (updateInfo != null) {
                            List<UpdateInfo> updateInfos = new ArrayList<>(1);
                            updateInfos.add(updateInfo);
                            return updateInfos;
                        }

                        List<UpdateInfo> updateInfos = null;
                        try {
                            // A missing key gives a null array, so toJavaList throws; the catch
                            // leaves null and the chain errors.
                            JSONArray jsonArray = data.getJSONArray("androidupdateinfo");
                            updateInfos = jsonArray.toJavaList(UpdateInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return updateInfos;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UpdateInfo>>() {
                    @Override
                    public void accept(List<UpdateInfo> updateInfos) throws Exception {
                        // Read again because the activity may have finished during the request.
                        Context context = baseView.provideContext();
                        if (context instanceof KidBaseActivity && !((KidBaseActivity) context).isFinishing()) {
                            if (canShowLoading) {
                                baseView.hideLoadingProgress();
                            }
                            UpdateHelper.showUpdateDialog(context, canShowLoading, updateInfos);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Context context = baseView.provideContext();
                        if (canShowLoading && context instanceof KidBaseActivity && !((KidBaseActivity) context).isFinishing()) {
                            baseView.hideLoadingProgress();
                        }

                    }
                });
    }


    /**
     * DownloadService receives the entry in the key_download_info extra, which compiles only
     * because UpdateInfo is Serializable or Parcelable.
     */
    private static void startNotificationService(Context context, UpdateInfo updateInfo) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("key_download_info", updateInfo);
        intent.setAction("quarinex.update.DWONLOAD_NOTIFICATION");
        context.startService(intent);
    }

    public static DialogFragment findUpdateDialog(Activity activity) {

        // Finds the dialog by the tag checkAndShowUpdate uses; returns null when the activity is
        // not a live KidBaseActivity or no update dialog is attached.
        if (activity instanceof KidBaseActivity == false || activity.isFinishing()) {
            return null;
        }
        Fragment fragment = ((KidBaseActivity) activity).getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
        if (fragment instanceof DialogForUpdate) {
            return (DialogFragment) fragment;

        }
        return null;
    }

    private static void checkAndShowUpdate(Context context, boolean canShowLoading, List<UpdateInfo> updateInfos) {
        if (null == updateInfos || updateInfos.isEmpty()) {
            return;
        }
        // The break at the end means only the first non-null entry that passes the app and channel
        // test is used, whether or not it is newer.
        for (UpdateInfo info : updateInfos) {
            if (info == null) {
                continue;
            }
            // An empty local appChannel matches any channel. An entry with an empty appid applies
            // to every app; otherwise its channel and appid must both match, so entry channel "b"
            // is skipped on channel "a" even with an equal appid.
            boolean channelEmpty = TextUtils.isEmpty(AppConfig.getString("appChannel"));
            String configChannel = AppConfig.getString("appChannel");
            boolean sameChannel = channelEmpty ? true : TextUtils.equals(configChannel, info.getChannel());
            if (!TextUtils.isEmpty(info.getAppid())
                    && !(sameChannel && TextUtils.equals(info.getAppid(), AppUtil.getAppId(context)))) {
                continue;
            }
            int versionCode = AppUtil.getVersionCode(context);
            if (versionCode < info.getVersioncode()) {
                // A null or unparsable vcforce leaves 0. Example: installed 10, versioncode 12,
                // vcforce "11" forces because 10 < 11; vcforce "9" with forceupdate other than "1"
                // gives an optional update.
                int forceVersionCode = 0;
                try {
                    forceVersionCode = Integer.parseInt(info.getVcforce());
                } catch (NumberFormatException e) {
                }
                boolean isForceUpdate = TextUtils.equals(info.getForceupdate(), "1") || versionCode < forceVersionCode;
                final boolean finalIsForceUpdate = isForceUpdate;
                // Starts the download; an optional dialog closes, while a forced one stays open to
                // show progress.
                DialogForUpdate dialogForUpdate = DialogForUpdate.newInstance(info.getDesc(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (context instanceof KidBaseActivity && !((KidBaseActivity) context).isFinishing()) {
                            UpdateHelper.downloadUpdate(context, info, finalIsForceUpdate);
                        }
                        if (!finalIsForceUpdate) {
                            dialog.dismiss();
                        }
                    }
                }, isForceUpdate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling an automatic prompt stops further automatic checks in this
                        // process; the entry is still passed to the notification service.
                        if (!canShowLoading) {
                            autoCheckEnabled = false;
                        }
                        if (context instanceof KidBaseActivity && !((KidBaseActivity) context).isFinishing()) {
                            UpdateHelper.showNotification(context, info);
                        }
                    }
                });
                // Back press and outside taps cannot close it, so only its buttons or download
                // events do.
                dialogForUpdate.setCancelable(false);
                if (context instanceof KidBaseActivity && !((KidBaseActivity) context).isFinishing()) {
                    dialogForUpdate.show(((KidBaseActivity) context).getSupportFragmentManager(), "UpdateDialogFragment");
                }
            } else {
                // Only manual checks toast that the app is current.
                if (canShowLoading) {
                    ToastUtils2.showToast(context, "当前已是最新版本");
                }
            }
            break;
        }
    }


    /**
     * Each download sends the start action; only optional updates, whose dialog closes and shows
     * no progress, also send the notification action.
     */
    private static void startDownloadService(Context context, UpdateInfo updateInfo, boolean isForceUpdate) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("key_download_info", updateInfo);
        intent.setAction("quarinex.update.DWONLOAD_START");
        context.startService(intent);

        if (!isForceUpdate) {
            startNotificationService(context, updateInfo);
        }
    }
}
