/*
 * Declares the contract for the change-password screen: sending an SMS code, loading the password
 * rules, and submitting the change.
 */
package com.quarinex.mine.presenter;

import android.widget.EditText;

import com.quarinex.common.base.BSBaseView;

public interface LSUpdatePassWordContract {

    interface Presenter {
        void sendSmsCode(String mobile, String token);

        void getSysParams();

        /**
         * The implementation reads the final flag as the strict-password switch, whatever name it
         * has here.
         */
        void changePassword(String oldPassword, String newPassword, String confirmPassword, EditText editText, boolean showCodeInputView);
    }

    interface View extends BSBaseView {
        void onSmsCodeSent();

        void showPasswordRules(boolean isStrictPasswordStrategy, boolean showCodeInputView);

        void resetPasswordForm();
    }
}
