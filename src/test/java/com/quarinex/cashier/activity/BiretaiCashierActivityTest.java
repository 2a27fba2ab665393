package com.quarinex.cashier.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.MultiInstanceInvalidationService;

import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.router.Router;
import com.quarinex.shell.ShadowKWKeyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** Biretai cashier (route biretaiCashier): the cashier's web page of the route is opened. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowKWKeyUtils.class, instrumentedPackages = {"com.umeng", "com.quarinex.ss.util.encryption"})
public class BiretaiCashierActivityTest {
  @Before
  public void roomService() {
    // the KV cache is a Room database: its invalidation service (declared by Room's manifest) answers its bind as on a device
    Application app = TestApp.app();
    Intent room = new Intent(app, MultiInstanceInvalidationService.class);
    Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, room.getComponent(),
        Robolectric.buildService(MultiInstanceInvalidationService.class).get().onBind(room));
    try {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    } catch (NullPointerException e) {
      // an asynchronous start-up task of AppContext may open the cache before the service above is set
      if (!e.getStackTrace()[0].getClassName().startsWith("androidx.room.")) throw e;
    }
  }

  @Test
  public void opensTheCashierPageOfTheRoute() {
    String page = HostUrls.BaseHosts.appHost + "biretai/cashier?orderid=D100";
    Activity from = Robolectric.buildActivity(KidBaseActivity.class).setup().get();
    Router.getInstance().build("biretaiCashier").withString("key_web_url", page).navigation(from);
    Intent started = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals(BiretaiCashierActivity.class.getName(), started.getComponent().getClassName());
    BiretaiCashierActivity a = Robolectric.buildActivity(BiretaiCashierActivity.class, started).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(page, Shadows.shadowOf(a.getWebview()).getLastLoadedUrl());
  }
}
