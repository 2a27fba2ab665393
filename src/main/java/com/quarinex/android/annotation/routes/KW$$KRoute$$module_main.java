/*
 * Maps four commands to classes of the main package through a HashMap that exists only after
 * loadInto. kwFindValueByCmd returns the stored class or null.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.main.guide.GuideActivity;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.main.main.fragment.MainTestFragment;
import com.quarinex.main.main.fragment.MainTestFragment1;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_main implements IRouteRoot,CommandClassResolver{

    private Map<String, Class> routes;

    @Override
    public Class kwFindValueByCmd(String command) {
        return routes.get(command);
    }

    @Override
    public void loadInto() {
        if (routes == null) {
            routes = new HashMap<>();
        }

        routes.put("guide", GuideActivity.class);
        routes.put("main", MainActivity.class);
        // test and test1 are separate keys: a lookup of "test1" gives MainTestFragment1, not
        // MainTestFragment, because HashMap matches whole strings.
        routes.put("test", MainTestFragment.class);
        routes.put("test1", MainTestFragment1.class);
    }
}
