/*
 * Contract for showing and hiding an error dialog. The show overloads take a message, an icon, a
 * listener, or a ready-made dialog, and one method says whether the dialog closes by itself.
 */
package com.quarinex.common.base;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.dialog.DialogListener;

public interface ErrorDialogHost {

    void hideErrorDialog();

    boolean isAutoDismissErrorDialog();

    void showErrorDialog(BaseDialogFragment baseDialogFragment);

    void showErrorDialog(String message);

    void showErrorDialog(String errorMsg, int errorIcon);

    void showErrorDialog(String errorMsg, int errorIcon, DialogListener dialogListener);

    void showErrorDialog(String errorMsg, DialogListener dialogListener);

}
