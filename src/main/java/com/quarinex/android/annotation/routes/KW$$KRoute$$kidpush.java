/*
 * Registers one route, from "KPushRestartActivity" to the class of that name, in a lazily created
 * HashMap that kwFindValueByCmd reads after loadInto has run.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.kidpush.activity.KPushRestartActivity;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$kidpush implements IRouteRoot,CommandClassResolver{

    private Map<String, Class> routes;

    @Override
    public Class kwFindValueByCmd(String command) {
        // Lookups match case exactly, so "kpushrestartactivity" gives null.
        return routes.get(command);
    }

    @Override
    public void loadInto() {
        if (routes == null) {
            routes = new HashMap<>();
        }

        routes.put("KPushRestartActivity", KPushRestartActivity.class);
    }
}
