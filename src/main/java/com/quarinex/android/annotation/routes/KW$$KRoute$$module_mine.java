/*
 * Maps the mine module's command keys, such as "setup" or "feedback", to their classes. loadInto
 * fills the map, and kwFindValueByCmd reads it after that.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_mine implements IRouteRoot, CommandClassResolver {

    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        // Only the first call builds the map; repeat calls re-put the same eleven pairs and leave
        // the contents unchanged.
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("empty", com.quarinex.mine.activity.LSNullActivity.class);
        routes.put("minehomepage", com.quarinex.mine.fragment.CMSMineFragment.class);
        routes.put("newminehomepage", com.quarinex.mine.fragment.CMSMineFragmentNew.class);
        routes.put("setup", com.quarinex.mine.activity.LSSettingActivity.class);
        routes.put("feedback", com.quarinex.mine.activity.LSSuggestionActivity.class);
        routes.put("lshide", com.quarinex.mine.activity.HideActivity.class);
        routes.put("lsuserinfo", com.quarinex.mine.activity.LSUserInfoActivity.class);
        routes.put("lsupdateuserinfo", com.quarinex.mine.activity.LSUpdateUserInfoActivity.class);
        routes.put("lsupdate", com.quarinex.mine.activity.LSUpdatePassWordActivity.class);
        routes.put("bluetoothsetting", com.quarinex.mine.activity.LSBluetoothSettingActivity.class);
        routes.put("lsupdateintroduction", com.quarinex.mine.activity.LSUpdateMyIntroductionActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Returns null for any key not put above. Keys must match exactly, so "newminehomepage"
        // and "minehomepage" resolve to separate classes.
        return routes.get(key);
    }
}
