/*
 * Holds four routes from command strings to classes in a HashMap. loadInto builds the map lazily
 * and kwFindValueByCmd does a plain get on it, so lookups need a prior load.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;
import com.telvivio.businessbase.AppointToStoreFragment;
import com.telvivio.businessbase.MyOrderToStoreActivity;
import com.telvivio.businessbase.PendingReplyListFragment;
import com.telvivio.businessbase.SdeerStoreCommentActivity;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_businessbase implements IRouteRoot,CommandClassResolver{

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

        // Keys are distinct and matched case-sensitively. For example, "ordertomyshop" yields
        // MyOrderToStoreActivity, while "ordertoshop" yields null in this table.
        routes.put("ordertomyshop", MyOrderToStoreActivity.class);
        routes.put("ordertostorefragment", AppointToStoreFragment.class);
        routes.put("pendingreplylistfragment", PendingReplyListFragment.class);
        routes.put("storecomment", SdeerStoreCommentActivity.class);
    }
}
