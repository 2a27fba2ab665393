/*
 * Maps three command keys, "onlinebusiness", "shareboard" and "sharepostpage", to classes in the
 * ralvelix package. loadInto fills the map, and kwFindValueByCmd needs it filled before it is
 * called.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_ralvelix implements IRouteRoot, CommandClassResolver {

    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("onlinebusiness", com.daldenia.ralvelix.ui.fragment.RalveLixFragment.class);
        routes.put("shareboard", com.daldenia.ralvelix.ui.activity.RalveLixShareBoardActivity.class);
        routes.put("sharepostpage", com.daldenia.ralvelix.ui.activity.RalveLixShareActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Exact-match lookup; any key not among the three returns null.
        return routes.get(key);
    }
}
