package com.belnelor.feifanpay.webview.jsBridge.hybrid.api;

import android.app.Activity;

import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Parameters;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Result;

/**
 * A native function the payment page can call by name.
 */
public abstract class Function {
    protected final Activity activity;

    protected Function(Activity activity) {
        this.activity = activity;
    }

    public abstract Result call(Parameters parameters);

    /** Async functions run off the main thread; their result goes back through the callbacks. */
    public boolean isAsync() {
        return true;
    }
}
