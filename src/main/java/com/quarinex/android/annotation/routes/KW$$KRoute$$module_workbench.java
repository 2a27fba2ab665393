/*
 * Maps four workbench command keys to classes from the workbench fragment package. loadInto must
 * run before kwFindValueByCmd, which reads the same map.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_workbench implements IRouteRoot, CommandClassResolver {

    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        // The map is created only on the first call, so repeat calls keep four entries.
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("workbench", com.quarinex.workbench.fragment.WorkBenchFragment.class);
        routes.put("writeofforderfragment", com.quarinex.workbench.fragment.WriteOffOrderFragment.class);
        routes.put("managelistfragment", com.quarinex.workbench.fragment.ToManageListFragment.class);
        routes.put("membership", com.quarinex.workbench.fragment.MemberShipFragment.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Returns the class put under exactly this key, such as WorkBenchFragment for "workbench",
        // or null for any other key.
        return routes.get(key);
    }
}
