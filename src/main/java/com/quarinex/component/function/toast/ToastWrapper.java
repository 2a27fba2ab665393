/*
 * Null-guarding ToastDisplay made only through ToastWrapperBuilder, since the constructor is
 * private; the default show methods of ToastDisplay reach the two guarded calls here.
 */
package com.quarinex.component.function.toast;

import android.content.Context;

/**
 * ToastDisplay that passes to the display it was built with; without one it shows nothing.
 */
public class ToastWrapper implements ToastDisplay {
    private final ToastDisplay toast;

    private ToastWrapper(ToastDisplay toast) {
        this.toast = toast;
    }

    @Override
    public void showText(Context context, String message) {
        // A null display, context or message is dropped without a toast.
        if (toast != null && context != null && message != null) {
            toast.showText(context, message);
        }
    }

    @Override
    public void showResource(Context context, int messageId) {
        if (toast != null && context != null) {
            toast.showResource(context, messageId);
        }
    }

    public static class ToastWrapperBuilder {
        private ToastDisplay toast;

        public ToastWrapperBuilder setToast(ToastDisplay toast) {
            this.toast = toast;
            return this;
        }

        /**
         * build may run without setToast; the wrapper then shows nothing.
         */
        public ToastWrapper build() {
            return new ToastWrapper(toast);
        }
    }
}
