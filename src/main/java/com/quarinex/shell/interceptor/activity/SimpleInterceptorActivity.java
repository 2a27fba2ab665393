package com.quarinex.shell.interceptor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Route "openworkweixin": opens WeCom (WeChat Work) and closes at once; without WeCom installed
 * the user is told so.
 */
public class SimpleInterceptorActivity extends Activity {

    private static final String WEWORK_PACKAGE = "com.tencent.wework";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(WEWORK_PACKAGE);
        if (launch != null) {
            startActivity(launch);
        } else {
            Toast.makeText(this, "请先安装企业微信", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
