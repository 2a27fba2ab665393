package com.quarinex.autotest.broadcast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quarinex.autotest.KWAutoTestApi;
import com.quarinex.component.internal.Internal;
import com.quarinex.router.KWRouter;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.router.api.CommandClassResolver;

/** UI-automation hook: the broadcast's url-encoded JSON sets host and device number and opens the route. */
@RunWith(RobolectricTestRunner.class)
public class AppAppiumBroadCastTest {
  public static class Target extends Activity {}

  public static class Table implements CommandClassResolver {
    @Override public Class<?> kwFindValueByCmd(String cmd) {
      return "appiumtest".equals(cmd) ? Target.class : null;
    }
  }

  @Test
  public void broadcastSetsHostSerialAndOpensTheLink() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Internal.getInstance().setRouter(new KWRouter.Builder().setApplication(app).kwAddCmdValue(new Table()).build());
    String json = "{\"domin\":\"https://t.example.com\",\"serialNo\":\"SN1\",\"link\":\"appiumtest\"}";
    Intent intent = new Intent("appium").putExtra("data", URLEncoder.encode(json, "utf-8"));

    new AppAppiumBroadCast().onReceive(app, intent);

    assertEquals("https://t.example.com", KWAutoTestApi.getInstance().getUrlHost());
    assertEquals("SN1", KWAutoTestApi.getInstance().getSerialNo());
    Intent started = Shadows.shadowOf(app).getNextStartedActivity();
    assertEquals(Target.class.getName(), started.getComponent().getClassName());
  }
}
