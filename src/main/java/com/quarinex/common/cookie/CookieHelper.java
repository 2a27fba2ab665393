package com.quarinex.common.cookie;

import java.util.HashMap;
import java.util.Map;

/**
 * Common request and cookie parameters (app, device, login and signature) from
 * {@link CookieParamManager}.
 */
public class CookieHelper {

    private static final CookieHelper INSTANCE = new CookieHelper();

    public static CookieHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The given params plus the signed common params; a common param replaces a given one of the
     * same name.
     */
    public Map<String, String> appendCookieParams(Map<String, String> params) {
        Map<String, String> result = new HashMap<>();
        if (params != null) {
            result.putAll(params);
        }
        result.putAll(CookieParamManager.getInstance().signRequest(params));
        return result;
    }

    /**
     * The signed common params, as set on the H5 pages' cookies.
     */
    public Map<String, String> getCookieParams() {
        return CookieParamManager.getInstance().signRequest(null);
    }
}
