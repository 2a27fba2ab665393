/*
 * Turns an integer type and a JSON string into a material content object via a type-to-class table
 * filled by registerTypes.
 */
package material;

import android.util.SparseArray;

import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialNotSupportContent;

import org.json.JSONObject;

public abstract class MaterialFactory {

    public SparseArray<Class<? extends MaterialContent>> contentTypes = new SparseArray<>();

    public MaterialFactory() {
        // registerTypes runs here, before subclass field initializers, so overrides must not
        // depend on subclass fields.
        registerTypes();
    }

    public abstract void registerTypes();

    public MaterialContent createContent(int contentType, String jsonContent) {
        Class<? extends MaterialContent> clazz = contentTypes.get(contentType);
        MaterialContent content;
        // Any failure, such as an unregistered type (null class), a class without a public no-arg
        // constructor or malformed JSON, falls back to a MaterialNotSupportContent restored from
        // null.
        try {
            content = clazz.getConstructor().newInstance();
            JSONObject json = new JSONObject(jsonContent);
            content.dePersistent(json);
        } catch (Exception e) {
            e.printStackTrace();
            content = new MaterialNotSupportContent();
            content.dePersistent(null);
        }
        return content;
    }

    public abstract int getContentType(MaterialContent content);


    public void registerType(int type, Class<? extends MaterialContent> clazz) {
        contentTypes.put(type, clazz);
    }
}
