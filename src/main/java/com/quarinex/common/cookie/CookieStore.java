package com.quarinex.common.cookie;

/**
 * Values an H5 page stores for the app's cookies: login info fields, or extra params sent while
 * logged in (see {@link CookieParamManager#setLoginInfoField}).
 */
public class CookieStore {

    private static final CookieStore INSTANCE = new CookieStore();

    public static CookieStore getInstance() {
        return INSTANCE;
    }

    public void setCookie(String key, String value) {
        CookieParamManager.getInstance().setLoginInfoField(key, value);
    }
}
