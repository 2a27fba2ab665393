/*
 * Resolves the command "sqmodule" to BaseCmsActivity through a HashMap that loadInto creates and
 * fills. Calling kwFindValueByCmd before loadInto throws NullPointerException because the map is
 * still null.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.common.cms.activity.BaseCmsActivity;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$daldenia_component implements IRouteRoot,CommandClassResolver{

    private Map<String, Class> routes;

    @Override
    public Class kwFindValueByCmd(String command) {
        return routes.get(command);
    }

    @Override
    public void loadInto() {
        // Repeated calls keep the existing map.
        if (routes == null) {
            routes = new HashMap<>();
        }

        routes.put("sqmodule", BaseCmsActivity.class);
    }
}
