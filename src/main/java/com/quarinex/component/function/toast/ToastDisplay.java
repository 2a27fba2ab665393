package com.quarinex.component.function.toast;

import android.content.Context;

/**
 * Shows toasts for the component layer; the app shell supplies the implementation.
 */
public interface ToastDisplay {
    void showText(Context context, String message);

    void showResource(Context context, int messageId);

    default void show(Context context, String message) {
        showText(context, message);
    }

    default void show(Context context, int messageId) {
        showResource(context, messageId);
    }

    default void showToast(Context context, String message) {
        showText(context, message);
    }
}
