/*
 * Shows short toasts, using the toast handler from Internal when one is set and a system Toast
 * otherwise, and skips a null context or empty text.
 */
package album.media;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarinex.component.internal.Internal;

public class ToastUtils2 {

    public static void showToastResource(Context context, int strId) {
        String message = context.getString(strId);
        showToast(context, message);
    }

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // getInstance is called again here, so Internal must return the same instance on each
        // call.
        if (Internal.getInstance() != null && Internal.getInstance().getToast() != null) {
            Internal.getInstance().getToast().showToast(context, message);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

}
