/*
 * Registers a single command key, "net_check", to its class. loadInto must run before
 * kwFindValueByCmd, which otherwise reads a null map.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_ping implements IRouteRoot, CommandClassResolver {

    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("net_check", com.dralezo.networktools.NetCheckActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Any key other than "net_check" returns null.
        return routes.get(key);
    }
}
