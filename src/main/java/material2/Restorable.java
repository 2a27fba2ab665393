/*
 * Implemented by objects that rebuild their state from a given JSONObject.
 */
package material2;

import org.json.JSONObject;

public interface Restorable {

    void dePersistent(JSONObject jsonObject);
}
