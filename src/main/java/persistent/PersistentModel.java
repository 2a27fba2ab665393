package persistent;

import org.json.JSONObject;

/**
 * A model filled from its stored JSON form.
 */
public interface PersistentModel {

    void dePersistent(JSONObject jsonObject);
}
