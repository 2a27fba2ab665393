// Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no Landi terminal here.
package com.landicorp.android.eptapi.exception;

public class UnsupportMultiProcess extends Exception {
    public UnsupportMultiProcess(String message) {
        super(message);
    }
}
