/*
 * Entry point for status bar set-up on screens. Most methods forward to apply, which passes the
 * title bar background to StatusBarTint.setTitleBarBackground (making the status bar transparent
 * over it) and then sets the icon mode through StatusBarModeHelper. The five-argument title bar
 * methods pass the caller's alpha, the four-argument ones fix alpha at 255, and only
 * setGradientBackground asks for light icons. A second group goes through StatusBarTint.setColor
 * and setColorForOffsetView, where alpha darkens the bar colour instead of fading a drawable.
 */
package com.quarinex.component.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Status bar set-up for screens with a title bar: the bar takes the title bar's background
 * (drawable or colour resource, with an alpha 0..255) and dark icons; onlyTitleBar keeps the
 * content below the status bar. The many names are the ones the screens call it by.
 */
public class StatusBarUtils {

    /**
     * The icon mode is set after the background. Both steps OR their bits into the decor's system
     * UI flags, so neither wipes the other's layout or icon flag. Below API 23 the icon step does
     * nothing, and below API 21 only the title bar background is applied.
     */
    private static void apply(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        StatusBarTint.setTitleBarBackground(activity, titleBar, resId, alpha, onlyTitleBar);
        if (darkIcons) {
            StatusBarModeHelper.setDarkMode(activity);
        } else {
            StatusBarModeHelper.setLightMode(activity);
        }
    }

    /**
     * Here alpha 0..255 is the opacity of the title bar drawable (0 invisible, 255 opaque), not a
     * darkening of the status bar as in setColor.
     */
    public static void setStatusBar(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    /**
     * This method and the other five-argument methods down to setStatusBarBackgroundWithAlpha
     * differ only in name. Each applies the caller's alpha with dark icons, so a change of
     * behaviour belongs in apply.
     */
    public static void setStatusBarBackground(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    /**
     * Despite the name, resId still goes through setBackgroundResource on the title bar, so a
     * colour resource works as well as a drawable. The status bar itself is made transparent.
     */
    public static void setStatusBarColor(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setStatusBarDrawable(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setTitleBackground(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setStatusBarWithAlpha(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void applyStatusBar(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void applyTitleBarStatusBar(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setTitleBarStatusBar(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setTitleBarAlpha(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setStatusBarForTitleBar(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setStatusBarDrawableWithAlpha(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setStatusBarDrawableAlpha(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    /** The title bar takes the given drawable (e.g. a gradient) at the alpha 0..255. */
    public static void setStatusBarDrawableAlpha(Activity activity, View titleBar, android.graphics.drawable.Drawable drawable, int alpha, boolean onlyTitleBar) {
        // The drawable is set directly, and apply is then called with resId 0, so
        // setTitleBarBackground skips its own resource branch and keeps this drawable instead of
        // replacing it. With a null activity, title bar or drawable, the background is left as it
        // was.
        if (activity != null && titleBar != null && drawable != null) {
            drawable.mutate().setAlpha(alpha);
            titleBar.setBackground(drawable);
        }
        apply(activity, titleBar, 0, alpha, onlyTitleBar, true);
    }

    public static void setBackground(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setStatusBarWithTitleBar(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setTitleBarBackground(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    public static void setStatusBarBackgroundWithAlpha(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, alpha, onlyTitleBar, true);
    }

    /**
     * The four-argument forms pass alpha 255, so the title bar drawable is drawn fully opaque.
     * Otherwise they match the five-argument forms of the same name.
     */
    public static void setStatusBar(Activity activity, View titleBar, int resId, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, 255, onlyTitleBar, true);
    }

    public static void setStatusBarBackground(Activity activity, View titleBar, int resId, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, 255, onlyTitleBar, true);
    }

    public static void setStatusBarDrawable(Activity activity, View titleBar, int resId, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, 255, onlyTitleBar, true);
    }

    public static void setTitleBarBackground(Activity activity, View titleBar, int resId, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, 255, onlyTitleBar, true);
    }

    public static void setStatusBarStyle(Activity activity, View titleBar, int resId, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, 255, onlyTitleBar, true);
    }

    public static void applyTitleBarBackground(Activity activity, View titleBar, int resId, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, 255, onlyTitleBar, true);
    }

    public static void applyTitleBarStyle(Activity activity, View titleBar, int resId, boolean onlyTitleBar) {
        apply(activity, titleBar, resId, 255, onlyTitleBar, true);
    }

    /** Gradient title bars carry light icons. */
    public static void setGradientBackground(Activity activity, View titleBar, int resId, int alpha, boolean onlyTitleBar) {
        // The only title bar variant that passes darkIcons false, which clears the
        // light-status-bar flag so the icons are light.
        apply(activity, titleBar, resId, alpha, onlyTitleBar, false);
    }

    /** Status bar coloured (colour resource, alpha 0 = as is) with a view pushed below it. */
    public static void setStatusBarColor(Activity activity, int alpha, int colorRes, View offsetView) {
        if (activity == null) {
            return;
        }
        // colorRes is a resource id resolved through ContextCompat, unlike setViewColor, which
        // takes a ready colour int. Alpha then darkens the colour: 0 keeps it as is and 255 gives
        // black.
        StatusBarTint.setColorForOffsetView(activity, alpha, androidx.core.content.ContextCompat.getColor(activity, colorRes), offsetView);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        // Alpha here darkens the bar colour toward black rather than setting transparency.
        StatusBarTint.setColor(activity, color, alpha);
    }

    public static void setViewColor(Activity activity, int color, int alpha, View offsetView) {
        StatusBarTint.setColorForOffsetView(activity, alpha, color, offsetView);
    }

    /** Dark icons (for light bars). */
    public static boolean setDarkMode(Context context) {
        // A Context that is not an Activity, such as the application context, gives false without
        // touching any window.
        return context instanceof Activity && StatusBarModeHelper.setDarkMode((Activity) context);
    }

    /** Light icons (for dark bars). */
    public static boolean setLightMode(Context context) {
        return context instanceof Activity && StatusBarModeHelper.setLightMode((Activity) context);
    }

    public static int getStatusBarHeight(Context context) {
        // The same lookup as StatusBarTint.statusBarHeight, but it accepts any Context, and
        // returns 0 when the dimension is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
