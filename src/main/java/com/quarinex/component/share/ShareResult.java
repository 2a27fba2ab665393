/*
 * Mutable holder for the three values of an activity result: the request code, the result code and
 * the returned Intent. Each value can be read and replaced through getters and setters.
 */
package com.quarinex.component.share;

import android.content.Intent;

public class ShareResult {

    private int requestCode;
    private int resultCode;
    private Intent data;

    public ShareResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        // The Intent is stored by reference, not copied.
        this.data = data;
    }

    public Intent getData() {
        return data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(Intent data) {
        this.data = data;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
