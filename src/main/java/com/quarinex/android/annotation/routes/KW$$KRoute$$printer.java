/*
 * Maps two command strings to the Activity classes that handle them; loadInto fills the map and
 * kwFindValueByCmd reads it, so loadInto must run before any lookup.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.printer.ui.BluetoothBondListActivity;
import com.quarinex.printer.ui.activity.PrintSettingActivity;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$printer implements IRouteRoot, CommandClassResolver{
  private Map<String, Class> routes;

  @Override
  public Class kwFindValueByCmd(String cmd){
    // Returns null for any command not put in loadInto.
    return routes.get(cmd);
  }

  @Override
  public void loadInto(){
    if(routes == null) routes = new HashMap<>();
    routes.put("app_print_setting", PrintSettingActivity.class);
    routes.put("printersetting", BluetoothBondListActivity.class);
  }
}
