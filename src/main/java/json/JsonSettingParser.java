/*
 * Finds the JSON block for an element id: two fixed ids get the whole object, and other ids are
 * matched against meta._id of each entry in data.content.
 */
package json;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonSettingParser {

    public JSONObject findContent(String elementId, JSONObject jsonObject) {
        // A null or empty id returns null before jsonObject is read.
        if (TextUtils.isEmpty(elementId)) {
            return null;
        }
        if (TextUtils.equals(elementId, "1000001")) {
            return jsonObject;
        }
        if (TextUtils.equals(elementId, "edit-31202")) {
            return jsonObject;
        }
        JSONObject data = jsonObject.optJSONObject("data");
        if (data == null) {
            return null;
        } else {
            JSONArray content = data.optJSONArray("content");
            // A data object without a content array throws here, as does a non-null entry without
            // meta two lines below.
            for (int i = 0; i < content.length(); i++) {
                JSONObject exist = content.optJSONObject(i);
                if (exist != null) {
                    JSONObject meta = exist.optJSONObject("meta");
                    // A missing _id never matches the non-empty elementId; the first matching
                    // entry is returned.
                    String elementIdFromServer = meta.optString("_id");
                    if (elementId.equals(elementIdFromServer)) {
                        return exist;
                    }
                }
            }
            return null;
        }
    }
}
