/*
 * Returns the text of a decoded code to the calling screen as the data URI of a RESULT_OK Intent,
 * then closes. A null decode restarts the camera preview after 500 ms. An exception while reading
 * or returning the text shows a dialog whose button restarts the preview after the same delay.
 * onResume reports entry to this screen to Monitor, passing the launching Intent's refer URL.
 */
package com.quarinex.home.tools;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quarinex.common.capture.CommonCaptureActivity;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.monitor.Monitor;

import com.google.zxing.Result;

import annotations.Route;

/**
 * @description 扫码自定义返回类
 */
@Route(path = "return_scan")
public class ReturnCaptureAcitivity extends CommonCaptureActivity {
    @Override
    public void handleDecodeResult(Result result) {
        // A null result means nothing was decoded, so scanning resumes after half a second.
        if (result == null) {
            restartPreviewAfterDelay(500L);
        } else {
            String text = null;
            try {
                text = result.getText();
                this.returnResult(text);
            } catch (Exception e) {
                // Any exception from getText or from returnResult lands here, so the user gets a
                // retry dialog and the activity stays open.
                showRetryDialog(com.quarinex.scan.R.string.qrcode_not_find);
            }
        }
    }

    @Override
    public void returnResult(String result) {
        Intent ret = new Intent();
        // The caller reads the scanned text from getData() on the result Intent.
        ret.setData(Uri.parse(result));
        setResult(Activity.RESULT_OK, ret);
        finish();
    }

    private void showRetryDialog(int strId) {
        ConfirmDialog.newMessageResNegDialog(strId, com.quarinex.home.R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This listener is passed with the confirm text, so dismissing through it resumes
                // scanning after the 500 ms delay used for empty decodes.
                restartPreviewAfterDelay(500L);
            }
        }, 0, null).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL is null when there is no Intent or no "key_refer_url" extra, and it is
        // passed to Monitor as is.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.home.tools.ReturnCaptureAcitivity",
                "com.quarinex.home.tools.ReturnCaptureAcitivity", "onResume", false, new Object[0], null, void.class, 0,
                null, null, "", null, null, null, referUrl);
    }
}
