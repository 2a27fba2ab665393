/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.exception;

/** A request to the terminal service failed. */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
