package com.quarinex.scan.zxing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quarinex.scan.zxing.activity.CaptureActivity;

/**
 * Opens the scan screen and hands its result to a callback.
 */
public class ScanHelper {

    public interface ScanResultCallback {
        /**
         * @param isProcessed true when a code was read
         */
        void onResult(boolean isProcessed, String result);

        /** The scan screen cannot be opened from here; the caller should use its own route. */
        void onFallback();
    }

    private static final ScanHelper INSTANCE = new ScanHelper();

    private ScanHelper() {
    }

    public static ScanHelper getInstance() {
        return INSTANCE;
    }

    public void scan(Context context, final ScanResultCallback callback) {
        if (!(context instanceof Activity)) {
            if (callback != null) {
                callback.onFallback();
            }
            return;
        }
        ScanManager.getInstance().setScanCallback(new ScanManager.ScanCallback() {
            @Override
            public void onScanResult(boolean success, String result) {
                if (callback != null) {
                    callback.onResult(success, result);
                }
            }
        });
        context.startActivity(new Intent(context, CaptureActivity.class));
    }
}
