/*
 * Opens the gift-rule screen with one rule, R-77 with one free cup, and one chosen return line of
 * 2 Green tea. It waits for the rule to render, taps back, and checks what ResultRouter receives:
 * the chosen line followed by the gift turned into a return line. The two helpers are the
 * fixed-size layout and the visible-by-id search also used for the other return screens.
 */
package com.quarinex.pos.ui.returngift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.AfterSaleProductInfo;
import com.quarinex.pos.model.PosOrderGiftActiveModel;
import com.quarinex.pos.model.PosOrderGiftTradeModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import result.ResultRouter;

/**
 * Gifts on an order return (route posorderrefundgiftrule, opened by the order-return product
 * choice when the returned goods earned gifts): a rule whose gifts all go back lists them as
 * such, and its gift (1 cup) is returned with the chosen goods.
 */
@RunWith(AppTestRunner.class)
public class PosOrderGiftActivityTest {
  @Test
  public void returnsTheGiftsOfTheRule() throws Exception {
    PosTestSupport.start();
    PosOrderGiftTradeModel cup = new PosOrderGiftTradeModel();
    cup.setProductCode("G1");
    cup.setItemTitle("Tea cup");
    cup.setGiftTradeId("21");
    cup.setTradeNum(1);
    // One cup sold with a minimum return of one, so the whole gift must come back; the returned
    // cup is checked below for a return number of 1.
    cup.setMinReturnNum(1);
    cup.setItemSoldPrice("0");
    ArrayList<PosOrderGiftTradeModel> gifts = new ArrayList<>();
    gifts.add(cup);
    PosOrderGiftActiveModel rule = new PosOrderGiftActiveModel();
    rule.setActiveId("R-77");
    rule.setActiveName("Buy tea, get a cup");
    // This grant type is the one the screen is expected to label 全部退货.
    rule.setGiftGrantType("1");
    rule.setGiftList(gifts);
    ArrayList<PosOrderGiftActiveModel> rules = new ArrayList<>();
    rules.add(rule);
    AfterSaleProductInfo tea = new AfterSaleProductInfo();
    tea.setItemTitle("Green tea");
    tea.setReturnNum(2);
    ArrayList<AfterSaleProductInfo> chosen = new ArrayList<>();
    chosen.add(tea);
    List<List<AfterSaleProductInfo>> back = new ArrayList<>();
    // The listener appends each delivered list, so a single back tap should leave exactly one
    // entry.
    ResultRouter.INSTANCE.onResult(list -> { back.add(list); return kotlin.Unit.INSTANCE; });
    Bundle extras = new Bundle();
    extras.putParcelableArrayList("order_gift_rule_list", rules);
    extras.putParcelableArrayList("order_choice_list", chosen);
    PosOrderGiftActivity a = (PosOrderGiftActivity) PosTestSupport.open("posorderrefundgiftrule", extras);
    View screen = a.getWindow().getDecorView();
    PosTestSupport.idleUntil(() -> { layout(screen); return PosTestSupport.shows(screen, "R-77"); }, "rule listed");
    assertTrue(PosTestSupport.shows(screen, "全部退货"));

    // tv_back both delivers the result and finishes the screen.
    PosTestSupport.click(shown(screen, R.id.tv_back));
    assertEquals(1, back.size());
    List<AfterSaleProductInfo> returned = back.get(0);
    // Two entries: the tea at index 0 as passed in, and the cup appended after it at index 1.
    assertEquals(2, returned.size());
    assertEquals("G1", returned.get(1).getProductCode());
    assertEquals(Integer.valueOf(1), returned.get(1).getReturnNum());
    // The gift's string trade id "21" comes back as the line's Long trade id 21.
    assertEquals(Long.valueOf(21L), returned.get(1).getTradeId());
    assertTrue(a.isFinishing());
  }

  /**
   * Exact 1080×1920 measure and layout, so isShown and view sizes are those of a real screen.
   */
  private static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
  }

  private static View shown(View v, int id) {
    if (v.getId() == id && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = shown(((ViewGroup) v).getChildAt(i), id);
        if (f != null) return f;
      }
    }
    return null;
  }
}
