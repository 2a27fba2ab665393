/*
 * Wraps one AuthenDataForLoadPlainTextKey; the no-argument form creates one with null name and
 * value rather than leaving the field null.
 */
package com.landicorp.pinpad;

public class KapAuthenData {
    public AuthenDataForLoadPlainTextKey authenData;

    public KapAuthenData(AuthenDataForLoadPlainTextKey authenData) {
        this.authenData = authenData;
    }

    public KapAuthenData() {
        this.authenData = new AuthenDataForLoadPlainTextKey();
    }
}
