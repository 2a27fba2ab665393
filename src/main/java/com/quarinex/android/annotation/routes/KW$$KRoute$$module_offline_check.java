/*
 * Routes the offline check module's command keys to classes in its startcheck and replaycheck
 * packages. loadInto builds the table, reusing the map if it already exists, and kwFindValueByCmd
 * resolves a key from it. A lookup before loadInto has no map to read and throws
 * NullPointerException.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;
import com.telvivio.model_offline_check.activity.replaycheck.ChooseRePlayShelfActivity;
import com.telvivio.model_offline_check.activity.replaycheck.ChooseRePlayStoreActivity;
import com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayCheckActivity;
import com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayDetailActivity;
import com.telvivio.model_offline_check.activity.replaycheck.OffLineOfReplayEditGoodsActivity;
import com.telvivio.model_offline_check.activity.replaycheck.OffLineReplayInputGoodsDateActivity;
import com.telvivio.model_offline_check.activity.replaycheck.RePlayDeptListActivity;
import com.telvivio.model_offline_check.activity.startcheck.ChooseInventoryShelfActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineDeptListActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfCheckBeginDetailActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfCheckInputGoodsActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfStartCheckActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfStartCheckDetailActivity;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfStartCheckPlanActivity;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_offline_check implements IRouteRoot, CommandClassResolver {

    /**
     * Null until loadInto runs; afterwards it holds the fifteen pairs below, one class per key.
     */
    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        if (routes == null) {
            // Created lazily, so a repeat loadInto keeps the existing map and simply re-puts
            // identical pairs.
            routes = new HashMap<>();
        }
        // Every key containing "replay" points to a replaycheck class, and the rest point to
        // startcheck classes. For instance, "choosedept" gives OffLineDeptListActivity while
        // "replaychoosedept" gives RePlayDeptListActivity.
        routes.put("offlinecheckinputgoods", OffLineOfCheckInputGoodsActivity.class);
        routes.put("offlinecheckbegindetail", OffLineOfCheckBeginDetailActivity.class);
        routes.put("offlinestartcheckdetail", OffLineOfStartCheckDetailActivity.class);
        // "offlinestartcheck" resolves to the plan class, while the near-identical "offlinescheck"
        // resolves to OffLineOfStartCheckActivity, so the two keys are not interchangeable.
        routes.put("offlinestartcheck", OffLineOfStartCheckPlanActivity.class);
        routes.put("offlinescheck", OffLineOfStartCheckActivity.class);
        routes.put("offlinereplaydetail", OffLineOfReplayDetailActivity.class);
        routes.put("replayofflinescheck", OffLineOfReplayCheckActivity.class);
        routes.put("offlinereplayeditgoods", OffLineOfReplayEditGoodsActivity.class);
        routes.put("choosereplaystore", ChooseRePlayStoreActivity.class);
        routes.put("choosereplayshelf", ChooseRePlayShelfActivity.class);
        routes.put("choosedept", OffLineDeptListActivity.class);
        routes.put("replaychoosedept", RePlayDeptListActivity.class);
        routes.put("chooseinventoryshelf", ChooseInventoryShelfActivity.class);
        routes.put("replayinputgoodsdate", OffLineReplayInputGoodsDateActivity.class);
        // This class is written with its full package name instead of an import; the entry behaves
        // like the others.
        routes.put("offlineinputgoodsdate", com.telvivio.model_offline_check.activity.startcheck.OffLineInputGoodsDateActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Returns null for any key not put above.
        return routes.get(key);
    }
}
