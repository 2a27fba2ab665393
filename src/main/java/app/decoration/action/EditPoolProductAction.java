/*
 * Opens the edit page for a pool's products. It looks up the page route registered for the fixed
 * module id and passes that id plus a small JSON payload naming the pool. Unlike the other pool
 * actions, it navigates without a request code.
 */
package app.decoration.action;

import android.app.Activity;
import android.os.Bundle;

import com.quarinex.router.Router;

import decoration.registry.LogicRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPoolProductAction implements PoolAction {

    private Activity activity;

    private String poolId;

    public final String moduleId = "edit-31202";

    public EditPoolProductAction(Activity activity, String poolId) {
        this.activity = activity;
        this.poolId = poolId;
    }

    @Override
    public void execute() {
        Bundle bundle = new Bundle();
        bundle.putString("decoration_edit_module_id", moduleId);
        bundle.putString("decoration_edit_module_item_id", moduleId);
        // The payload is sent as a string. For pool id p it reads
        // {"meta":{"code":moduleId,"_id":moduleId},"data":{"data":{"pools":{"id":p}}}}.
        bundle.putString("decoration_edit_logic_data", buildPoolData(poolId).toString());

        com.quarinex.router.Router.getInstance().
                build(LogicRegistry.getEditPageByKey(moduleId)).
                with(bundle)
                .navigation(activity);
    }

    public JSONObject buildPoolData(String poolId) {
        JSONObject object = new JSONObject();
        try {
            JSONObject meta = new JSONObject();
            object.putOpt("meta", meta);
            meta.putOpt("code", moduleId);
            meta.putOpt("_id", moduleId);
            JSONObject data = new JSONObject();
            object.putOpt("data", data);
            JSONObject data1 = new JSONObject();
            data.putOpt("data", data1);
            JSONObject pools = new JSONObject();
            data1.putOpt("pools", pools);
            // putOpt skips null values, so a null poolId leaves pools as an empty object.
            pools.putOpt("id", poolId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;

    }

    @Override
    public String getTitle() {
        return "修改商品池内商品";
    }
}
