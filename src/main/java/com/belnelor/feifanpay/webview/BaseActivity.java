package com.belnelor.feifanpay.webview;

import android.app.Activity;

/**
 * Base of the payment SDK's screens.
 */
public class BaseActivity extends Activity {
}
