/*
 * Scan screen reached through route "printscan". When the shared capture base decodes a code, it
 * returns the text after the last slash as the printer name. An empty result restarts the preview
 * after 500 ms. onResume reports the screen entry to Monitor with the caller's refer URL.
 */
package com.quarinex.cloudprinter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.quarinex.common.capture.CommonCaptureActivity;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "printscan")
public class EvlaTraScanActivity extends CommonCaptureActivity  {
    @Override
    public void returnResult(String msg) {
        if(TextUtils.isEmpty(msg)){
            restartPreviewAfterDelay(500L);
            return;
        }
        // For "a/b/P1" this yields "P1"; with no slash, lastIndexOf gives -1, so substring(0)
        // keeps the whole text.
        String printerName = msg.substring(msg.lastIndexOf("/") + 1);
        Intent intent = new Intent();
        intent.putExtra("print_name", printerName);
        // -1 is Activity.RESULT_OK, which the calling screen reads together with the "print_name"
        // extra.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null?getIntent().getStringExtra("key_refer_url"):null;
        Monitor.onMonitorEnter(this, "com.quarinex.cloudprinter.activity.EvlaTraScanActivity", "com.quarinex.cloudprinter.activity.EvlaTraScanActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
    }
}
