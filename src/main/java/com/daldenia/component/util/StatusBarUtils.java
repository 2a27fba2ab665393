/*
 * Sets an activity's status bar mode (light or dark text) and tint, title bar backgrounds, full
 * screen and portrait orientation, handing the status bar work to StatusBarModeHelper and
 * StatusBarTint. The mode setters report whether the switch succeeded, and on some paths that
 * result decides whether the tint is applied at all. The title bar methods and the M-and-later
 * alpha paths ignore that result.
 */
package com.daldenia.component.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quarinex.component.util.statusbar.StatusBarModeHelper;
import com.quarinex.component.util.statusbar.StatusBarTint;

public class StatusBarUtils {

    /**
     * 设置深色状态栏
     *
     * @param activity
     * @param color    状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) return;
        //切换深色模式成功后再设置颜色
        if (StatusBarModeHelper.setDarkMode(activity)) {
            StatusBarTint.setColor(activity, color, 0);
        }
    }

    /**
     * 设置透明浅色状态栏
     *
     * @param activity
     * @param alpha
     * @param color
     * @param needOffsetView
     */
    public static void setStatusBarAlphaLight(Activity activity, int alpha, int color, View needOffsetView) {
        // From M on, the tint is applied first and light mode is set regardless of its result;
        // below M, the tint is applied only if setting light mode succeeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarTint.setColorForOffsetView(activity, alpha, color, needOffsetView);
            StatusBarModeHelper.setLightMode(activity);
        } else {
            if (StatusBarModeHelper.setLightMode(activity)) {
                StatusBarTint.setColorForOffsetView(activity, alpha, color, needOffsetView);
            }
        }
    }

    /**
     * 设置透明深色状态栏
     *
     * @param activity
     * @param alpha
     * @param color
     * @param needOffsetView
     */
    public static void setStatusBarAlphaDark(Activity activity, int alpha, int color, View needOffsetView) {
        // Same order and gating as setStatusBarAlphaLight, with dark mode in place of light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarTint.setColorForOffsetView(activity, alpha, color, needOffsetView);
            StatusBarModeHelper.setDarkMode(activity);
        } else {
            if (StatusBarModeHelper.setDarkMode(activity)) {
                StatusBarTint.setColorForOffsetView(activity, alpha, color, needOffsetView);
            }
        }
    }

    /**
     * 设置标题栏 浅色
     *
     * @param activity
     * @param titleBar
     * @param newBackgroundResId
     * @param onlyTitleBar
     */
    public static void setTitleBarLight(Activity activity, View titleBar, int newBackgroundResId, boolean onlyTitleBar) {
        if (null == activity) {
            return;
        }
         // A fixed alpha of 255 is passed, and the later mode result is ignored, unlike
         // setStatusBarColor.
         StatusBarTint.setTitleBarBackground(activity, titleBar, newBackgroundResId, 255, onlyTitleBar);
         StatusBarModeHelper.setLightMode(activity);
    }

    /**
     * 设置标题栏 深色
     *
     * @param activity
     * @param titleBar
     * @param newBackgroundResId
     * @param onlyTitleBar
     */
    public static void setTitleBarDark(Activity activity, View titleBar, int newBackgroundResId, boolean onlyTitleBar) {
        if (null == activity) {
            return;
        }
         StatusBarTint.setTitleBarBackground(activity, titleBar, newBackgroundResId, 255, onlyTitleBar);
         StatusBarModeHelper.setDarkMode(activity);
    }

    /**
     * requestWindowFeature must run before the activity's content is added, or the platform
     * throws; call this before setContentView.
     */
    public static void setFullSreen(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = activity.getWindow();

        //全屏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    static public void setScreenPortrait(Activity activity) {
        // 竖屏
        if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            // Orientation is requested only when the current configuration is not portrait, and
            // never on API level O.
            if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

}
