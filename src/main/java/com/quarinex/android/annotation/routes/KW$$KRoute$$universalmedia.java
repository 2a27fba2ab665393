/*
 * Maps two command strings to the Activity classes that handle them; loadInto fills the map and
 * kwFindValueByCmd reads it, so loadInto must run before any lookup.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;
import com.quarinex.universalmedia.video.ui.AppChooseVideoCoverActivity;
import com.tencent.liteav.linkkids.videorecord.TCVideoRecordActivity;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$universalmedia implements IRouteRoot, CommandClassResolver{
  private Map<String, Class> routes;

  @Override
  public Class kwFindValueByCmd(String cmd){
    // Returns null for any command that loadInto did not put in the map.
    return routes.get(cmd);
  }

  @Override
  public void loadInto(){
    if(routes == null) routes = new HashMap<>();
    routes.put("ltchoosevideocover", AppChooseVideoCoverActivity.class);
    routes.put("ltrecordvideo", TCVideoRecordActivity.class);
  }
}
