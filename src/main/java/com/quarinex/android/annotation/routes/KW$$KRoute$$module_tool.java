/*
 * Maps the tool module's five command keys to classes from its fragment and activity packages.
 * loadInto fills the map lazily, and kwFindValueByCmd looks keys up in it afterward.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_tool implements IRouteRoot, CommandClassResolver {

    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        // Reusing an existing map means a second loadInto re-puts the same five pairs without
        // growing the map.
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("apphomepage", com.quarinex.tool.fragment.LSSMToolsFragment.class);
        routes.put("babyhome", com.quarinex.tool.fragment.LSB2BToolsFragment.class);
        routes.put("lssearchtools", com.quarinex.tool.activity.LSSearchToolsActivity.class);
        routes.put("lstools", com.quarinex.tool.fragment.LSToolsFragment.class);
        routes.put("editbabytools", com.quarinex.tool.activity.LSB2BAddToolsActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Case-sensitive match: "lstools" and "lssearchtools" are separate keys, and a missing key
        // gives null.
        return routes.get(key);
    }
}
