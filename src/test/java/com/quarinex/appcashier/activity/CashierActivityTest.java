package com.quarinex.appcashier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.MultiInstanceInvalidationService;

import backend.StubBackend;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.fragment.CashierFragment;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.internal.Internal;
import com.unionpay.UPPayAssistEx;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestApp;

/**
 * Online cashier (cmd nrpaycashier): the order's pay types come from the pay-cashier gateway, and
 * paying with UnionPay asks the gateway for the pay data and hands its tn to the UnionPay control,
 * which leaves the order unpaid (no success notice is sent); a pay the gateway refuses shows its
 * message and the cashier reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierActivityTest {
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
  public void payingAnOrderWithUnionPayAsksTheGatewayAndStartsTheControl() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/backend-08");
    CashierActivity cashier = openCashierAndPay(server);
    waitFor(server, () -> "TN20261214001".equals(UPPayAssistEx.getLastTn()));
    String asked = server.requests("POST", "/paycashier/query").get(0).query;
    assertTrue(asked, asked.startsWith("orderid=D100&partnerid=7&client=2&method=1&platformid=1"));
    List<StubBackend.Received> submit = server.requests("POST", "/paycashier/submit");
    assertTrue(submit.get(0).query, submit.get(0).query.startsWith("orderid=D100&partnerid=7&paytype=3&client=2"));
    assertTrue(submit.get(0).body, submit.get(0).body.contains("uid=U9") && submit.get(0).body.contains("skey=TK9"));
    assertTrue(server.requests("POST", "/paycashier/notify").isEmpty());
  }

  @Test
  public void aPayTheGatewayRefusesShowsItsMessageAndReloadsThePayTypes() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/backend-08-refused");
    openCashierAndPay(server);
    waitFor(server, () -> server.requests("POST", "/paycashier/query").size() == 2);
    assertEquals("Order already closed", ShadowToast.getTextOfLatestToast());
    assertTrue(server.requests("POST", "/paycashier/notify").isEmpty());
  }

  /** Opens the cashier by its cmd for order D100, waits for its pay types and confirms: the pay page starts. */
  private static CashierActivity openCashierAndPay(StubBackend server) throws Exception {
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setMUid("U9");
    login.setToken("TK9");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
    Activity from = Robolectric.buildActivity(KidBaseActivity.class).setup().get();
    Internal.getInstance().getRouter().kwOpenRouter(from, "https://m.shop.example/pay?cmd=nrpaycashier&dealcode=D100&partnerid=7");
    Intent started = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals(CashierActivity.class.getName(), started.getComponent().getClassName());
    CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, started).setup().visible().get();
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
