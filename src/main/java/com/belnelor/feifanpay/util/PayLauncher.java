package com.belnelor.feifanpay.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.belnelor.feifanpay.entity.FeiFanPayRequest;
import com.belnelor.feifanpay.webview.jsBridge.WebViewActivity;

/**
 * The three ways to pay: the secure payment plugin, the Fei-fan wallet app, or the payment page
 * in the SDK's own WebView.
 */
public final class PayLauncher {
    /** Package of the Fei-fan wallet app. */
    public static final String WALLET_PACKAGE = "com.belnelor.feifanpay.wallet";

    private PayLauncher() {
    }

    /** The secure payment plugin is not part of this build. */
    public static boolean isSdkInstalled(Context context) {
        return false;
    }

    public static boolean isWalletInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WALLET_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void payBySdk(Context context, FeiFanPayRequest request) {
        throw new IllegalStateException("secure payment plugin not installed");
    }

    public static void payByWallet(Context context, FeiFanPayRequest request) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(WALLET_PACKAGE);
        if (intent == null) {
            throw new IllegalStateException("wallet not installed");
        }
        intent.putExtras(request.toBundle());
        context.startActivity(intent);
    }

    public static void payByWeb(Context context, FeiFanPayRequest request) {
        WebViewActivity.startWithUrl(context, request.getPayUrl(), request.toBundle());
    }
}
