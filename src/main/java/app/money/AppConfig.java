/*
 * getAppMetaData loads and parses the asset on the first call, then caches the result. Each getter
 * reads from that cached object through opt methods, so an absent key or a value of the wrong type
 * gives the default instead of throwing.
 */
package app.money;

import android.content.Context;

import com.quarinex.basic.app.UVBaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's build and third-party settings ("build_host", "third_wxAppId", "style_...", ...), read
 * once from the JSON object in the asset file app_config.json. A missing file or key reads as
 * empty / false.
 */
public class AppConfig {
    private static final String CONFIG_ASSET = "app_config.json";

    /**
     * Null until the first load. Afterwards it holds the parsed object, or an empty one if loading
     * failed, so a failed load is never retried.
     */
    private static JSONObject metaData;

    public static synchronized JSONObject getAppMetaData() {
        if (metaData == null) {
            metaData = load(UVBaseApplication.instance);
        }
        return metaData;
    }

    private static JSONObject load(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Copies in chunks of at most 4096 bytes until read returns -1, e.g. a 10000-byte file
            // can take reads of 4096, 4096 and 1808.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static String getString(String key) {
        return getAppMetaData().optString(key, "");
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        // An empty string in the file counts as missing, so the default is returned for it too.
        String value = getAppMetaData().optString(key, "");
        return value.isEmpty() ? defaultValue : value;
    }

    public static boolean getBoolean(String key) {
        return getAppMetaData().optBoolean(key, false);
    }

    public static List<String> getStringList(String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = getAppMetaData().optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
