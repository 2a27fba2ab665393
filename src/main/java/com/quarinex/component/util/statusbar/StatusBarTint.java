/*
 * Sets the window's status bar colour on API 21 and up, can let content draw under the bar, and
 * pushes a chosen view down by the bar height so the bar does not cover it. The colour paths clear
 * FLAG_TRANSLUCENT_STATUS and add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before calling
 * setStatusBarColor, because the platform only draws the given colour with that flag set and the
 * translucent flag clear. offset marks each view with a tag so it is shifted only once.
 */
package com.quarinex.component.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colours, and drawing under a translucent bar.
 */
public class StatusBarTint {

    /** Colours the status bar; alpha 0 keeps the colour as given, 255 blacks it out. */
    public static void setColor(Activity activity, int color, int alpha) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mixAlpha(color, alpha));
    }

    /**
     * Lays the content under the status bar, colours the bar, and pads needOffsetView down by the
     * bar height.
     */
    public static void setColorForOffsetView(Activity activity, int alpha, int color, View needOffsetView) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out from the top of the screen,
        // under the bar, which is why the view must then be offset.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(mixAlpha(color, alpha));
        offset(activity, needOffsetView);
    }

    /**
     * Gives the title bar the background and lets it reach under a transparent status bar;
     * onlyTitleBar keeps the rest of the content below the bar.
     */
    public static void setTitleBarBackground(Activity activity, View titleBar, int backgroundResId, int alpha, boolean onlyTitleBar) {
        if (activity == null) {
            return;
        }
        if (titleBar != null && backgroundResId != 0) {
            // This runs before the API check, so older devices still get the background. mutate
            // gives this view its own drawable state, so the alpha does not spread to other users
            // of the same resource.
            titleBar.setBackgroundResource(backgroundResId);
            if (titleBar.getBackground() != null) {
                titleBar.getBackground().mutate().setAlpha(alpha);
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The title bar is offset only when onlyTitleBar is true. With onlyTitleBar false and a
        // title bar given, nothing is shifted and the title bar sits under the transparent bar. A
        // null title bar reaches offset, which returns at once.
        if (onlyTitleBar || titleBar == null) {
            offset(activity, titleBar);
        }
    }

    static int statusBarHeight(Activity activity) {
        // Reads the platform's own status_bar_height dimension by name, and returns 0 when that
        // resource is not found.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void offset(Activity activity, View view) {
        if (view == null) {
            return;
        }
        // The tag makes repeated calls harmless: without it, each call would add another bar
        // height of padding.
        Object done = view.getTag(com.quarinex.component.R.id.status_bar_offset);
        if (Boolean.TRUE.equals(done)) {
            return;
        }
        if (view instanceof com.quarinex.component.view.titlebar.TitleBarLayout) {
            // the title bar measures its own height: immersive adds the status bar to it (a padding alone would
            // squeeze its title and actions)
            ((com.quarinex.component.view.titlebar.TitleBarLayout) view).setImmersive(true);
            view.setTag(com.quarinex.component.R.id.status_bar_offset, Boolean.TRUE);
            return;
        }
        int height = statusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed positive height grows, so the added padding does not squeeze the content.
        // MATCH_PARENT and WRAP_CONTENT are negative and stay as they are. Example: a height of
        // 150 px and a bar of 72 px give 222 px, plus 72 px more top padding.
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(com.quarinex.component.R.id.status_bar_offset, Boolean.TRUE);
    }

    private static int mixAlpha(int color, int alpha) {
        // Zero or negative alpha returns the colour untouched, including its own alpha byte.
        if (alpha <= 0) {
            return color;
        }
        // Each channel is scaled toward black by 1 - alpha/255 and rounded, and the result is made
        // fully opaque. Example: colour 0xFF3366 with alpha 51 gives factor 0.8, red 204, green 41
        // and blue 82, so 0xFFCC2952. Alpha 255 gives factor 0, which is black.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
