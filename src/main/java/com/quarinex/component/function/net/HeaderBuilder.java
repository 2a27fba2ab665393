package com.quarinex.component.function.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers for a parameter set (the signature headers of RequestSigner), in a map the
 * caller may add to.
 */
public class HeaderBuilder {
    public static Map<String, String> build(Map<String, String> params) {
        return new HashMap<>(RequestSigner.sign(params));
    }
}
