/*
 * Fallback logic for unsupported templates: it shows an empty module list and a fixed title,
 * returns null from rebuildModules and an empty string from handle.
 */
package com.quarinex.decoration.logic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnSupportLogic extends AbsLogic {
    @Override
    public List<Object> modules(JSONObject data) {
        return new ArrayList<>();
    }

    @Override
    public List rebuildModules() {
        return null;
    }

    @Override
    public String getTitle() {
        return "编辑";
    }

    @Override
    public Object handle() {
        return "";
    }
}
