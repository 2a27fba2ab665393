/*
 * Registers one command key, "decoration_rich_text_editor", to RichEditorActivity. loadInto
 * creates the map once, and kwFindValueByCmd reads it after that.
 */
package com.quarinex.android.annotation.routes;

import com.eltalor.sample.RichEditorActivity;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_rich_editor implements IRouteRoot, CommandClassResolver {

    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("decoration_rich_text_editor", RichEditorActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Any other key returns null, and before loadInto the map is null.
        return routes.get(key);
    }
}
