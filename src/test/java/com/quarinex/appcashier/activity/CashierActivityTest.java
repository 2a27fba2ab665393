package com.quarinex.appcashier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import backend.StubBackend;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.fragment.CashierFragment;
import com.quarinex.component.internal.Internal;
import com.quarinex.main.main.activity.MainActivity;
import com.unionpay.UPPayAssistEx;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppStart;

/**
 * Online cashier (cmd nrpaycashier): the order's pay types come from the pay-cashier gateway, and
 * paying with UnionPay asks the gateway for the pay data and hands its tn to the UnionPay control,
 * which leaves the order unpaid (no success notice is sent); a pay the gateway refuses shows its
 * message and the cashier reloads.
 */
@RunWith(AppTestRunner.class)
public class CashierActivityTest {
  private static MainActivity main;

  @Test
  public void payingAnOrderWithUnionPayAsksTheGatewayAndStartsTheControl() throws Exception {
    main = AppStart.signIn("src/test/resources/backend-08");
    StubBackend server = AppStart.backend("src/test/resources/backend-08");
    CashierActivity cashier = openCashierAndPay(server);
    waitFor(server, () -> "TN20261214001".equals(UPPayAssistEx.getLastTn()));
    String asked = server.requests("POST", "/paycashier/query").get(0).query;
    assertTrue(asked, asked.startsWith("orderid=D100&partnerid=7&client=2&method=1&platformid=1"));
    List<StubBackend.Received> submit = server.requests("POST", "/paycashier/submit");
    assertTrue(submit.get(0).query, submit.get(0).query.startsWith("orderid=D100&partnerid=7&paytype=3&client=2"));
    assertTrue(submit.get(0).body, submit.get(0).body.contains("uid=M10001") && submit.get(0).body.contains("skey=example-token"));
    assertTrue(server.requests("POST", "/paycashier/notify").isEmpty());
  }

  @Test
  public void aPayTheGatewayRefusesShowsItsMessageAndReloadsThePayTypes() throws Exception {
    main = AppStart.signIn("src/test/resources/backend-08-refused");
    StubBackend server = AppStart.backend("src/test/resources/backend-08-refused");
    openCashierAndPay(server);
    waitFor(server, () -> server.requests("POST", "/paycashier/query").size() == 2);
    assertEquals("Order already closed", ShadowToast.getTextOfLatestToast());
    assertTrue(server.requests("POST", "/paycashier/notify").isEmpty());
  }

  /** Opens the cashier by its cmd for order D100, waits for its pay types and confirms: the pay page starts. */
  private static CashierActivity openCashierAndPay(StubBackend server) throws Exception {
    Internal.getInstance().getRouter().kwOpenRouter(main, "https://m.shop.example/pay?cmd=nrpaycashier&dealcode=D100&partnerid=7");
    CashierActivity cashier = (CashierActivity) AppStart.next(main, "the cashier");
    waitFor(server, () -> cashier.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof CashierFragment && ((CashierFragment) f).getFragmentAdapter().getOrderPayModel() != null
            && ((CashierFragment) f).getFragmentAdapter().getOrderPayModel().getPayTypeList() != null));
    cashier.findViewById(R.id.comfirm_pay).performClick();
    Intent pay = Shadows.shadowOf(cashier).getNextStartedActivity();
    assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    Robolectric.buildActivity(PayActivity.class, pay).setup();
    return cashier;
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
