/*
 * Resolves seven commands to classes through a lazily built HashMap. loadInto fills the map and
 * must precede kwFindValueByCmd, which returns null for unknown commands.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.home.activity.LSAddMenuActivity;
import com.quarinex.home.fragment.LSB2BHomeFragment;
import com.quarinex.home.tools.B2BCommonCaptureActivity;
import com.quarinex.home.tools.B2BCommonCaptureActivityV2;
import com.quarinex.home.tools.LSCommonCaptureActivity;
import com.quarinex.home.tools.LSScanPayActivity;
import com.quarinex.home.tools.ReturnCaptureAcitivity;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_home implements IRouteRoot,CommandClassResolver{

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

        // aggregatescan and commonscan name two different capture classes,
        // B2BCommonCaptureActivityV2 and B2BCommonCaptureActivity, while lsscan and return_scan
        // map to two more.
        routes.put("aggregatescan", B2BCommonCaptureActivityV2.class);
        routes.put("bimall", LSB2BHomeFragment.class);
        routes.put("commonscan", B2BCommonCaptureActivity.class);
        routes.put("lsaddmodel", LSAddMenuActivity.class);
        routes.put("lsscan", LSCommonCaptureActivity.class);
        routes.put("return_scan", ReturnCaptureAcitivity.class);
        // Rerunning loadInto leaves these seven entries unchanged, since each put stores the same
        // class again.
        routes.put("scancodepay", LSScanPayActivity.class);
    }
}
