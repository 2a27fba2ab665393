/*
 * Maps router command strings to the Activity classes that open for them; the constructor fills
 * the map once, getCmdList returns the registered keys and kwFindValueByCmd looks up a single
 * command.
 */
package com.quarinex.cashier.cmd;

import android.app.Activity;

import com.quarinex.appcashier.activity.CashierActivity;
import com.quarinex.appcashier.activity.PaySuccessActivity;

import java.util.HashMap;

import app.router.api.CommandClassResolver;

public class CashierCmdValue implements CommandClassResolver {

    /**
     * Two commands share CashierActivity, and lookups match only the exact key string.
     */
    private HashMap<String, Class<? extends Activity>> activityMap = new HashMap();

    public CashierCmdValue() {
        registerCmd();
    }

    private void registerCmd() {
        activityMap.put("nrpaycashier", CashierActivity.class);
        activityMap.put("newnrpaycashier", CashierActivity.class);
        activityMap.put("kwpaysuccess", PaySuccessActivity.class);
        activityMap.put("openminip", Activity.class);
    }

    public String[] getCmdList() {
        return activityMap.keySet().toArray(new String[]{});
    }

    @Override
    public Class<?> kwFindValueByCmd(String cmd) {
        // Returns null for any command not registered in registerCmd.
        return activityMap.get(cmd);
    }
}
