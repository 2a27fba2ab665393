/*
 * Keeps a reference to the module JSON and a title string. modules() reads the title and returns
 * no edit rows. handle() writes the title back into data.title. setTitle marks the module
 * modified, so hasModifyUnSave reports a change.
 */
package com.quarinex.decoration.logic;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Title bar of the in-store page (module 1000000): the module's data.title is edited as one text;
 * handle() writes the new title back into the module.
 */
public class Cms1000000Logic extends AbsLogic {

    private JSONObject data;
    private String title;

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        JSONObject inner = data == null ? null : data.optJSONObject("data");
        // The title is read only while it is still null, so a title set through setTitle survives
        // a later modules() call.
        if (title == null && inner != null) {
            title = inner.optString("title");
        }
        // No edit rows: the title is edited through getTitle and setTitle instead.
        return new ArrayList<>();
    }

    @Override
    public List rebuildModules() {
        return new ArrayList<>();
    }

    @Override
    public String getTitle() {
        // Before any title is known, the default heading is returned.
        return title == null ? "标题栏" : title;
    }

    @Override
    public void setTitle(String title) {
        modified = true;
        this.title = title;
    }

    @Override
    public String getTemplteId() {
        return "1000000";
    }

    @Override
    public Object handle() {
        if (data != null) {
            try {
                JSONObject inner = data.optJSONObject("data");
                // A module without a data object gets a new one, so the title always has a place
                // to go.
                if (inner == null) {
                    inner = new JSONObject();
                    data.put("data", inner);
                }
                // A null title is saved as an empty string.
                inner.put("title", title == null ? "" : title);
            } catch (JSONException e) {
                log.Logger2.error("Cms1000000Logic", e);
            }
        }
        // Returns the same module object changed in place, or null when modules() was never
        // called.
        return data;
    }
}
