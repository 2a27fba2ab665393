/*
 * Runs an aggregate scan screen. Each decoded text goes to one of three places: a pending
 * ScanManager callback, an H5 page through an LSScanToH5Event when a callbackName extra was given,
 * or the aggregate-scan endpoint, whose reply decides what happens next. On the endpoint path,
 * returnResult calls requestScanResult, which shows a loading dialog. It then either routes to the
 * returned url after swapping ${host} placeholders for the server host, or shows a confirm dialog
 * that cannot be cancelled. Every outcome that keeps the screen open restarts the camera preview,
 * either directly or when the dialog is confirmed, so scanning can go on.
 */
package com.quarinex.home.tools;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.common.capture.CommonCaptureActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.dialog.BaseLoadingDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.home.model.ScannerCategory;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.scan.zxing.utils.ScanManager;

import constants.ApiPaths;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import listener.ConfirmDialogListener;

import network.ServiceFactory;

import annotations.Route;

import homeapi.HomeApi;

import toast.ToastUtils2;

@Route(path = "aggregatescan")
public class B2BCommonCaptureActivityV2 extends CommonCaptureActivity {
    public String hostPlaceholder = "\\$\\{host\\}";//扫码返回的url里含有${host}的),java关键字要加\ 需要replaceAll(hostPlaceholder,HostUrls.serverHost.basicHost)
    public String encodedHostPlaceholder = "\\$%7Bhost%7D";//扫码返回的url里含有${host}的),java关键字要加\,encode 后为$%7Bhost%7D 需要replaceAll(hostPlaceholder,HostUrls.serverHost.basicHost)
    /**
     * Read once in onCreate. When non-empty, results go back to the H5 caller instead of to the
     * aggregate-scan request.
     */
    private String callbackName;
    public ScannerCategory scannerCategory;
    /**
     * Created in onCreate before any scan can arrive; requestScanResult relies on it being set.
     */
    public HomeApi aggregateScanService;


    /**
     * Picks one of four exits in priority order. A registered ScanManager callback wins over
     * everything, even an empty result. Next, an empty result just restarts the preview after 500
     * ms. Next, a callbackName sends the text to H5. Otherwise the server is asked.
     */
    @Override
    public void returnResult(final String result) {
        if (ScanManager.getInstance().getScanCallback() != null) {
            ScanManager.getInstance().notifyResult(true, result);
            finish();
            return;
        }
        if (TextUtils.isEmpty(result)) {
            restartPreviewAfterDelay(500);
            return;
        }

        if (!TextUtils.isEmpty(callbackName)) {
            EventBusHelper.post(new LSScanToH5Event(provideId(), result, callbackName));
            finish();
        } else {
            requestScanResult(result);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aggregateScanService = ServiceFactory.createService(HomeApi.class);
        if (getIntent() != null) {
            callbackName = getIntent().getStringExtra("callbackName");
        }
    }

    /**
     * Sends the scanned text plus the platform number from the login session cache to the
     * aggregate-scan path. The request runs on the io scheduler and its results are handled on the
     * main thread. The subscription is handed to addDisposable at the moment the loading dialog is
     * shown.
     */
    @SuppressLint("CheckResult")
    private void requestScanResult(final String result) {

        aggregateScanService.fetchAggregateScan(
                ApiPaths.aggregateScanPath,
                result,
                LoginSessionCache.getInstance().getPlatformNum())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingProgress();
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<BaseDataEntity3<AppAggregateScanMode>>() {
                    @Override
                    public void accept(BaseDataEntity3<AppAggregateScanMode> entry) throws Exception {
                        hideLoadingProgress();
                        // A null body counts as a failure. The confirm dialog restarts the preview
                        // once the user confirms.
                        if (entry == null) {
                            showConfirmDialog("扫码失败");
                        } else {

                            // Only code 1001 can lead to navigation. Any other code shows the
                            // server message, or a default text when that message is empty.
                            if (TextUtils.equals(entry.code, "1001")) {//扫码成功

                                // A 1001 reply with no data or an empty url is still treated as
                                // unreadable, and uses the server message if one came back.
                                if (entry.getData() == null || TextUtils.isEmpty(entry.getData().getUrl())) {
                                    String message = TextUtils.isEmpty(entry.message) ?
                                            "该二维码无法识别" : entry.message;
                                    showConfirmDialog(message);

                                } else {

                                    // Type 101 shows the returned url text itself in the dialog
                                    // instead of opening it.
                                    if (TextUtils.equals("101", entry.getData().getType())) {
                                        showConfirmDialog(entry.getData().getUrl()
                                        );
                                    } else {
                                        // Both the plain and the percent-encoded placeholder are
                                        // replaced. For example, "${host}/order?id=1" and
                                        // "$%7Bhost%7D/order?id=1" both become the basic host
                                        // followed by "/order?id=1".
                                        String url = entry.getData().getUrl().replaceAll(hostPlaceholder, HostUrls.serverHost.basicHost).
                                                replaceAll(encodedHostPlaceholder, HostUrls.serverHost.basicHost);
                                        Router.getInstance().build(url).navigation(mContext);
                                        // Restarting the preview lets the scanner work again when
                                        // the user comes back from the opened page.
                                        restartPreviewAfterDelay(500);
                                    }

                                }


                            } else {//扫码未成功
                                String errorName = TextUtils.isEmpty(entry.message) ?
                                        "该二维码无法识别" : entry.message;
                                showConfirmDialog(errorName);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors only show a toast and resume scanning after
                        // 500 ms; no dialog is shown.
                        hideLoadingProgress();
                        ToastUtils2.show(mContext, "扫码失败");
                        restartPreviewAfterDelay(500);
                    }
                });


    }


    /**
     * An empty message shows no dialog, which would also leave the preview stopped. Every caller
     * in this class passes a non-empty text.
     */
    private void showConfirmDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The dialog cannot be cancelled, so confirming is the only way out. Confirming is also
        // the only way the preview restarts after a dialog.
        BaseConfirmDialog dialog = new BaseConfirmDialog.Builder().title("扫码提示").message(message).cancelable(false).listener(new ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                restartPreviewAfterDelay(500);
            }
        }).build();
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Returns null or empty input unchanged. Otherwise it makes the same two placeholder swaps as
     * the navigation branch of requestScanResult.
     */
    private String replaceHostPlaceholders(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }
        return originUrl.replaceAll(hostPlaceholder, HostUrls.serverHost.basicHost).
                replaceAll(encodedHostPlaceholder, HostUrls.serverHost.basicHost);
    }

    /**
     * Uses the shared BaseLoadingDialog instance rather than building a new dialog for each
     * request.
     */
    @Override
    public void showLoadingProgress() {
        this.showLoadingDialog(BaseLoadingDialog.getInstance());
    }


    /**
     * Reports each resume to Monitor with this class name and the referring url from the
     * key_refer_url extra, which is null when the extra is absent.
     */
    @Override
    public void onResume() {
        super.onResume();
        String key_refer_url = null;
        if (getIntent() != null) {
            key_refer_url = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(
                this,
                "com.quarinex.home.tools.B2BCommonCaptureActivityV2",
                "com.quarinex.home.tools.B2BCommonCaptureActivityV2",
                "onResume",
                false,
                new Object[]{},
                null,
                void.class,
                0,
                null,
                null,
                "",
                null, null, null,
                key_refer_url
        );
    }


}
