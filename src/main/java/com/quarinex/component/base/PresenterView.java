/*
 * Lets a presenter ask its screen for a loading dialog, a login dialog or first-login handling.
 */
package com.quarinex.component.base;

import com.quarinex.component.dialog.KidDialogFragment;

public interface PresenterView {

    void showLoadingDialog(KidDialogFragment kidDialogFragment);

    void showLoginDialog(int execode, int code);

    void firstLogin(int execode,int code);
}
