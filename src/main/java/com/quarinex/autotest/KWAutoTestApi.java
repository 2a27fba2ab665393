package com.quarinex.autotest;

/**
 * Entry of the UI-automation test hook.
 */
public class KWAutoTestApi {
    /** Cache group of the responses kept for the test socket. */
    public static final String RESPONSE_CACHE_KEY = "kw_auto_test_response";

    public static AutoTestManager getInstance() {
        return AutoTestManager.getInstance();
    }
}
