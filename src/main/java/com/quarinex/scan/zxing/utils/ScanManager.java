package com.quarinex.scan.zxing.utils;

/**
 * Holds the one callback waiting for a scan result. A scan screen reports its outcome through
 * notifyScanResult; the callback is dropped once it has been told, or on release.
 */
public class ScanManager {

    public interface ScanCallback {
        /**
         * @param success false when the scan was left without a result
         * @param result  the scanned text, or null
         */
        void onScanResult(boolean success, String result);
    }

    private static final ScanManager INSTANCE = new ScanManager();

    private ScanCallback scanCallback;

    private ScanManager() {
    }

    public static ScanManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setScanCallback(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public synchronized ScanCallback getScanCallback() {
        return scanCallback;
    }

    public void notifyScanResult(boolean success, String result) {
        ScanCallback callback;
        synchronized (this) {
            callback = scanCallback;
            scanCallback = null;
        }
        if (callback != null) {
            callback.onScanResult(success, result);
        }
    }

    public void notifyResult(boolean success, String result) {
        notifyScanResult(success, result);
    }

    public synchronized void release() {
        scanCallback = null;
    }
}
