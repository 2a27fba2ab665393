/*
 * Serialises any object to JSON using a new default Gson instance on every call.
 */
package app.shared;

import com.google.gson.Gson;

public class JsonUtil {

    public static String toJson2(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

}
