package com.quarinex.appcashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.appcashier.activity.CashierActivity;
import com.quarinex.appcashier.activity.PayActivity;
import com.quarinex.component.internal.Internal;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.shell.R;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppStart;

/**
 * Online cashier (cmd nrpaycashier): the order's pay types from the gateway are seen under the
 * title bar, exactly the chosen one marked (a tap on another asks the gateway for it, and the mark moves), and the
 * confirm button ("确认支付") pays with the selected one.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
    assertEquals("UnionPay", marked(root));
    assertTrue("the title has no word", seen(root, "收银台"));

    StubBackend gateway = AppStart.backend("src/test/resources/24-jobs-wechat-chosen"); // the gateway answers the tap
    row(root, "WeChat Pay").performClick();
    AppStart.idleUntil(() -> "WeChat Pay".equals(marked(root)), "the mark on WeChat Pay");
    assertTrue(gateway.requests("POST", "/paycashier/query").get(0).query.contains("newpaytype=1"));
    AppStart.backend("src/test/resources/24-jobs");
    row(root, "UnionPay").performClick();
    AppStart.idleUntil(() -> "UnionPay".equals(marked(root)), "the mark back on UnionPay");
    assertTrue("the title bar has no room", cashier.findViewById(R.id.layout_titlebar).getHeight() > 0);
    assertTrue("the confirm button is not seen", seen(root, "确认支付"));

    cashier.findViewById(R.id.comfirm_pay).performClick();
    Activity pay = AppStart.next(cashier, "the pay page");
    assertEquals(PayActivity.class, pay.getClass());
    AppStart.idleUntil(() -> "TN20261215024".equals(UPPayAssistEx.getLastTn()), "the UnionPay control");
  }

  /** The pay type row (R.id.cashier_Item_RL) showing the name. */
  static View row(View v, String name) {
    if (v.getId() == R.id.cashier_Item_RL && seen(v, name)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = row(((ViewGroup) v).getChildAt(i), name);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * The name of the one row whose mark (R.id.sel_tv) is selected, else what is wrong: a mark not seen, none or
   * several selected, or a selected mark in the colour of an unselected one.
   */
  static String marked(View root) {
    List<String> marked = new ArrayList<>();
    Set<Integer> on = new HashSet<>();
    Set<Integer> off = new HashSet<>();
    for (String each : new String[] {"UnionPay", "WeChat Pay", "Alipay"}) {
      View row = row(root, each);
      View mark = row == null ? null : row.findViewById(R.id.sel_tv);
      Rect r = new Rect();
      if (mark == null || !mark.getGlobalVisibleRect(r) || r.width() == 0 || r.height() == 0) return "no mark seen on " + each;
      int colour = ((GradientDrawable) mark.getBackground().getCurrent()).getColor().getDefaultColor();
      if (mark.isSelected()) {
        marked.add(each);
        on.add(colour);
      } else {
        off.add(colour);
      }
    }
    on.retainAll(off);
    if (!on.isEmpty()) return "the chosen mark looks like the others";
    return marked.size() == 1 ? marked.get(0) : "marked: " + marked;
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
