/*
 * A stored boolean under KEY_PRIVACY_AGREED decides the path: when it is true the callback runs at
 * once; otherwise the dialog is shown, and only its confirm button stores true and calls back.
 */
package com.quarinex.common.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.quarinex.common.dialog.BaseConfirmDialog;

import app.shared.PrefsUtil;
import listener.ConfirmDialogListener;

/**
 * Asks the user to agree to the privacy policy. The agreement is remembered; once given, later
 * calls report it without showing the dialog.
 */
public class PrivacyDialogUtils {

    private static final String KEY_PRIVACY_AGREED = "privacy_policy_agreed";

    public static void showPrivacyDialog(Context context, FragmentManager fragmentManager, final PrivacyAgreeCallback callback) {
        if (PrefsUtil.getBoolean(KEY_PRIVACY_AGREED, false)) {
            // callback may be null; the stored agreement still skips the dialog.
            if (callback != null) {
                callback.onAgree();
            }
            return;
        }
        // Declining runs no callback and stores nothing, so the next call shows the dialog again;
        // the dialog is added under the tag "privacy_dialog".
        BaseConfirmDialog.newInstance("隐私政策",
                "请阅读并同意《隐私政策》，我们将按照政策说明收集和使用您的信息，以便为您提供服务。",
                false, true, "不同意", "同意", new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        PrefsUtil.putBoolean(KEY_PRIVACY_AGREED, true);
                        if (callback != null) {
                            callback.onAgree();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(fragmentManager, "privacy_dialog");
    }

    public interface PrivacyAgreeCallback {
        void onAgree();
    }
}
