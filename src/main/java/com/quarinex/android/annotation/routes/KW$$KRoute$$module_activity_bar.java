/*
 * Resolves two commands to their handler classes. loadInto creates the map on its first call and
 * fills it, and kwFindValueByCmd reads it, so the load step has to come first.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;
import com.daldenia.app.activitybar.ui.activity.ActiveMainActivity;
import com.daldenia.app.activitybar.ui.activity.ActivityBuildPreviewActivity;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_activity_bar implements IRouteRoot,CommandClassResolver{

    private Map<String, Class> routes;

    @Override
    public Class kwFindValueByCmd(String command) {
        // Any command other than the two put by loadInto yields null.
        return routes.get(command);
    }

    @Override
    public void loadInto() {
        if (routes == null) {
            routes = new HashMap<>();
        }

        routes.put("activitycontainer", ActiveMainActivity.class);
        routes.put("activitycreate", ActivityBuildPreviewActivity.class);
    }
}
