package error;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarinex.basic.network.exception.ExceptionHandler;

/**
 * Shows a failed request to the user: the failure is mapped to its user-facing text and toasted.
 */
public class ErrorHandler {

    public static void handle(Context context, Throwable throwable) {
        if (context == null || throwable == null) {
            return;
        }
        String message = ExceptionHandler.handleException(throwable).getMessage();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
