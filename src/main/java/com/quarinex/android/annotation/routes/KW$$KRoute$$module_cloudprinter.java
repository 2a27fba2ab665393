/*
 * Routes three cloud-printer commands to their classes through a HashMap created on the first
 * loadInto call. kwFindValueByCmd reads that map and returns null for unknown commands.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.cloudprinter.activity.EvlaTraScanActivity;
import com.quarinex.cloudprinter.activity.EvlaTraSetWifiActivity;
import com.quarinex.cloudprinter.activity.SettingEvlaTraActivity;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_cloudprinter implements IRouteRoot,CommandClassResolver{

    private Map<String, Class> routes;

    @Override
    public Class kwFindValueByCmd(String command) {
        return routes.get(command);
    }

    @Override
    public void loadInto() {
        // The null check makes a second loadInto keep the existing map, and the puts then replace
        // each key with the same class.
        if (routes == null) {
            routes = new HashMap<>();
        }

        routes.put("cloudprintsetwifi", EvlaTraSetWifiActivity.class);
        routes.put("printscan", EvlaTraScanActivity.class);
        routes.put("settingcloudprint", SettingEvlaTraActivity.class);
    }
}
