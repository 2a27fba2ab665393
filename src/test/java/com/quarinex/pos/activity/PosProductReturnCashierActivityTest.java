package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;

import com.quarinex.pos.adapter.PosPayWayAdapter;
import com.quarinex.pos.dialog.PosPayDialog;
import com.quarinex.pos.model.PayTypeInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * Return checkout (route goodsreturn, from the order return): the refund cashier is loaded for the
 * new refund order and offers only the ways the original order was paid; at a phone's size each figure reads beside
 * its label.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosProductReturnCashierActivityTest {
  @Test
  public void refundsTheWayTheOrderWasPaid() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/returncashier");
    PosProductReturnCashierActivity a = openRefundOfOrderD100();

    PosTestSupport.idleUntil(() -> a.needPay1.getText().toString().equals("11.66"), "refund cashier loaded; backend got " + server.requests());
    String load = server.requests("POST", "/api/loadCashier").get(0).body;
    assertTrue(load, load.contains("R900") && load.contains("D100") && load.contains("POS-9"));
    List<PayTypeInfo> offered = ((PosPayWayAdapter) a.getRecyclerAdapter()).getDataList();
    // the header row, then cash only: WeChat pay was not used on the original order
    assertEquals(2, offered.size());
    assertEquals("1001", offered.get(1).getInterface_code());
    View screen = PosStart.layOut(a);
    PosStart.beside(screen, "待退金额：", a.needPay1);
    View head = a.recyclerView.getChildAt(0);
    PosStart.beside(head, "应退金额", head.findViewById(R.id.total));
    PosStart.beside(head, "已退款", head.findViewById(R.id.paid));
    PosStart.beside(head, "还需退款", head.findViewById(R.id.need_pay));
    PosStart.beside(head, "找零", head.findViewById(R.id.change));
  }

  /**
   * A refund to the bank (农行) for an original payment whose trade number the order lacks cannot be sent: the
   * cashier is told, and the screen is not left behind the loading dialog.
   */
  @Test
  public void aBankRefundThatCannotBeSentLeavesNoLoadingDialog() throws Exception {
    PosTestSupport.startWith("src/test/resources/10-pos/returncashier-bank");
    PosProductReturnCashierActivity a = openRefundOfOrderD100();
    PosTestSupport.idleUntil(() -> a.needPay1.getText().toString().equals("11.66"), "refund cashier loaded");
    assertEquals("3101", ((PosPayWayAdapter) a.getRecyclerAdapter()).getDataList().get(1).getInterface_code());
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
    PosTestSupport.idleUntil(() -> payDialog(a) != null, "amount asked");
    payDialog(a).getView().findViewById(R.id.commit).performClick();
    PosTestSupport.idleUntil(() -> "交易类型不能为空".equals(ShadowToast.getTextOfLatestToast()), "refund stopped");
    assertNull(a.getSupportFragmentManager().findFragmentByTag("pay_loading_dialog"));
  }

  /** Opens the refund cashier for refund order R900 of the original order D100. */
  private static PosProductReturnCashierActivity openRefundOfOrderD100() throws Exception {
    Bundle extras = new Bundle();
    extras.putBoolean("isOrderReturn", true);
    extras.putString("newOrderId", "R900");
    extras.putString("uid", "U7");
    extras.putString("posid", "POS-9");
    extras.putString("original", "D100");
    extras.putString("companyid", "CO-1");
    extras.putString("deal_mode", "0");
    PosProductReturnCashierActivity a = (PosProductReturnCashierActivity) PosTestSupport.open("goodsreturn", extras);
    return a;
  }

  private static PosPayDialog payDialog(PosProductReturnCashierActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosPayDialog && f.getView() != null) return (PosPayDialog) f;
    }
    return null;
  }
}
