package com.quarinex.common.function;

/**
 * Entry to the login session for business modules: the shared {@link LoginSessionCache}.
 */
public final class BSInternal {

    private BSInternal() {
    }

    public static LoginSessionCache getInstance() {
        return LoginSessionCache.getInstance();
    }
}
