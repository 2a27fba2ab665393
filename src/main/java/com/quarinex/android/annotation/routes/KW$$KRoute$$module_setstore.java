/*
 * Holds a single route, "biselectstore" to ChoseStoreActivity, which loadInto puts and
 * kwFindValueByCmd reads back.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_setstore implements IRouteRoot, CommandClassResolver {

    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("biselectstore", com.quarinex.setstore.activity.ChoseStoreActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Returns null for keys other than "biselectstore"; it needs loadInto to have run first.
        return routes.get(key);
    }
}
