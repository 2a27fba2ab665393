package com.quarinex.common.router.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.h5.AppH5Activity;
import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;

import java.lang.reflect.Proxy;
import java.util.Map;

import ccs.CcsConfigApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** Router degrade: a web link with no screen of its own opens in the H5 container (action ACTION_H5) with the link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class DegradeH5ServiceTest {
  @Test
  public void unknownLinkOpensTheH5ContainerWithIt() {
    CcsConfigApi noAb = (CcsConfigApi) Proxy.newProxyInstance(CcsConfigApi.class.getClassLoader(),
        new Class<?>[] {CcsConfigApi.class}, (p, m, a) -> a != null && a.length == 1 && a[0] instanceof String ? a[0] : null);
    TestApp.modules(Map.of("getCcsManager", noAb));
    new KWRouter.Builder().setApplication(TestApp.app()).setScheme("https")
        .setDegradeService(new DegradeH5Service()).build();
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();

    assertFalse(Router.getInstance().kwOpenRouter(from, "https://m.example.com/activity/spring?id=3"));
    Intent h5 = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals("com.quarinex.shell.action.ACTION_H5", h5.getAction());
    assertEquals("https://m.example.com/activity/spring?id=3", h5.getStringExtra("key_web_url"));
    assertEquals(AppH5Activity.class.getName(),
        TestApp.app().getPackageManager().resolveActivity(h5, 0).activityInfo.name);
  }
}
