/*
 * Holds the message-box module's key-to-class table: loadInto fills it and kwFindValueByCmd
 * answers from it. Lookups therefore need a prior loadInto on this instance.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_msgbox implements IRouteRoot, CommandClassResolver {

    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        // Keeps a map that is already filled, so calling loadInto twice leaves the nine entries as
        // they were.
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("biimmsgbox", com.quarinex.im.activity.MsgBoxContainerActivity.class);
        routes.put("bimpubliclist", com.quarinex.im.activity.MsgBoxDetailActivity.class);
        routes.put("immsgbox", com.quarinex.im.fragment.MsgBoxFragment.class);
        routes.put("lslinklist", com.quarinex.im.activity.LSLinkManActivity.class);
        routes.put("lsmaillist", com.quarinex.im.activity.LSMailListActivity.class);
        routes.put("lsmemberlist", com.quarinex.im.activity.LSMemberListActivity.class);
        routes.put("lsmemberdetial", com.quarinex.im.activity.LSMemberDetialActivity.class);
        routes.put("lssearchlinkman", com.quarinex.im.activity.LSSearchMailLinkActivity.class);
        routes.put("lsrganizational", com.quarinex.im.activity.LSOrganizationalActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Case-sensitive exact lookup: "immsgbox" and "biimmsgbox" are distinct keys, and a
        // missing key yields null.
        return routes.get(key);
    }
}
