/*
 * Drives a configurable scanner whose behaviour is chosen by the type extra. Type 1 passes the
 * text to a page url or a QRCodeEvent, type 2 submits picked barcodes for an order, type 3 hands
 * the text to an H5 callback, type 4 verifies a ticket against a url supplied by the caller, and
 * type 5 posts an LSScanEvent. Both decode paths, handleDecodeResult and returnResult, funnel into
 * dispatchScanResult, which opens http and https text directly in every type except 3. Picking
 * keeps a set of accepted barcodes that onBackPressed posts to H5. Network subscriptions are
 * gathered in disposables2, which onDestroy disposes.
 */
package com.quarinex.home.tools;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.quarinex.common.capture.CommonCaptureActivity;
import com.quarinex.common.function.event.LSPickToH5Event;
import com.quarinex.common.function.event.LSScanEvent;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.QRCodeEvent;
import com.quarinex.home.R;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import constants.ApiPaths;

import com.google.zxing.Result;

import error.ErrorHandler;

import home.tools.PickDialogManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import network.ServiceFactory;

import annotations.Route;

import homeapi.HomeApi;

import toast.ToastUtils2;

import app.shared.UrlUtils;

/**
 * 获取参数scanurl  扫码成功通知对应activity的qrcode事件
 */
@Route(path = "lsscan")
public class LSCommonCaptureActivity extends CommonCaptureActivity {

    /**
     * Target page for type 1. When set, the scan is appended to it as checkCode instead of being
     * posted as an event.
     */
    private String scanUrl;
    /**
     * Receiver id for the QRCodeEvent. Defaults to this screen's own provideId when the caller
     * passes none.
     */
    private int scanProvideId;
    /**
     * Required for type 2; onCreate closes the screen when it is missing.
     */
    private String orderNum;
    /**
     * Owns the subscriptions added through addDisposable, and is replaced whenever it is null or
     * already disposed.
     */
    public CompositeDisposable disposables2;

    /**
     * Barcodes the server accepted during picking. Because it is a set, a code scanned twice is
     * reported once.
     */
    private Set<String> scannedBarcodes = new HashSet<>();
    private String scanType;
    private HomeApi pickService;
    private String callbackName = null;
    private String verifyUrl;
    private boolean hideBarInput = false;
    /**
     * Forwarded unchanged in the LSScanEvent of type 5.
     */
    private boolean isZenPin;

    /**
     * Reads every option from the intent before any scan can arrive. finish() only schedules
     * closing, so setup still runs to the end when the order number or the verify url is missing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanUrl = getIntent().getStringExtra("scanurl");
        scanProvideId = getIntent().getIntExtra("provideId", provideId());
        hideBarInput = TextUtils.equals("1", getIntent().getStringExtra("hideBarInput"));
        // INVISIBLE hides the control but keeps its layout space.
        changeTv.setVisibility(hideBarInput ? View.INVISIBLE : View.VISIBLE);
        scanType = getIntent().getStringExtra("type");
        isZenPin = getIntent().getBooleanExtra("isZenPin", false);
        // Defaulting to "1" keeps scanType non-null, which the string switch in dispatchScanResult
        // needs.
        if (TextUtils.isEmpty(scanType)) {
            scanType = "1";// 1 返回参数 2 拣货
        }

        pickService = ServiceFactory.createService(HomeApi.class);
        if (TextUtils.equals("2", scanType)) {

            orderNum = getIntent().getStringExtra("cOrderNum");
            if (TextUtils.isEmpty(orderNum)) {

                ToastUtils2.show(mContext, "未读取到订单号");
                finish();
            }
        }
        if (TextUtils.equals("3", scanType)) {
            callbackName = getIntent().getStringExtra("callbackName");
        }

        if (TextUtils.equals("4", scanType)) {
            // The verify endpoint comes from the caller under this extra key; type 4 cannot work
            // without it.
            verifyUrl = getIntent().getStringExtra("UkFXX1BBVEg");
            if (TextUtils.isEmpty(verifyUrl)) {
                ToastUtils2.show(mContext, "核销接口为空");
                finish();
            }
        }

        scannedBarcodes = new HashSet<>();

        // The on-screen back button goes through onBackPressed, so picked barcodes are still
        // posted.
        findViewById(com.quarinex.scan.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * A null decode result restarts the preview after 500 ms instead of being dispatched.
     */
    @Override
    public void handleDecodeResult(Result result) {

        if (result == null) {
            restartPreviewAfterDelay(500);
            return;
        }
        dispatchScanResult(result.getText());

    }

    @Override
    public void returnResult(String result) {
        if (TextUtils.isEmpty(result)) {
            restartPreviewAfterDelay(500);
            return;
        }

        dispatchScanResult(result);
    }

    private void dispatchScanResult(String text) {

        if (URLUtil.isNetworkUrl(text) && !"3".equals(scanType)) {
            Router.getInstance().openRouter(mContext, text);
        } else {
            switch (scanType) {
                case "1":
                    handleUrlScan(text);
                    break;
                case "2":

                    pickSkuItem(text);

                    break;
                case "3":

                    // Type 3 hands the raw text back under callbackName and closes the scanner.
                    EventBusHelper.post(new LSScanToH5Event(provideId(), text, callbackName));
                    finish();

                    break;

                case "4":
                    verifyTicket(text);

                    break;
                case "5":
                    EventBusHelper.post(new LSScanEvent(provideId(), text, isZenPin));
                    finish();
                    break;

            }
        }

    }

    /**
     * Empty text returns at once without restarting the preview. Otherwise the text is posted as
     * "code" to verifyUrl. A returned url or an expired login navigates away without a restart;
     * every other outcome restarts the preview after 2000 ms.
     */
    private void verifyTicket(String text) {
        if (TextUtils.isEmpty(text)){
            return;
        }
        final Map<String, String> params = new HashMap<>();
        params.put("code", text);
        pickService.submitTicketVerify(verifyUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<BaseDataEntity3<LSTicketVerifyModel>>() {
                    @Override
                    public void accept(BaseDataEntity3<LSTicketVerifyModel> entry) throws Exception {
                        if (entry != null) {
                            // An expired login takes precedence over any returned url.
                            if (entry.isExpireLogin()) {
                                Router.getInstance().build("login").navigation(mContext);
                            } else if (entry.getData() != null && !TextUtils.isEmpty(entry.getData().getUrl())) {
                                Router.getInstance().build(entry.getData().getUrl()).navigation(mContext);
                            } else {
                                ToastUtils2.show(mContext, entry.getMessage());
                                restartPreviewAfterDelay(2000);
                            }

                        }else {
                            restartPreviewAfterDelay(2000);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handle(mContext, throwable);
                        restartPreviewAfterDelay(2000);
                    }

                });
    }

    /**
     * Submits the barcode together with the order number to the scan-pick path. The filter turns
     * each non-success reply into a side effect and then drops it. As a result, the subscriber
     * only sees code "0" replies whose content and result are both non-null.
     */
    private void pickSkuItem(final String barcode) {

        Map<String, String> params = new HashMap<>();
        params.put("cOrderNum", orderNum);
        params.put("skuBarCode", barcode);
        pickService.submitScanPick(ApiPaths.scanPickPath, params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .filter(new Predicate<BaseAppEntity<LSScanPickModel>>() {
                    @Override
                    public boolean test(BaseAppEntity<LSScanPickModel> entry) throws Exception {

                        if (entry != null) {
                            // Passing this check is what lets map return getContent() and lets the
                            // subscriber call getResult() without null checks. RxJava 2 signals an
                            // error if a map function returns null.
                            if (TextUtils.equals("0", entry.getCode()) && entry.getCode() != null
                                    && entry.getContent() != null && entry.getContent().getResult() != null) {
                                return true;
                            }
                            // Codes 1008 and 1002 send the user to login without restarting the
                            // preview.
                            if (TextUtils.equals("1008", entry.getCode()) || TextUtils.equals("1002", entry.getCode())) {
                                Router.getInstance().build("login").navigation(mContext);
                            } else {
                                // Any other code shows an error dialog with the server message, or
                                // a default when it is empty. The goods row appears only when the
                                // reply carried a result, and dismissing the dialog restarts the
                                // preview after 1000 ms.
                                String msg = TextUtils.isEmpty(entry.getMsg()) ? "出错了～" : entry.getMsg();
                                LSErrorDialog errorDialog = LSErrorDialog.createDialog(msg, entry.getContent() == null ? null : entry.getContent().getResult(), "默默放下", R.drawable.icon_pick_error, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        restartPreviewAfterDelay(1000);
                                    }
                                });
                                PickDialogManager.showDialog(errorDialog, getSupportFragmentManager(), "error_dialog");
                            }
                        } else {
                            // A null reply shows nothing and just resumes scanning.
                            restartPreviewAfterDelay(1000);
                        }
                        return false;
                    }
                })
                .map(new Function<BaseAppEntity<LSScanPickModel>, LSScanPickModel>() {
                    @Override
                    public LSScanPickModel apply(BaseAppEntity<LSScanPickModel> entry) throws Exception {
                        return entry.getContent();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LSScanPickModel>() {
                    @Override
                    public void accept(LSScanPickModel entry) throws Exception {

                        if (entry != null) {
                            // The barcode is recorded before the last-item check, so the final
                            // pick is included in what onBackPressed posts.
                            scannedBarcodes.add(barcode);
                            // An isLast of "1" ends picking through onBackPressed. Any other value
                            // shows the item and keeps scanning.
                            if (TextUtils.equals("1", entry.getResult().getIsLast())) {
                                onBackPressed();
                            } else {
                                LSPickDialog dialog = LSPickDialog.createDialog(entry.getResult().getSkuName(), entry.getResult().getSkuBarCode(), UrlUtils.formatCents(entry.getResult().getSkuPrice(), false), entry.getResult().getSkuImg());
                                PickDialogManager.showDialog(dialog, getSupportFragmentManager(), "dialog_pick");
                                // The preview restarts after 1000 ms without waiting for the pick
                                // dialog to close.
                                restartPreviewAfterDelay(1_000);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request failure shows a fixed-text error dialog with no goods row, and
                        // dismissing it restarts the preview.
                        LSErrorDialog errorDialog = LSErrorDialog.createDialog("网络请求失败", null, "默默放下", R.drawable.icon_pick_error, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                restartPreviewAfterDelay(1000);
                            }
                        });
                        errorDialog.show(getSupportFragmentManager(), "error_dialog");
                    }

                });
    }

    /**
     * With a scanUrl, the scanned text is URI-encoded and added as checkCode. For example, scanUrl
     * "page?a=1" and text "A B" give "page?a=1&checkCode=A%20B", while "page" gives
     * "page?checkCode=A%20B", and the screen stays open. Without a scanUrl, a QRCodeEvent goes to
     * scanProvideId and the screen closes.
     */
    private void handleUrlScan(final String text) {
        if (!TextUtils.isEmpty(scanUrl)) {
            String url;
            if (scanUrl.contains("?")) {
                url = scanUrl + "&checkCode=" + Uri.encode(text);
            } else {
                url = scanUrl + "?checkCode=" + Uri.encode(text);
            }
            Router.getInstance().build(url).navigation(mContext);
        } else {
            EventBusHelper.post(new QRCodeEvent(scanProvideId, text));
            finish();
        }

    }


    /**
     * In type 2, the accepted barcodes are posted only when at least one was recorded; the screen
     * then closes as usual.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.equals("2", scanType)) {
            if (scannedBarcodes != null && scannedBarcodes.size() > 0) {
                EventBusHelper.post(new LSPickToH5Event(provideId(), scannedBarcodes));
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables2 != null) {
            disposables2.dispose();
        }

    }

    /**
     * A disposed CompositeDisposable disposes anything added to it straight away. That is why a
     * fresh one is created when the old one is null or already disposed.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        if (disposables2 == null || disposables2.isDisposed()) {
            disposables2 = new CompositeDisposable();
        }
        disposables2.add(disposable);
    }

    /**
     * Reports each resume to Monitor with this class name and the key_refer_url extra, which is
     * null when absent.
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
                "com.quarinex.home.tools.LSCommonCaptureActivity",
                "com.quarinex.home.tools.LSCommonCaptureActivity",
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
