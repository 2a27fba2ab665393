/*
 * Trampoline activity that decides where an incoming launch or link should go, then finishes at
 * once. onCreate reads the home activity name from RouterConfig and the splash name from
 * RouterUtils. startRouterActivity picks between splash and home, and startRouter either starts
 * that activity or hands the link straight to Router.
 */
package com.quarinex.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quarinex.router.util.RouterUtils;

public abstract class RouterCenterActivity extends Activity {
  public String mAppHomeActivity;
  public String mStartUpActivity;

  public Intent generateIntent(String className) {
    Class ActClass;
    try {
      // An unknown class name makes this return null, and startRouter then starts nothing.
      ActClass = Class.forName(className);
      Intent intent = new Intent();
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
      Uri uri = getIntent().getData();
      if (uri != null) {
        // The incoming link travels with the new intent, so the splash or home activity can still
        // read it.
        intent.setData(uri);
      }
      intent.setClass(this, ActClass);
      return intent;
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  public Class getHomeClass() {
    Class clazz = null;
    try {
      // RouterConfig must have set the home name first; Class.forName throws NullPointerException
      // for null, which this catch does not handle.
      clazz = Class.forName(mAppHomeActivity);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    return clazz;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mAppHomeActivity = RouterConfig.appHomeActivityName;
    mStartUpActivity = RouterUtils.getAppSplash(this.getApplicationContext());
    startRouterActivity();
    finish();
  }


  public void startRouter(boolean gotoStartUp) {
    Intent intent = null;
    if (gotoStartUp) {
      intent = generateIntent(mStartUpActivity);
    } else {
      Class clazz = getHomeClass();
      String schemeUri = getIntent().getDataString();
      // 首页已存在时直接按链接路由跳转
      if (schemeUri != null && clazz != null && RouterUtils.isLauncherAlive(this, clazz)) {
        Router.getInstance().build(schemeUri).navigation(RouterCenterActivity.this);
      } else {
        intent = generateIntent(mAppHomeActivity);
      }
    }

    if (intent != null) {
      startActivity(intent);
    }
  }

  public void startRouterActivity() {
    Class clazz = getHomeClass();
    if (clazz == null) {
      return;
    }
    String packageName = getApplicationContext().getPackageName();

    // Splash is chosen when either the app or the home activity is reported not alive; otherwise
    // startRouter routes to home or to the link.
    boolean startUp = !RouterUtils.isAppAlive(this, packageName)
            || !RouterUtils.isLauncherAlive(this, clazz);
    startRouter(startUp);

  }
}
