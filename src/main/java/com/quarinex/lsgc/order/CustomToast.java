/*
 * Shows a toast centred on screen with an icon and a line of text from R.layout.toast_layout,
 * keeping at most one such toast alive through a static field. Each showShort or showWithDuration
 * call cancels the previous toast, builds a fresh one on the application context, then sets its
 * duration and shows it. The overridden show and cancel swallow any exception the platform throws.
 */
package com.quarinex.lsgc.order;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

public class CustomToast extends Toast {

    /**
     * Replaced with the view found by id in each newly inflated layout, so it always belongs to
     * the latest toast.
     */
    private static LinearLayout toastLayout;
    /**
     * The last toast built by createToast; cancelCurrent and the next createToast act on it, which
     * is what keeps one toast on screen.
     */
    private static CustomToast currentToast;

    public CustomToast(Context context) {
        super(context);
    }

    /**
     * Does nothing before the first toast has been built.
     */
    public static void cancelCurrent() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    public static void showShort(Context context, CharSequence text, @DrawableRes int drawable) {
        // Null or empty-string text returns early, so the toast already showing is left as it is.
        if (text == null || "".equals(text)) {
            return;
        }
        createToast(context, text, drawable);
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.show();
    }

    /**
     * Exceptions are printed and swallowed, so callers go on to set the duration and call show on
     * whatever currentToast holds.
     */
    private static void createToast(Context context, CharSequence text, @DrawableRes int drawable) {
        try {
            cancelCurrent();
            // The toast and inflater use the application context rather than the caller's, so the
            // toast holds no reference to an Activity.
            Context appContext = context.getApplicationContext();
            currentToast = new CustomToast(appContext);
            LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_layout, null);
            toastLayout = layout.findViewById(R.id.toast_layout);
            TextView tv = layout.findViewById(R.id.toast_text);
            ImageView iv = layout.findViewById(R.id.toast_iv);
            tv.setText(text);
            iv.setImageResource(drawable);
            currentToast.setView(layout);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
        }
    }

    public static void showWithDuration(Context context, CharSequence text, @DrawableRes int drawable, int duration) {
        if (text == null || "".equals(text)) {
            return;
        }
        createToast(context, text, drawable);
        currentToast.setDuration(duration);
        currentToast.show();
    }

}
