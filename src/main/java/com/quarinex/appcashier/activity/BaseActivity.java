/*
 * Base screen for this module that enables swipe-back and, on every resume, reports entry to
 * Monitor with the class name and the referring URL from the key_refer_url extra, or null when the
 * activity has no intent.
 */
package com.quarinex.appcashier.activity;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.monitor.Monitor;

public class BaseActivity extends KidBaseActivity {

    @Override
    public boolean supportSwipeback() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        String from = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.BaseActivity",
                "com.quarinex.appcashier.activity.BaseActivity", "onResume", false, new Object[0], null, void.class, 0,
                null, null, "", null, null, null, from);
    }
}
