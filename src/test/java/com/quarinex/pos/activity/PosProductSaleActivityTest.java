/*
 * Tests the sale screen under Robolectric with a stubbed backend in three ways. Opening it
 * registers the device and adds the sale fragment. In the held-sale test, the chooser's result is
 * fed back and the customer's held cart is taken in, whether or not a salesman is asked for first.
 * In the binding test, the mobile binding dialog outlives a recreate of the activity, and the
 * mobile typed afterwards is bound. Dialogs are found by testing the views of shown dialog
 * fragments, since the test only knows them by what they contain.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.function.Predicate;

import account.PosAccountInfo;

import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosMemberBindDialog;
import com.quarinex.pos.util.PrintUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;

import backend.StubBackend;
import testsupport.AppStart;

/** Goods sale (route posproductsale): the device is registered with the backend and the cart opens. */
@RunWith(AppTestRunner.class)
public class PosProductSaleActivityTest {
  @Test
  public void registersTheDeviceAndOpensTheCart() throws Exception {
    StubBackend server = PosTestSupport.start();
    PosProductSaleActivity a = (PosProductSaleActivity) PosTestSupport.open("posproductsale", null);
    // Registration finishes after the screen opens; the test waits for the shared account object
    // to take the POS id.
    PosTestSupport.idleUntil(() -> "POS-9".equals(PosAccountInfo.current.getPosId()), "device registered; backend got " + server.requests());
    assertEquals("CO-1", PosAccountInfo.current.getCompanyId());
    // The registration is a GET whose query must carry the store's dept code.
    assertTrue(server.requests("GET", "/api/registerDevice").get(0).query.contains("deptCode=D001"));
    assertTrue(a.saleFragment.isAdded());
  }

  /**
   * 调单 under 功能, at a phone's size: the till keeps two held sales, so the chooser (scheduleorder) opens; the one
   * picked by its goods comes back to the sale, which asks for that customer's cart (the salesman named first where
 * asked) and takes it in by 确定.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void bringsBackTheChosenHeldSale() throws Exception {
    PosProductSaleActivity sale = PosStart.openSale(PosStart.signIn(), "posproductsale", "src/test/resources/10-pos/heldsales");
    // The backend handle for the same directory, used below to check the requests made after the
    // sale opened.
    StubBackend server = AppStart.backend("src/test/resources/10-pos/heldsales");
    PosStart.tap(sale, "功能");
    // The function dialog is the shown dialog whose view contains 调单.
    PosTestSupport.click(PosStart.control(dialog(sale, v -> PosStart.find(v, "调单") != null), "调单"));
    PosScheduleOrderActivity chooser = (PosScheduleOrderActivity) PosTestSupport.next(sale);
    PosTestSupport.idleUntil(() -> PosTestSupport.shows(PosStart.layOut(chooser), "Teapot"), "held sales listed");
    // The click goes to the parent of the goods text so the whole held-sale row receives it.
    PosTestSupport.click((View) PosStart.control(PosStart.layOut(chooser), "Green tea 250g").getParent());
    PosStart.tap(chooser, "确定");
    assertTrue(chooser.isFinishing());
    // Robolectric does not deliver the chooser's result on its own, so it is passed to the sale by
    // hand.
    Shadows.shadowOf(sale).receiveResult(chooser.getIntent(), Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
    // Taking the chosen held sale switches the current uid to that sale's customer.
    assertEquals("900000012", PosAccountInfo.current.getUid());

    // Either dialog may come first: the cart offer, known by its question text, or the salesman
    // prompt, known by a tv_message view.
    Predicate<View> offer = v -> PosStart.findContaining(v, "是否需要调入") != null, salesman = v -> v.findViewById(R.id.tv_message) != null;
    PosTestSupport.idleUntil(() -> dialog(sale, offer) != null || dialog(sale, salesman) != null, "salesman or held cart asked; backend got " + server.requests());
    // When the salesman prompt comes first, a salesman code is typed and confirmed, and then the
    // cart offer is awaited.
    if (dialog(sale, offer) == null) {
      ((TextView) dialog(sale, salesman).findViewById(R.id.tv_message)).setText("S01");
      PosTestSupport.click(PosStart.control(dialog(sale, salesman), "确定"));
      PosTestSupport.idleUntil(() -> dialog(sale, offer) != null, "held cart offered; backend got " + server.requests());
    }
    // In either order, a cart query must have been posted with the held customer's uid.
    assertTrue(server.requests().toString(), server.requests("POST", "/api/queryShopCart").stream().anyMatch(r -> r.body.contains("uid=900000012")));
    PosTestSupport.click(PosStart.control(dialog(sale, offer), "确定"));
    PosTestSupport.idleUntil(() -> PosTestSupport.shows(PosStart.layOut(sale), "Green tea 250g"), "held cart shown; backend got " + server.requests());
  }

  /**
   * A member without a mobile signs in and 确定 opens the mobile binding; the screen is turned (made again) while it
   * is open, and the mobile typed then is bound and kept in the POS settings.
   */
  @Test
  public void bindsAMobileTypedAfterTheScreenWasTurned() throws Exception {
    PosTestSupport.start();
    PosProductSaleActivity a = (PosProductSaleActivity) PosTestSupport.open("posproductsale", null);
    // The member login dialog is known by having a view with the content id.
    PosTestSupport.idleUntil(() -> dialog(a, v -> v.findViewById(R.id.content) != null) != null, "member login offered");
    // From here on, requests are read from the backend handle for the member-bind directory.
    StubBackend server = AppStart.backend("src/test/resources/10-pos/member-bind");
    View login = dialog(a, v -> v.findViewById(R.id.content) != null);
    ((TextView) login.findViewById(R.id.content)).setText("Han Meimei");
    PosTestSupport.click(login.findViewById(R.id.commit));
    Predicate<View> offer = v -> PosStart.findContaining(v, "是否补录") != null;
    PosTestSupport.idleUntil(() -> dialog(a, offer) != null, "binding offered; backend got " + server.requests());
    PosTestSupport.click(PosStart.find(dialog(a, offer), "确定"));
    PosTestSupport.idleUntil(() -> bind(a) != null, "binding open");

    // Robolectric's activity shadow keeps its controller in a private field; recreate on it
    // rebuilds the activity as a configuration change would and returns the new instance.
    ActivityController<?> screen = ReflectionHelpers.getField(Shadows.shadowOf(a), "controller");
    PosProductSaleActivity turned = (PosProductSaleActivity) screen.recreate().get();
    // The dialog is looked up on the new activity, whose fragment manager holds the restored
    // fragments.
    PosTestSupport.idleUntil(() -> bind(turned) != null, "binding open again");
    ((TextView) bind(turned).getView().findViewById(R.id.content)).setText("13800000009");
    PosTestSupport.click(bind(turned).getView().findViewById(R.id.commit));
    // The bound mobile is expected in the POS settings that PrintUtil returns, so the wait watches
    // that value.
    PosTestSupport.idleUntil(() -> "13800000009".equals(PrintUtil.getPosSettingModel().getMemberMobile()), "mobile bound; backend got " + server.requests());
    assertTrue(server.requests("GET", "/api/userByCellphone").get(0).query.contains("mobile=13800000009"));
  }

  private static PosMemberBindDialog bind(PosProductSaleActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      // A view is required so that only a dialog whose view has been created is returned.
      if (f instanceof PosMemberBindDialog && f.getView() != null) return (PosMemberBindDialog) f;
    }
    return null;
  }

  /** The view of a dialog on the screen that the test holds for. */
  private static View dialog(PosProductSaleActivity a, Predicate<View> test) {
    // Returns the view of the first dialog fragment, in fragment manager order, that has a view
    // and passes the test, or null.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof DialogFragment && f.getView() != null && test.test(f.getView())) return f.getView();
    }
    return null;
  }
}
