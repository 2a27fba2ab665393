package com.quarinex.universalmedia.video.ui;

import android.graphics.Color;
import android.os.Build;

import com.quarinex.component.base.KidBaseActivity;

/**
 * Base of the full screen media pages (video edit): a black status bar over dark content.
 */
public abstract class UniversalBaseActivity extends KidBaseActivity {

    @Override
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
    }
}
