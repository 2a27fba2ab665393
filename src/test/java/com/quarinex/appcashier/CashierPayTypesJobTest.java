package com.quarinex.appcashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.appcashier.activity.CashierActivity;
import com.quarinex.appcashier.activity.PayActivity;
import com.quarinex.component.internal.Internal;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.shell.R;
import com.unionpay.UPPayAssistEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppStart;

/**
 * Online cashier (issue 24 item 3, cmd nrpaycashier): the order's pay types from the gateway are seen under the
 * title bar, and the confirm button ("确认支付") pays with the selected one.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierPayTypesJobTest {

  @Test
  public void thePayTypesAreSeenAndTheConfirmPays() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/24-jobs");
    Internal.getInstance().getRouter().kwOpenRouter(main, "https://m.shop.example/pay?cmd=nrpaycashier&dealcode=D200&partnerid=7");
    Activity cashier = AppStart.next(main, "the cashier");
    assertEquals(CashierActivity.class, cashier.getClass());
    View root = cashier.findViewById(android.R.id.content);
    AppStart.idleUntil(() -> seen(root, "Alipay"), "the pay types");
    assertTrue(seen(root, "UnionPay") && seen(root, "WeChat Pay"));
    assertTrue("the title bar has no room", cashier.findViewById(R.id.layout_titlebar).getHeight() > 0);
    assertTrue("the confirm button is not seen", seen(root, "确认支付"));

    cashier.findViewById(R.id.comfirm_pay).performClick();
    Activity pay = AppStart.next(cashier, "the pay page");
    assertEquals(PayActivity.class, pay.getClass());
    AppStart.idleUntil(() -> "TN20261215024".equals(UPPayAssistEx.getLastTn()), "the UnionPay control");
  }

  static boolean seen(View v, String text) {
    if (v == null || v.getVisibility() != View.VISIBLE) return false;
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
      Rect r = new Rect();
      return v.isShown() && v.getGlobalVisibleRect(r) && r.height() > 0 && r.width() > 0;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (seen(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
