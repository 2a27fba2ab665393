/*
 * Pairs a key name with a key value as two public strings; the no-argument constructor leaves both
 * null.
 */
package com.landicorp.pinpad;

public class AuthenDataForLoadPlainTextKey {
    public String keyName;
    public String keyValue;

    public AuthenDataForLoadPlainTextKey() {
        this.keyName = null;
        this.keyValue = null;
    }

    public AuthenDataForLoadPlainTextKey(String keyName, String keyValue) {
        this.keyName = keyName;
        this.keyValue = keyValue;
    }
}
