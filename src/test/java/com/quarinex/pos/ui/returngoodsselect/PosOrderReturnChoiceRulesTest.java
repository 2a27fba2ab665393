/*
 * Opens the order-return product choice directly with hand-built lines, then taps a row's choice,
 * +, − and select-all to check the returnable count and the refund amount. Each test goes through
 * open, which starts the stub backend on the orderreturn fixtures and waits until the adapter
 * holds every line. row then lays the list out so the first view holder is bound.
 */
package com.quarinex.pos.ui.returngoodsselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.AfterSaleProductInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** The rules of picking what comes back from an order (route orderreturnchoiceproduct). */
@RunWith(AppTestRunner.class)
public class PosOrderReturnChoiceRulesTest {

  /** Pre-pick order (deal mode 1): 10 sold, 4 picked up, 3 refunded of which 1 picked: 6 - 2 = 4 may come back. */
  @Test
  public void aChosenLineReturnsWhatMayStillComeBackAndNoMore() throws Exception {
    PosOrderReturnChoiceProductActivity a = open(false, "1", line("Green tea", 10, 4, 3, 1, "1000"));
    View row = row(a);
    row.findViewById(R.id.choice).performClick();
    TextView count = row.findViewById(R.id.tv_value);
    // Choosing a line fills in its whole returnable count, and with only one line select-all turns
    // on as well.
    assertEquals("4", count.getText().toString());
    assertTrue(a.tvSelectAll.isSelected());
    row.findViewById(R.id.iv_add).performClick();
    // + at the cap of 4 has no effect.
    assertEquals("4", count.getText().toString());
    row.findViewById(R.id.iv_subtract).performClick();
    assertEquals("3", count.getText().toString());
    // 3 of 10 paid 10.00 together: 3.00 back
    assertTrue(PosTestSupport.shows(row, "¥3.00"));
    // Unchoosing resets the count to 0 and clears select-all.
    row.findViewById(R.id.choice).performClick();
    assertEquals("0", count.getText().toString());
    assertFalse(a.tvSelectAll.isSelected());
  }

  /** Normal order: sold less refunded less the units kept by a deposit; a whole-order return takes every line and can't be narrowed. */
  @Test
  public void aWholeOrderReturnTakesEveryLineWhole() throws Exception {
    PosOrderReturnChoiceProductActivity a = open(true, "0", line("Green tea", 5, 0, 1, 0, "1000"));
    View row = row(a);
    TextView count = row.findViewById(R.id.tv_value);
    // The count already shows 4 before any tap.
    assertEquals("4", count.getText().toString());
    row.findViewById(R.id.choice).performClick();
    row.findViewById(R.id.iv_subtract).performClick();
    a.tvSelectAll.performClick();
    // Unchoose, − and select-all all leave the line whole and chosen.
    assertEquals("4", count.getText().toString());
    assertTrue(row.findViewById(R.id.choice).isSelected());
    assertTrue(a.tvSelectAll.isSelected());
  }

  private static PosOrderReturnChoiceProductActivity open(boolean wholeOrder, String dealMode, AfterSaleProductInfo... lines)
      throws Exception {
    PosTestSupport.startWith("src/test/resources/10-pos/orderreturn");
    ArrayList<AfterSaleProductInfo> list = new ArrayList<>();
    for (AfterSaleProductInfo l : lines) list.add(l);
    Bundle extras = new Bundle();
    extras.putParcelableArrayList("list", list);
    extras.putBoolean("is_all_after_sale", wholeOrder);
    extras.putString("uid", "U7");
    extras.putString("orderid", "D100");
    extras.putString("deal_mode", dealMode);
    PosOrderReturnChoiceProductActivity a =
        (PosOrderReturnChoiceProductActivity) PosTestSupport.open("orderreturnchoiceproduct", extras);
    // open returns only once every passed line is in the adapter, so callers can lay out and read
    // rows at once.
    PosTestSupport.idleUntil(() -> a.recyclerView.getAdapter().getItemCount() == lines.length, "lines shown");
    return a;
  }

  private static View row(PosOrderReturnChoiceProductActivity a) {
    // measure(0, 0) passes an unspecified spec with no size limit; the layout that follows binds
    // position 0, so its view holder is not null.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    return a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
  }

  /**
   * Trade id 11 and sold price 100 are fixed. paid is in cents, so 1000 is the 10.00 used in the
   * tests' examples.
   */
  private static AfterSaleProductInfo line(String title, int sold, int picked, int refunded, int pickedRefunded, String paid) {
    AfterSaleProductInfo info = new AfterSaleProductInfo();
    info.setItemTitle(title);
    info.setTradeId(11L);
    info.setTradeNum(sold);
    info.setPickedNum(picked);
    info.setRefundNum(refunded);
    info.setPickedRefundNum(pickedRefunded);
    info.setTradeTotalPayment(paid);
    info.setItemSoldPrice("100");
    return info;
  }
}
