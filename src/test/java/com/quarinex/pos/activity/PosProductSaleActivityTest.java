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

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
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
    PosTestSupport.idleUntil(() -> "POS-9".equals(PosAccountInfo.current.getPosId()), "device registered; backend got " + server.requests());
    assertEquals("CO-1", PosAccountInfo.current.getCompanyId());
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
    StubBackend server = AppStart.backend("src/test/resources/10-pos/heldsales");
    PosStart.tap(sale, "功能");
    PosTestSupport.click(PosStart.control(dialog(sale, v -> PosStart.find(v, "调单") != null), "调单"));
    PosScheduleOrderActivity chooser = (PosScheduleOrderActivity) PosTestSupport.next(sale);
    PosTestSupport.idleUntil(() -> PosTestSupport.shows(PosStart.layOut(chooser), "Teapot"), "held sales listed");
    PosTestSupport.click((View) PosStart.control(PosStart.layOut(chooser), "Green tea 250g").getParent());
    PosStart.tap(chooser, "确定");
    assertTrue(chooser.isFinishing());
    Shadows.shadowOf(sale).receiveResult(chooser.getIntent(), Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
    assertEquals("900000012", PosAccountInfo.current.getUid());

    Predicate<View> offer = v -> PosStart.findContaining(v, "是否需要调入") != null, salesman = v -> v.findViewById(R.id.tv_message) != null;
    PosTestSupport.idleUntil(() -> dialog(sale, offer) != null || dialog(sale, salesman) != null, "salesman or held cart asked; backend got " + server.requests());
    if (dialog(sale, offer) == null) {
      ((TextView) dialog(sale, salesman).findViewById(R.id.tv_message)).setText("S01");
      PosTestSupport.click(PosStart.control(dialog(sale, salesman), "确定"));
      PosTestSupport.idleUntil(() -> dialog(sale, offer) != null, "held cart offered; backend got " + server.requests());
    }
    assertTrue(server.requests().toString(), server.requests("POST", "/api/queryShopCart").stream().anyMatch(r -> r.body.contains("uid=900000012")));
    PosTestSupport.click(PosStart.control(dialog(sale, offer), "确定"));
    PosTestSupport.idleUntil(() -> PosTestSupport.shows(PosStart.layOut(sale), "Green tea 250g"), "held cart shown; backend got " + server.requests());
  }

  /** The view of a dialog on the screen that the test holds for. */
  private static View dialog(PosProductSaleActivity a, Predicate<View> test) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof DialogFragment && f.getView() != null && test.test(f.getView())) return f.getView();
    }
    return null;
  }
}
