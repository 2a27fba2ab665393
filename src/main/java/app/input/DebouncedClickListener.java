/*
 * Drops clicks that arrive within 1000 ms of the last accepted one and forwards the rest to
 * onDebouncedClick.
 */
package app.input;

import android.view.View;

/**
 * 点击事件防抖处理类
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_INTERVAL = 1000; // 防抖时间间隔，单位为毫秒
    /**
     * Static, so the time window is shared by all instances: an accepted click on one view blocks
     * clicks on every other view using this class for a second.
     */
    private static long lastClickTime = 0; // 上一次点击时间


    @Override
    public void onClick(View v) {

        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastClickTime;
        if (interval >= MIN_CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    // 在子类中重写该方法实现具体的点击事件处理逻辑
    public abstract void onDebouncedClick(View v);
}
