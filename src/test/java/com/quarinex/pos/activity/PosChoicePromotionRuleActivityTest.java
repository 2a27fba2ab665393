package com.quarinex.pos.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.quarinex.pos.model.ConfirmOrderResponse;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Promotions on checkout (route promotionrule): each rule the order hit is listed with what it took off (in fen from the order). */
@RunWith(RobolectricTestRunner.class)
public class PosChoicePromotionRuleActivityTest {
  @Test
  public void listsTheRulesWithTheirDiscount() throws Exception {
    PosTestSupport.start();
    ArrayList<ConfirmOrderResponse.Rule> rules = new ArrayList<>();
    rules.add(rule("满减", "Tea fest", "500"));
    rules.add(rule("折扣", "Member day", "1250"));
    Bundle extras = new Bundle();
    extras.putSerializable("promotion", rules);
    Activity a = PosTestSupport.open("promotionrule", extras);
    assertTrue(PosTestSupport.shows(a.getWindow().getDecorView(), "【满减】Tea fest  -¥5.00"));
    assertTrue(PosTestSupport.shows(a.getWindow().getDecorView(), "【折扣】Member day  -¥12.50"));
  }

  private static ConfirmOrderResponse.Rule rule(String type, String name, String fen) {
    ConfirmOrderResponse.Rule r = new ConfirmOrderResponse.Rule();
    r.setRuleTypeName(type);
    r.setRuleName(name);
    r.setRuleDiscountPrice(fen);
    return r;
  }
}
