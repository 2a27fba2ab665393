/*
 * Runs the gift flow under Robolectric with a stubbed backend. The first test builds one gift rule
 * in memory and passes it to the rule list. It opens the gift picker from that rule and checks the
 * per-gift and per-rule limits through toasts. It then hands the picker's result back to the rule
 * list by hand and checks the request posted before the cashier starts. The second test opens the
 * picker directly and types a count too long for a number, while the helpers find the count
 * dialog, build gift rows, force a layout and find a view by its exact text.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.PosGiftSaleResponse.ResultBean.RuleListBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * Gifts (route goodgiftdistributionsselect, as the sale opens it when gift rules apply, then
 * giftselect for a rule): gifts are counted up to what the rule grants, the chosen gifts go to the
 * cart and the cashier opens.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosGiftDistributionActivityTest {
  @Test
  public void grantsTheChosenGiftsOfARule() throws Exception {
    // The server handle is kept so the posted body can be checked at the end.
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/gift");
    RuleListBean rule = new RuleListBean();
    rule.setRuleId(77);
    rule.setRuleName("Buy tea, get cups");
    rule.setRuleTypeName("买赠");
    // The rule grants 2 gifts in all, while the rows offer 2 cups and 1 tray, 3 altogether; this
    // gap makes the first confirm fail until the tray is taken off.
    rule.setGiftGrantAmt(2);
    ArrayList<RuleListBean.SkuListBean> skus = new ArrayList<>();
    skus.add(sku("G1", "Tea cup", 2));
    skus.add(sku("G2", "Tea tray", 1));
    rule.setSkuList(skus);
    ArrayList<RuleListBean> rules = new ArrayList<>();
    rules.add(rule);
    PosGiftSaleResponse.ResultBean result = new PosGiftSaleResponse.ResultBean();
    result.setRuleList(rules);
    PosGiftSaleResponse giftSale = new PosGiftSaleResponse();
    giftSale.setResult(result);
    Bundle extras = new Bundle();
    extras.putSerializable("giftSale", giftSale);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    extras.putString("companyid", "CO-1");
    // The whole response travels as a Serializable extra, so every bean in it must be
    // Serializable; posid, uid and companyid reach the screen only through these extras.
    PosGiftDistributionActivity a = (PosGiftDistributionActivity) PosTestSupport.open("goodgiftdistributionsselect", extras);
    // Rows are bound after the screen opens, so the wait on the adapter count comes before any
    // layout or lookup.
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 1, "rules listed");
    layout(a.recyclerView);
    assertTrue(PosTestSupport.shows(a.recyclerView, "Buy tea, get cups"));
    PosStart.tap(a, "选择赠品");

    // The picker is the activity the rule list started from the tap above.
    PosSelectGiftActivity gifts = (PosSelectGiftActivity) PosTestSupport.next(a);
    PosTestSupport.idleUntil(() -> gifts.getRecyclerAdapter().getItemCount() == 2, "gifts listed");
    View screen = PosStart.layOut(gifts);
    PosStart.control(screen, "搜索");
    PosStart.control(screen, "扫码");
    View cup = gifts.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    View tray = gifts.recyclerView.findViewHolderForAdapterPosition(1).itemView;
    PosStart.control(cup, "加").performClick();
    PosStart.control(cup, "加").performClick();
    // Each cup row was built with amount and sendNum 2, so the third add goes over the row's
    // limit.
    PosStart.control(cup, "加").performClick(); // only 2 cups to give
    assertEquals("选择数量大于可赠送数量", ShadowToast.getTextOfLatestToast());
    PosStart.control(tray, "加").performClick();
    // Two cups plus one tray make 3, over the rule's grant of 2, so confirm is refused and the
    // picker must stay open.
    PosStart.tap(gifts, "确定"); // 3 gifts, the rule grants 2
    assertEquals("选择数量大于可赠送数量", ShadowToast.getTextOfLatestToast());
    assertTrue(!gifts.isFinishing());
    // Laid out again because the clicks may have rebound the rows, which would leave the earlier
    // holder views stale.
    PosStart.layOut(gifts);
    // Taking off the tray leaves 2 cups, exactly the grant, so the next confirm finishes the
    // picker.
    PosStart.control(gifts.recyclerView.findViewHolderForAdapterPosition(1).itemView, "减").performClick();
    PosStart.tap(gifts, "确定");
    assertTrue(gifts.isFinishing());
    // Robolectric does not pass results between activities on its own, so the picker's code and
    // intent are delivered to the rule list by hand.
    Shadows.shadowOf(a).receiveResult(gifts.getIntent(), Shadows.shadowOf(gifts).getResultCode(), Shadows.shadowOf(gifts).getResultIntent());

    PosTestSupport.click(text(a.getTitleBarLayout(), "确定"));
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "cashier opened; backend got " + server.requests());
    // The body is form-encoded, so it is URL-decoded before the JSON fragments inside it can be
    // matched.
    String body = java.net.URLDecoder.decode(server.requests("POST", "/api/ruleInfoNew").get(0).body, "UTF-8");
    // Only G1 with a count of 2 may be sent, because the tray was removed; the uid comes through
    // unchanged from the extras.
    assertTrue(body, body.contains("\"ErpCode\":\"G1\"") && body.contains("\"ReqNum\":2") && body.contains("\"RuleId\":77")
        && !body.contains("\"ErpCode\":\"G2\"") && body.contains("uid=U100"));
    // Unlike the peek in the wait above, this call takes the started intent off Robolectric's
    // queue.
    assertEquals(PosProductSaleCashierActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void refusesATypedGiftCountTooLongForANumber() throws Exception {
    PosTestSupport.start();
    RuleListBean rule = new RuleListBean();
    rule.setRuleId(77);
    ArrayList<RuleListBean.SkuListBean> skus = new ArrayList<>();
    skus.add(sku("G1", "Tea cup", 2));
    rule.setSkuList(skus);
    Bundle extras = new Bundle();
    // Opened directly, the picker takes a single rule under ruleListBean rather than the whole
    // gift-sale response.
    extras.putSerializable("ruleListBean", rule);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    PosSelectGiftActivity gifts = (PosSelectGiftActivity) PosTestSupport.open("giftselect", extras);
    PosTestSupport.idleUntil(() -> gifts.getRecyclerAdapter().getItemCount() == 1, "gift listed");
    layout(gifts.recyclerView);
    gifts.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_value).performClick();
    PosTestSupport.idleUntil(() -> countDialog(gifts) != null, "count asked");
    // Advances the main looper clock by 200 ms so the dialog's posted work has run before its
    // fields are written.
    ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    // Eleven digits are beyond int's maximum of 2147483647, and the test expects the same
    // over-limit toast for them.
    countDialog(gifts).tvMessage.setText("99999999999");
    countDialog(gifts).btnConfirm.performClick();
    assertEquals("选择数量大于可赠送数量", ShadowToast.getTextOfLatestToast());
  }

  /**
   * Returns the first PosInputDialog among the added fragments, or null while none is there.
   */
  private static PosInputDialog countDialog(PosSelectGiftActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof PosInputDialog) return (PosInputDialog) f;
    return null;
  }

  /**
   * Amount and sendNum get the same value, so a row may give exactly what it holds; price 0 keeps
   * gifts free.
   */
  private static RuleListBean.SkuListBean sku(String code, String name, int amount) {
    RuleListBean.SkuListBean s = new RuleListBean.SkuListBean();
    s.setGoodsCode(code);
    s.setGoodsName(name);
    s.setGoodsName2(name);
    s.setAmount(amount);
    s.setSendNum(amount);
    s.setPrice(0);
    return s;
  }

  private static void layout(View v) {
    // measure(0, 0) passes UNSPECIFIED for both sides; the fixed 1080 by 1920 layout after it
    // makes the recycler create holders for its rows.
    v.measure(0, 0);
    v.layout(0, 0, 1080, 1920);
  }

  /**
   * Depth-first search in child order for a TextView whose whole text equals t; returns the first
   * match, or null when none matches.
   */
  private static View text(View v, String t) {
    if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = text(((ViewGroup) v).getChildAt(i), t);
        if (f != null) return f;
      }
    }
    return null;
  }
}
