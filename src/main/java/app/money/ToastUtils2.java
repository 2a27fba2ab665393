/*
 * Shows centered toasts through one static Toast field, so that each new message cancels the one
 * still showing instead of queuing behind it. The resource and default-duration variants resolve
 * their arguments and delegate to showToastTextDuration, which does all the work.
 */
package app.money;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils2 {
    /**
     * Holds the last toast shown; cancelToast cancels it and resets the field to null.
     */
    private static Toast toast;

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showToastRes(Context context, int resId) {
        String text = context.getString(resId);
        showToastText(context, text);
    }

    public static void showToastResDuration(Context context, int resId, int duration) {
        String text = context.getString(resId);
        showToastTextDuration(context, text, duration);
    }

    public static void showToastText(Context context, String text) {
        // Uses Toast.LENGTH_SHORT as the duration.
        showToastTextDuration(context, text, Toast.LENGTH_SHORT);
    }

    @SuppressLint("ShowToast")
    public static void showToastTextDuration(Context context, String text, int duration) {
        // Empty or null text, or a null context, shows nothing.
        if (!TextUtils.isEmpty(text) && context != null) {
            try {
                // The toast is built from the application context, so it does not keep a reference
                // to the passed Activity.
                Context applicationContext = context.getApplicationContext();
                cancelToast();
                Toast toast1 = Toast.makeText(applicationContext, text, duration);
                toast1.setGravity(Gravity.CENTER, 0, 0);
                toast1.show();
                // Stored only after show() succeeds, so the next call's cancelToast can cancel
                // this toast.
                toast = toast1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
