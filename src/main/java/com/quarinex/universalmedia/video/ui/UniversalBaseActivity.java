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

    /** Runs the task on the main thread after delayMs, unless the page is gone by then. */
    public void runDelayed(final Runnable task, int delayMs) {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    task.run();
                }
            }
        }, delayMs);
    }
}
