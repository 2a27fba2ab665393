package app.config4;

import com.google.gson.JsonObject;

/**
 * A versioned config document as the server sends it: a version and its data object.
 */
public class VersionedData {
    private String version;
    private JsonObject data;

    public String getVersion() {
        return version;
    }

    public JsonObject getData() {
        return data;
    }
}
