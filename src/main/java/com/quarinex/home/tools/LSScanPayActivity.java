/*
 * Shows a camera scanner that charges a fixed amount from a customer's payment code, with the
 * amount, partner and store taken from the launching intent. onCreate checks those extras, fills
 * the layout and starts a silent fetch of the success and failure page URLs. Each scanned code
 * goes through payOrFetchConfig, which either pays at once or first fetches the URLs while they
 * are still empty. The payment request then routes to the success or failure page with the trade
 * details appended. Every request subscription is held in one CompositeDisposable that onDestroy
 * disposes.
 */
package com.quarinex.home.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shared.UrlUtils;

import com.quarinex.common.capture.CommonCaptureActivity;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity5;
import com.quarinex.home.R;
import com.quarinex.home.model.ScanCodePayCmsModel;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.ss.util.encryption.KWKeyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.money.PriceFormatter;
import toast.ToastUtils2;

import network.ServiceFactory;

import com.google.zxing.Result;

import homeapi.HomeApi;

import urls.HomeUrls;

import annotations.Route;

@Route(path = "scancodepay")
public class LSScanPayActivity extends CommonCaptureActivity {
    /**
     * Created in onCreate and used by both request methods, so neither may run before onCreate has
     * reached the service creation.
     */
    private HomeApi payService;
    /**
     * Result page URLs read from the pay config; while either is empty, a scan triggers a config
     * fetch instead of a payment.
     */
    private String failureUrl;
    /**
     * Amount extra as text; it is parsed only to check it, then sent unchanged as total_fee and
     * appended as payPrice.
     */
    private String price;
    private String partnerId;
    private String storeId;
    private String successUrl;
    /**
     * Only the value "1" makes the activity finish after routing to a result page.
     */
    private String closePage;
    private TextView moneyView;
    private TextView tipView;
    /**
     * Partner id of the fallback config entry, used when no entry matches partnerId.
     */
    private static final String DEFAULT_PARTNER="default";
    @Override
    public void handleDecodeResult(Result result) {
        if (result == null) {
            restartPreviewAfterDelay(500);
            return;
        }
        payOrFetchConfig(result.getText());
    }

    @Override
    public void returnResult(String code) {
        if (TextUtils.isEmpty(code)) {
            restartPreviewAfterDelay(500);
            return;
        }
        payOrFetchConfig(code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        price = getIntent().getStringExtra("price");
        partnerId = getIntent().getStringExtra("partnerid");
        storeId = getIntent().getStringExtra("storeid");
        closePage = getIntent().getStringExtra("closepage");
        // Partner and store are both required because they go into every micropay request and into
        // its out_trade_no.
        if (TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(storeId)) {
            ToastUtils2.showToast(mContext, "参数错误");
            finish();
            return;
        }
        // A missing price also lands in the catch block, since Long.parseLong throws
        // NumberFormatException for null; values such as "0" or "-5" parse and are rejected here.
        try {
            if (Long.parseLong(price) <= 0) {
                ToastUtils2.showToast(mContext, "金额必须大于0");
                finish();
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils2.showToast(mContext, "金额非法");
            finish();
            return;
        }

        previewView = (SurfaceView) findViewById(R.id.capture_preview);
        // Hides the manual-entry and barcode areas of the shared capture layout, leaving the
        // preview, amount and tip.
        findViewById(R.id.edit_fl).setVisibility(View.GONE);
        findViewById(R.id.barcode_ll).setVisibility(View.GONE);
        moneyView = (TextView) findViewById(R.id.tv_money);
        moneyView.setVisibility(View.VISIBLE);
        tipView = (TextView) findViewById(R.id.tv_tip);
        tipView.setText("请扫描消费者的付款码完成收款");
        moneyView.setText("¥" + PriceFormatter.formatCents(price));
        titleView.setText("扫码付款");
        payService = ServiceFactory.createService(HomeApi.class);
        findViewById(com.quarinex.scan.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Silent prefetch: with isCheckConfig true a failed or empty config shows nothing, so the
        // URLs may still be empty when the first code arrives.
        fetchPayConfig(true, null);
    }

    /**
     * Pays only when both result URLs are known; otherwise the code is passed to fetchPayConfig,
     * which calls requestMicropay once the URLs arrive.
     */
    private void payOrFetchConfig(String authcode) {
        if (TextUtils.isEmpty(this.successUrl) || TextUtils.isEmpty(this.failureUrl)) {
            fetchPayConfig(false, authcode);
        } else {
            requestMicropay(authcode);
        }
    }

    /**
     * Returns without feedback and without rearming the scanner when the code is empty or no login
     * info is cached.
     */
    private void requestMicropay(String authcode) {
        if (TextUtils.isEmpty(authcode)) {
            return;
        }
        LSLoginInfoModel loginInfo = LoginSessionCache.getInstance().getLsLoginInfoModel();
        if (loginInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("service", "mix_micropay");
        params.put("uid", loginInfo.getUserId());
        params.put("token", loginInfo.getToken());
        params.put("partner_id", partnerId);
        params.put("store_id", storeId);
        // The order number joins partner, store and the current millis as text; partner "p1",
        // store "s9" and millis 1234 give "p1s91234".
        params.put("out_trade_no", partnerId + storeId + System.currentTimeMillis());
        params.put("total_fee", price);
        params.put("auth_code", authcode);
        params.put("client_ver", "1601");
        String nonceStr = System.currentTimeMillis() + "";
        // The key is computed from the map as filled so far plus a millisecond timestamp, so any
        // parameter put after this line is not in what KWKeyUtils.getNetworkKey received.
        params.put("nonce_str", KWKeyUtils.getNetworkKey(params, nonceStr, false));

        // Runs on the io scheduler and delivers on the main thread, where the toasts, routing and
        // finish calls run.
        payService.submitBaseDataForm(HomeUrls.MICROPAY_URL, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription lets onDestroy cancel it, so a late
                        // response does not route or toast from a destroyed activity.
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<BaseDataEntity5>() {
                    @Override
                    public void accept(BaseDataEntity5 entity) throws Exception {
                        // An empty or unsuccessful response shows a toast and rearms the scanner
                        // after 2 s so another code can be scanned.
                        if (entity == null || !entity.isSuccessful()) {
                            ToastUtils2.showToast(mContext, "网络请求失败");
                            restartPreviewAfterDelay(2000);
                            return;
                        }
                        // result_code SUCCESS goes to successUrl with trade number, order number,
                        // pay type, error code and the amount appended as query parameters.
                        if (TextUtils.equals(entity.getResult_code(), "SUCCESS")) {
                            //支付成功
                            String succUrl = UrlUtils.appendQuery(successUrl, "trade_no", entity.getTrade_no());
                            succUrl = UrlUtils.appendQuery(succUrl, "out_trade_no", entity.getOut_trade_no());
                            succUrl = UrlUtils.appendQuery(succUrl, "payType", entity.getPay_type());
                            succUrl = UrlUtils.appendQuery(succUrl, "err_code", entity.getErr_code());
                            succUrl = UrlUtils.appendQuery(succUrl, "payPrice", price);

                            Router.getInstance().build(succUrl).navigation(mContext);
                            // When closePage is not "1" the activity stays open after navigating,
                            // and this handler does not restart the preview.
                            if (TextUtils.equals("1", closePage)) {
                                finish();
                                return;
                            }
                            return;
                        } else if ((TextUtils.equals(entity.getResult_code(), "FAIL") && TextUtils.equals(entity.getErr_code(), "USERPAYING"))) {
                            //支付中
                            String succUrl = UrlUtils.appendQuery(successUrl, "trade_no", entity.getTrade_no());
                            succUrl = UrlUtils.appendQuery(succUrl, "out_trade_no", entity.getOut_trade_no());
                            succUrl = UrlUtils.appendQuery(succUrl, "payType", entity.getPay_type());
                            succUrl = UrlUtils.appendQuery(succUrl, "err_code", entity.getErr_code());
                            succUrl = UrlUtils.appendQuery(succUrl, "payPrice", price);

                            Router.getInstance().build(succUrl).navigation(mContext);
                            if (TextUtils.equals("1", closePage)) {
                                finish();
                                return;
                            }
                            return;
                        } else {
                            //支付失败
                            String failUrl = UrlUtils.appendQuery(failureUrl, "trade_no", entity.getTrade_no());
                            failUrl = UrlUtils.appendQuery(failUrl, "out_trade_no", entity.getOut_trade_no());
                            failUrl = UrlUtils.appendQuery(failUrl, "payType", entity.getPay_type());
                            failUrl = UrlUtils.appendQuery(failUrl, "err_code", entity.getErr_code());
                            failUrl = UrlUtils.appendQuery(failUrl, "payPrice", price);

                            Router.getInstance().build(failUrl).navigation(mContext);
                            if (TextUtils.equals("1", closePage)) {
                                finish();
                                return;
                            }
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils2.showToast(mContext, "网络请求失败");
                        restartPreviewAfterDelay(2000);
                        return;
                    }
                });
    }

    /**
     * isCheckConfig true marks the silent prefetch from onCreate; false means a scan is waiting in
     * authcode, so failures are toasted and rearm the scanner, and a usable config continues to
     * the payment.
     */
    private void fetchPayConfig(final boolean isCheckConfig, @Nullable final String authcode) {
        payService.fetchScanCodePayCms(HomeUrls.FETCH_CONFIG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<ScanCodePayCmsModel>>() {
                    @Override
                    public void accept(BaseDataEntity<ScanCodePayCmsModel> scanCodePayCmsModelBaseDataEntity) throws Exception {
                        // If the config is empty or missing, nothing is stored; a waiting scan is
                        // reported and the scanner is rearmed.
                        if (scanCodePayCmsModelBaseDataEntity == null || scanCodePayCmsModelBaseDataEntity.getData() == null || scanCodePayCmsModelBaseDataEntity.getData().getConfig() == null || scanCodePayCmsModelBaseDataEntity.getData().getConfig().size() == 0) {
                            if (!isCheckConfig) {
                                ToastUtils2.showToast(mContext, "获取成功跳转链接失败");
                                restartPreviewAfterDelay(2000);
                            }
                            return;
                        }

                        // An entry whose partner id equals partnerId wins and stops the loop; a
                        // "default" entry is taken but the loop goes on, so with [default, p1] and
                        // partnerId p1 the p1 URLs are kept, and with [p1, default] the loop stops
                        // at p1. With no match the fields keep their earlier values.
                        for (ScanCodePayCmsModel.ConfigBean item : scanCodePayCmsModelBaseDataEntity.getData().getConfig()) {
                            if (TextUtils.equals(item.getPartnerId(), partnerId)) {
                                failureUrl = item.getFailure();
                                successUrl = item.getSuccess();
                                break;
                            } else if (TextUtils.equals(item.getPartnerId(), DEFAULT_PARTNER)){
                                failureUrl = item.getFailure();
                                successUrl = item.getSuccess();
                            }
                        }

                        // Only a scan-triggered fetch goes on to pay, and only when both URLs are
                        // now set, which also catches a matching entry whose URL is empty.
                        if (!isCheckConfig && authcode != null) {
                            if (TextUtils.isEmpty(successUrl) || TextUtils.isEmpty(failureUrl)) {
                                ToastUtils2.showToast(mContext, "获取成功跳转链接失败");
                                restartPreviewAfterDelay(2000);
                                return;
                            }
                            requestMicropay(authcode);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isCheckConfig) {
                            ToastUtils2.showToast(mContext, "获取成功跳转链接失败");
                            restartPreviewAfterDelay(2000);
                        }
                    }
                });
    }

    /**
     * Created lazily by addDisposable rather than at construction.
     */
    public CompositeDisposable disposables3;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables3 != null) {
            disposables3.dispose();
        }
    }

    @Override
    public void addDisposable(@NonNull Disposable d) {
        if (disposables3 == null || disposables3.isDisposed()) {
            disposables3 = new CompositeDisposable();
        }
        disposables3.add(d);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Passes the launching intent's key_refer_url extra, or null, to the monitor entry call.
        String pageMonitor = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.home.tools.LSScanPayActivity", "com.quarinex.home.tools.LSScanPayActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, pageMonitor);
    }
}
