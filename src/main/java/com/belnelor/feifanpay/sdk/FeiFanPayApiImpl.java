/*
 * Routes a payment request down a chain of launch paths, each one handed to PayLauncher. A
 * validated request goes to the SDK plugin if it is installed, else to the wallet, else to the web
 * page, and a path that throws falls back to the next one. Only when the web path also throws, or
 * the request fails its check, is a "300" result sent back by starting the caller's callback
 * component. Results that come back in an Intent are parsed and validated before they reach the
 * event handler.
 */
package com.belnelor.feifanpay.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belnelor.feifanpay.entity.FeiFanPayRequest;
import com.belnelor.feifanpay.entity.FeiFanPayResult;
import com.belnelor.feifanpay.util.PayLauncher;

class FeiFanPayApiImpl implements IFeiFanPayApi {

    private static final String TAG = "a";

    private Context mContext;

    public FeiFanPayApiImpl(Context context) {
        mContext = context;
    }

    /**
     * 使用sdk支付
     */
    private void payViaSdk(FeiFanPayRequest request) {
        // If the SDK launch throws, the wallet is tried when it is installed and the web page
        // otherwise, so an SDK failure never goes straight to an error result.
        try {
            PayLauncher.payBySdk(mContext, request);
        } catch (Exception e) {
            // 安全支付插件调用失败，选择备用方案
            if (PayLauncher.isWalletInstalled(mContext)) {
                payViaWallet(request);
            } else {
                payViaWeb(request);
            }
        }
    }

    /**
     * 返回结果给调用方
     */
    private void sendResultToCaller(String schemeId, String resultCode, String billOrderNo, String errorMsg) {
        // 直接发送返回结果
        Intent startIntent = new Intent();
        // The result goes to a component inside this same app package, named by the request's
        // callback id.
        startIntent.setComponent(new ComponentName(mContext.getPackageName(), schemeId));
        startIntent.putExtra("resultStatus", resultCode);
        startIntent.putExtra("billOrderId", billOrderNo);
        startIntent.putExtra("resultMessage", errorMsg);
        // Starting an Activity from a non-Activity context needs the new task flag.
        if (!(mContext instanceof Activity)) {
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(startIntent);
    }

    /**
     * 使用钱包内支付
     */
    private void payViaWallet(FeiFanPayRequest request) {
        try {
            PayLauncher.payByWallet(mContext, request);
        } catch (Exception e) {
            // 钱包内支付调用失败，选择备用方案
            payViaWeb(request);
        }
    }

    /**
     * 使用WebView支付
     */
    private void payViaWeb(FeiFanPayRequest request) {
        try {
            PayLauncher.payByWeb(mContext, request);
        } catch (Exception e) {
            e.printStackTrace();
            // 使用webView调起支付也发生了异常的情况下，返回调起失败信息
            sendResultToCaller(request.getCallbackSchemeId(), "300", request.getBillOrderNo(), "未知原因导致调用统一支付失败");
        }
    }

    @Override
    public boolean handleIntent(Intent data, IFeiFanEventHandler eventHandler) {
        // Without a handler nothing is parsed and false is returned.
        if (eventHandler == null) {
            return false;
        }
        // Returns true only when the parsed extras pass checkArgs and were passed to the handler;
        // a result that fails the check is dropped without notice.
        FeiFanPayResult baseResponse = new FeiFanPayResult();
        // 从Intent携带的数据中解析返回结果
        baseResponse.fromBundle(data.getExtras());
        // 校验返回结果参数
        if (baseResponse.checkArgs()) {
            eventHandler.onResponse(baseResponse);
            return true;
        } else {
            return false;
        }


    }

    @Override
    public void pay(FeiFanPayRequest request) {
        if (request == null) {
            return;
        }

        // 检测请求是否完整，检测失败直接返回错误信息
        if (request.checkArgs()) {
            // init runs only after checkArgs succeeds and before any launch path sees the request.
            request.init(mContext);

            // 判断是否安装安全支付插件
            if (PayLauncher.isSdkInstalled(mContext)) {
                payViaSdk(request);
            } else if (PayLauncher.isWalletInstalled(mContext)) {
                payViaWallet(request);
            } else {
                payViaWeb(request);
            }
        } else {
            Log.e(TAG, "请求格式异常");
            // The error result uses the request's own callback id and order number, so these
            // fields are read even though the check failed.
            sendResultToCaller(request.getCallbackSchemeId(), "300", request.getBillOrderNo(), "参数不全");
        }
    }
}
