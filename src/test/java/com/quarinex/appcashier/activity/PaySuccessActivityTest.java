package com.quarinex.appcashier.activity;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.appcashier.dialog.RedShareDialog;
import com.quarinex.appcashier.model.router.EnterPaySuccessModel;
import com.quarinex.component.internal.Internal;
import com.quarinex.main.main.activity.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/**
 * Pay success (cmd kwpaysuccess): with no coupon for the order, the page asks COC for the order's red
 * packet and offers it in the share dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

  @Test
  public void redPacketOfThePaidOrderIsOffered() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-08");
    StubBackend server = AppStart.backend("src/test/resources/backend-08");

    Internal.getInstance().getRouter().kwOpenRouter(main, "kwpaysuccess",
        new EnterPaySuccessModel().setOrdercode("D100").setOrderprice(1250).setPayment(1250).toBundle());
    PaySuccessActivity a = (PaySuccessActivity) AppStart.next(main, "the pay success page");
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
