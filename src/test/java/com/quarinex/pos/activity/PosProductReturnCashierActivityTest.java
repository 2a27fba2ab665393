package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.pos.R;

import com.quarinex.pos.adapter.PosPayWayAdapter;
import com.quarinex.pos.model.PayTypeInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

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
    Bundle extras = new Bundle();
    extras.putBoolean("isOrderReturn", true);
    extras.putString("newOrderId", "R900");
    extras.putString("uid", "U7");
    extras.putString("posid", "POS-9");
    extras.putString("original", "D100");
    extras.putString("companyid", "CO-1");
    extras.putString("deal_mode", "0");
    PosProductReturnCashierActivity a = (PosProductReturnCashierActivity) PosTestSupport.open("goodsreturn", extras);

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
}
