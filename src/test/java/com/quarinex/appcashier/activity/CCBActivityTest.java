package com.quarinex.appcashier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.MultiInstanceInvalidationService;

import com.quarinex.appcashier.eventbus.CcbPayEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.router.RouterParams;
import com.quarinex.shell.ShadowKWKeyUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** Bank web pay (CCB): the bank's return page or the bank app's answer tells the pay page paid (0) or not (2). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowKWKeyUtils.class, instrumentedPackages = {"com.umeng", "com.quarinex.ss.util.encryption"})
public class CCBActivityTest {
  public static class PayPage {
    final List<Integer> codes = new ArrayList<>();

    public void onEventMainThread(CcbPayEvent e) {
      codes.add(e.getCode());
    }
  }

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
  public void returnPageMeansPaidAndABareAnswerFromTheBankAppMeansNot() throws Exception {
    TestApp.backend("stubs/backend/example");
    PayPage page = new PayPage();
    EventBusHelper.register(page);
    try {
      RouterParams params = new RouterParams();
      params.setUrl("<form action='https://bank.example/pay'></form>");
      Intent open = new Intent().putExtras(params.toBundle());
      CCBActivity paid = Robolectric.buildActivity(CCBActivity.class, open).create().start().resume().get();
      assertTrue(paid.shouldOverrideUrlLoading(paid.getWebview(), "https://pay.payshop.example/unipay_return.php?order=9"));
      assertTrue(paid.isFinishing());

      CCBActivity back = Robolectric.buildActivity(CCBActivity.class, open).create().start().resume().get();
      back.onNewIntent(new Intent());
      assertTrue(back.isFinishing());
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(0, 2), page.codes);
    } finally {
      EventBusHelper.unregister(page);
    }
  }
}
