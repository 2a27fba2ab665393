package com.quarinex.appcashier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;

import backend.StubBackend;

import com.quarinex.appcashier.dialog.RedShareDialog;
import com.quarinex.appcashier.model.router.EnterPaySuccessModel;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.internal.Internal;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.TestApp;

/**
 * Pay success (cmd kwpaysuccess): with no coupon for the order, the page asks COC for the order's red
 * packet and offers it in the share dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {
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
  public void redPacketOfThePaidOrderIsOffered() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/backend-08");
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setMUid("U9");
    login.setToken("TK9");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);

    Activity from = Robolectric.buildActivity(KidBaseActivity.class).setup().get();
    Internal.getInstance().getRouter().kwOpenRouter(from, "kwpaysuccess",
        new EnterPaySuccessModel().setOrdercode("D100").setOrderprice(1250).setPayment(1250).toBundle());
    Intent started = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals(PaySuccessActivity.class.getName(), started.getComponent().getClassName());
    PaySuccessActivity a = Robolectric.buildActivity(PaySuccessActivity.class, started).setup().visible().get();
    waitFor(server, () -> {
      for (Fragment f : a.getSupportFragmentManager().getFragments()) {
        if (f instanceof RedShareDialog) return true;
      }
      return false;
    });
    String asked = server.requests("POST", "/coc/rp/register").get(0).body;
    assertTrue(asked, asked.contains("object_id=D100"));
  }

  private static void waitFor(StubBackend server, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    throw new AssertionError("not done; backend got " + server.requests());
  }
}
