/*
 * Exposes native calls to page script through the methods marked as JavaScript interfaces, which
 * the web view calls on a background thread rather than the UI thread. Most of them forward to the
 * presenter, the fragment or the bridge listener after a null check. Once clear() has dropped
 * those references, every call does nothing or returns a default such as null, an empty string, 0
 * or false. Calls that must reach the fragment's UI wrap their argument in an RxJava chain. That
 * chain does any parsing on the io scheduler, delivers on the main thread and stops when the
 * fragment is destroyed. invokeShare falls back to shareDefault when its JSON cannot be parsed,
 * and saveH5Data and getH5SavedData keep page key/value strings in one preference file.
 */
package com.quarinex.component.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.component.R;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.h5.mvp.H5Presenter;
import com.quarinex.component.util.ImageWithBarBean;
import com.quarinex.component.util.NotificationPrefs;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class LocalJavaScriptInterface {

    /**
     * The three collaborators are set in the constructor and only ever reset to null by clear().
     * Every method tests them before use because the page can keep calling after that.
     */
    private KidH5Fragment mH5Fragment;
    private H5Presenter mPresenter;
    private WebViewBridge mWebViewListener;

    public LocalJavaScriptInterface(KidH5Fragment h5Fragment, H5Presenter presenter, WebViewBridge webViewListener) {
        mH5Fragment = h5Fragment;
        mPresenter = presenter;
        mWebViewListener = webViewListener;
    }

    /**
     * Opens the system notification settings directly, without asking, whenever notifications are
     * off for the app; when they are on, nothing happens.
     */
    private void checkPush(Activity a) {
        if (!NotificationManagerCompat.from(a).areNotificationsEnabled()) {
            NotificationPrefs.openNotificationSetting(a);
        }
    }

    private void checkPushSetting(final Activity a) {
        if (!NotificationManagerCompat.from(a).areNotificationsEnabled()) {
            ConfirmDialog.newMessageDialog(a.getString(R.string.permission_notification), a.getString(R.string.base_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    NotificationPrefs.openNotificationSetting(a);
                }
            }, a.getString(R.string.base_cancel), null);
        }
    }

    /**
     * The overlay check applies only from API 23; on older versions nothing is asked. The fragment
     * is required because it supplies the fragment manager the dialog is shown with, and it starts
     * the settings screen.
     */
    private void checkWindowSetting(final Activity a) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 悬浮窗权限
            if (!Settings.canDrawOverlays(a)) {
                if(mH5Fragment == null) {
                    return;
                }
                ConfirmDialog.newMessageDialog(a.getString(R.string.permission_window), a.getString(R.string.base_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + a.getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Checked again because clear() may run between the dialog appearing and
                        // the user confirming it.
                        if(mH5Fragment != null) {
                            mH5Fragment.startActivity(intent);
                        }
                    }
                }, a.getString(R.string.base_cancel), null).show(mH5Fragment.getFragmentManager(), null);
            }
        }
    }

    @JavascriptInterface
    public boolean appBarrageStatus() {
        if (mPresenter != null) {
            return mPresenter.getKwDanMuStatus();
        }
        return false;
    }

    /**
     * Drops all three references; afterwards each bridge method returns its default or does
     * nothing.
     */
    public void clear() {
        mH5Fragment = null;
        mPresenter = null;
        mWebViewListener = null;
    }

    @JavascriptInterface
    public void copyText(String copyTextStr) {
        if (mPresenter != null) {
            mPresenter.copyText(copyTextStr);
        }
    }

    @JavascriptInterface
    public void disableRefresh() {
        if (mPresenter != null) {
            mPresenter.disableRefresh();
        }
    }

    @JavascriptInterface
    public void enableRefresh() {
        if (mPresenter != null) {
            mPresenter.enableRefresh();
        }
    }

    @JavascriptInterface
    public void enableSroll(int flag) {
        if (mPresenter != null) {
            mPresenter.enableScroll(flag);
        }
    }

    @JavascriptInterface
    public String fetchIMGroupMemberInfo(String bk) {
        if (mPresenter != null) {
            return mPresenter.fetchIMGroupMemberInfo(bk);
        }
        return null;
    }

    @JavascriptInterface
    public int getCheckInState() {
        if (mPresenter != null) {
            return mPresenter.getCheckInState();
        }
        return 0;
    }

    @JavascriptInterface
    public String getFixAddress() {
        if (mH5Fragment != null) {
            return mH5Fragment.kwGetFixAddress();
        }
        return "";
    }

    /**
     * Reads from the same app_h5_data preference file that saveH5Data writes to; an empty key and
     * a key never saved both yield an empty string.
     */
    @JavascriptInterface
    public String getH5SavedData(String key) {
        if (!TextUtils.isEmpty(key)) {
            return SharedPreferenceHelper.getString("app_h5_data", key, "");
        }
        return "";
    }

    @JavascriptInterface
    public String getPushStatus() {
        if (mPresenter != null) {
            return mPresenter.getPushStatus();
        }
        return null;
    }

    @JavascriptInterface
    public void getgps() {
        if (mPresenter != null) {
            mPresenter.getGps();
        }
    }

    @JavascriptInterface
    public String getkwgps() {
        if (mPresenter != null) {
            return mPresenter.getKwGps();
        }
        return "";
    }

    @JavascriptInterface
    public String getscribekillArrayStr(String time) {
        if (mPresenter != null) {
            return mPresenter.getSubscribeKillArray(time);
        }
        return "";
    }

    @JavascriptInterface
    public void goBack() {
        if (mPresenter != null) {
            mPresenter.goBack();
        }
    }

    @JavascriptInterface
    public void goBackDefault() {
        if (mPresenter!=null){
            mPresenter.goBackDefault();
        }
    }

    @JavascriptInterface
    public void gofinish() {
        if (mPresenter != null) {
            mPresenter.goFinish();
        }
    }

    @JavascriptInterface
    public void gotoAppSet() {
        if (mPresenter != null) {
            mPresenter.gotoAppSettings();
        }
    }

    @JavascriptInterface
    public void invokeAppProvince(String p, String c) {
        if (mWebViewListener != null) {
            mWebViewListener.chooseCity(p, c);
        }
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void invokeAppShare() {

        // The fragment is needed before the chain is built because its lifecycle binding is part
        // of the chain.
        if (mH5Fragment == null) return;

        // The fixed value 0 reaches invokeAppShareInner as the channel. Observing on the main
        // thread lets the fragment work with its views, and any error is discarded.
        Observable.just(0)
                .compose(mH5Fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer channel) {
                                if (mH5Fragment != null) {
                                    mH5Fragment.invokeAppShareInner(channel);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {}
                        }
                );
    }

    @JavascriptInterface
    public void invokeNativeMethod(String param) {
        if (mH5Fragment != null) {
            mH5Fragment.invokeMethod(param);
        }
    }

    /**
     * Hands the fragment's result straight back to script as the return value, or an empty string
     * once the fragment has been cleared.
     */
    @JavascriptInterface
    public String invokeNativeSyncMethod(String param) {
        if (mH5Fragment != null) {
            return mH5Fragment.kwInvokeNativeSyncMethod(param);
        }
        return "";
    }

    /**
     * Runs entirely on the calling script thread, with no switch to the main thread.
     */
    @JavascriptInterface
    public void invokeSendMessage(String json) {

        if (mH5Fragment == null) return;

        try {
            // A malformed string makes the JSONObject constructor throw; the catch below logs it
            // and nothing is sent.
            JSONObject object = new JSONObject(json);
            // optString yields an empty string for a missing key, and a script value of undefined
            // can arrive as the literal text undefined, so both count as absent.
            String title = object.optString("title");
            if (TextUtils.isEmpty(title) || TextUtils.equals("undefined", title)) {
                // An absent title falls back to the listener's share title for the current URL, or
                // to null when the listener was cleared. An absent link falls back to the current
                // URL, while an absent desc or image is simply dropped.
                title = mWebViewListener == null ? null : mWebViewListener.getShareTitle(mH5Fragment.getCurrentUrl());
            }
            String desc = object.optString("desc");
            if (TextUtils.isEmpty(desc) || TextUtils.equals("undefined", desc)) {
                desc = null;
            }
            String image = object.optString("image");
            if (TextUtils.isEmpty(image) || TextUtils.equals("undefined", image)) {
                image = null;
            }
            String link = object.optString("link");
            if (TextUtils.isEmpty(link) || TextUtils.equals("undefined", link)) {
                link = mH5Fragment.getCurrentUrl();
            }
            // Only non-empty fields are copied. For example, input {"title":"undefined","link":""}
            // on page u becomes a title of getShareTitle(u) and a link of u, with no desc or
            // image.
            JSONObject newObject = new JSONObject();
            if (!TextUtils.isEmpty(title)) {
                newObject.put("title", title);
            }
            if (!TextUtils.isEmpty(desc)) {
                newObject.put("desc", desc);
            }
            if (!TextUtils.isEmpty(image)) {
                newObject.put("image", image);
            }
            if (!TextUtils.isEmpty(link)) {
                newObject.put("link", link);
            }
            if (mPresenter != null) {
                mPresenter.sendMessage(newObject.toString());
            }
        } catch (Exception e) {
            Log.w("LocalJavaScriptInterface", "invokeSendMessage failed", e);
        }
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void invokeShare(String json) {

        if (mH5Fragment == null) return;

        // Parsing happens in map on the io scheduler, so a malformed string goes to the error
        // consumer. That consumer runs on the main thread and falls back to shareDefault, which
        // uses the current URL.
        Observable.just(json)
                .map(
                        new Function<String, JSONObject>() {
                            @Override
                            public JSONObject apply(String json) throws Exception {
                                return new JSONObject(json);
                            }
                        })
                .compose(mH5Fragment.<JSONObject>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<JSONObject>() {
                            @Override
                            public void accept(JSONObject json) throws Exception {
                                // Rechecked because clear() may run while the chain is still in
                                // flight.
                                if (mH5Fragment != null) {
                                    mH5Fragment.kwExecShare(json);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                shareDefault();
                            }
                        }
                );
    }

    @JavascriptInterface
    public String kwDiskConfigLocal() {
        if (mPresenter != null) {
            return mPresenter.getDiskConfigLocal();
        }
        return null;
    }

    @JavascriptInterface
    public void kwDiskConfigRemote(String spirit) {
        if (mPresenter != null) {
            mPresenter.saveDiskConfigRemote(spirit);
        }
    }

    @JavascriptInterface
    public void loadAgain() {
        if (mPresenter != null) {
            mPresenter.loadAgain();
        }
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void saveFixAddress(final String addressAsJson) {

        // Empty input is ignored before any work is scheduled.
        if (TextUtils.isEmpty(addressAsJson)) return;

        if (mH5Fragment == null) return;

        // Here the scheduler operators come before the lifecycle binding; the string still reaches
        // the fragment on the main thread, and errors are discarded.
        Observable.just(addressAsJson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(mH5Fragment.<String>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                         new Consumer<String>() {
                             @Override
                             public void accept(String addressAsJson) {
                                 if (mH5Fragment != null) {
                                     mH5Fragment.kwSaveFixAddress(addressAsJson);
                                 }
                             }
                         },
                         new Consumer<Throwable>() {
                             @Override
                             public void accept(Throwable throwable) {}
                         }
                );
    }

    @JavascriptInterface
    public void saveH5Data(String key, String value) {
        // Stored in the app_h5_data preference file under the page's key, so any page using this
        // bridge can read it back through getH5SavedData; an empty key is ignored.
        if (!TextUtils.isEmpty(key)) {
            SharedPreferenceHelper.putString("app_h5_data", key, value);
        }
    }

    @JavascriptInterface
    public void saveImageWithBase64(String base64ImageStr) {
        if (mPresenter != null) {
            mPresenter.saveImageWithBase64(base64ImageStr);
        }
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void saveImagesWithQr(final String imageQrJson) {

        if (TextUtils.isEmpty(imageQrJson)) return;

        if (mH5Fragment == null) return;

        // Gson turns the JSON array into a list of ImageWithBarBean items on the io thread. A
        // syntax error, or input that parses to null (which RxJava map rejects), is only logged.
        Observable.just(imageQrJson)
                .map(new Function<String, List<ImageWithBarBean>>() {
                    @Override
                    public List<ImageWithBarBean> apply(String s) throws JsonSyntaxException {
                        Gson gson = new Gson();
                        return gson.fromJson(s, new TypeToken<List<ImageWithBarBean>>() {}.getType());
                    }
                })
                .compose(mH5Fragment.<List<ImageWithBarBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<ImageWithBarBean>>() {
                            @Override
                            public void accept(List<ImageWithBarBean> list) {
                                if (mH5Fragment != null) {
                                    mH5Fragment.kwSaveImagesWithQr(list);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.w("LocalJavaScriptInterface", "saveImagesWithQr failed", throwable);
                            }
                        }
                );
    }

    @JavascriptInterface
    public void scanCartNumChanged(int num) {
        if (mPresenter != null) {
            mPresenter.scanCartNumChanged(num);
        }
    }

    @JavascriptInterface
    public void setCheckInState(int flag) {
        if (mPresenter != null) {
            mPresenter.setCheckInState(flag);
        }
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void shareDefault() {

        // Both collaborators are required: the listener supplies the title, and the fragment
        // supplies the URL and performs the share. A page with an empty URL shares nothing.
        if (mWebViewListener == null) return;

        if (mH5Fragment == null) return;

        final String currentUrl = mH5Fragment.getCurrentUrl();
        if (TextUtils.isEmpty(currentUrl)) return;

        // Builds a payload with only a link and a title, for example link u and title
        // getShareTitle(u), and passes it to the same kwExecShare that invokeShare uses. If
        // clear() has nulled the listener before map runs, the resulting exception lands in the
        // empty error handler and nothing is shared.
        Observable.just(currentUrl)
                .map(new Function<String, JSONObject>() {
                    @Override
                    public JSONObject apply(String s) throws Exception {
                        JSONObject object = new JSONObject();
                        object.put("link", currentUrl);
                        object.put("title", mWebViewListener.getShareTitle(currentUrl));
                        return object;
                    }
                })
                .compose(mH5Fragment.<JSONObject>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<JSONObject>() {
                            @Override
                            public void accept(JSONObject object) {
                                if (mH5Fragment != null) {
                                    mH5Fragment.kwExecShare(object);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {}
                        }
                );
    }

    @JavascriptInterface
    public void subscribekill(String time, String skuid, String name) {
        // An activity is needed for the notification check, so with no fragment or a detached one
        // the subscription is skipped entirely.
        Activity a = mH5Fragment != null ? mH5Fragment.getActivity() : null;
        if(a == null) return;
        // When notifications are off, this opens the system settings but does not wait for the
        // user; the subscription goes to the presenter right away in either case.
        checkPush(a);
        if (mPresenter != null) {
            mPresenter.subscribeKill(time, skuid, name);
        }
    }

    @JavascriptInterface
    public void unsubscribekill(String time, String skuid, String name) {
        // Unlike subscribekill, this needs no activity and does no notification check.
        if (mPresenter != null) {
            mPresenter.unsubscribeKill(time, skuid, name);
        }
    }
}
