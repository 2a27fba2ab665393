package com.quarinex.pos.view.keyboard;

/**
 * Told the whole password typed so far after every digit or delete.
 */
public interface OnPasswordChangedListener {
    void onPasswordChanged(String password);
}
