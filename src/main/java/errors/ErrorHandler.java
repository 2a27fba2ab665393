package errors;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows a failed request's message to the user (nothing when the screen is gone).
 */
public class ErrorHandler {

    public static void handle(FragmentActivity activity, Throwable throwable) {
        if (activity == null || activity.isFinishing() || throwable == null) {
            return;
        }
        String message = throwable.getMessage();
        Toast.makeText(activity, TextUtils.isEmpty(message) ? "网络异常，请稍后重试" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the error's message, or defaultMessage when the error has none.
     */
    public static void showError(android.content.Context context, Throwable throwable, String defaultMessage) {
        if (context == null) {
            return;
        }
        String message = throwable != null ? throwable.getMessage() : null;
        Toast.makeText(context, TextUtils.isEmpty(message) ? defaultMessage : message, Toast.LENGTH_SHORT).show();
    }
}
