/*
 * Builds a nested parameter map for a click event: ids sit at the top level of params, while
 * free-form click fields go into a second map stored in params under "clickparam". Each setter
 * returns the builder for chaining.
 */
package auth;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ClickParamBuilder {

    public Map<String, Object> params = new HashMap<>();
    /**
     * Put into params by reference in the constructor, so fields added later still appear in the
     * map from getParams.
     */
    public Map<String, Object> clickParams = new HashMap<>();

    public ClickParamBuilder() {
        params.put("clickparam", clickParams);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Empty or null keys are ignored, a null value is stored as an empty string, and a repeated
     * key overwrites the earlier value.
     */
    public ClickParamBuilder putClickParam(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            clickParams.put(key, value == null ? "" : value);
        }
        return this;
    }

    public ClickParamBuilder setPageClickId(String pageClickId) {
        params.put("pageclickid", pageClickId);
        return this;
    }

    public ClickParamBuilder setPageLevelId(String pageLevelId) {
        params.put("pagelevelid", pageLevelId);
        return this;
    }

    public ClickParamBuilder setClickId(String clickId) {
        params.put("clickid", clickId);
        return this;
    }
}
