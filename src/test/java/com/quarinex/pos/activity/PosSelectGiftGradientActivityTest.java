/*
 * Opens the stage gift screen with a rule built here: order value 10000 and one stage with
 * threshold 5000, limit 1, and a cup with 5 in stock. The order reaches the stage 10000 / 5000 = 2
 * times, so the stage row shows 2 shares. The first test hands out one share with the stage's 减,
 * adds one cup, is refused a second, and checks the rule returned under "ruleListBean". The second
 * types 11-digit counts, longer than any int, into the shares and the cup count and expects a
 * toast each time. type drives the count dialog, dialog finds it, and layout gives the list
 * bounds.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.model.PosGiftSaleResponse.ResultBean.RuleListBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Stage gifts (route giftselectgradient, opened by the gift handout for a rule with stages): a
 * 100.00 order reaches the 50.00 stage twice, one share is handed out, so only one cup may be
 * given, and the rule goes back with it.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosSelectGiftGradientActivityTest {
  @Test
  public void handsOutOneShareOfAStage() throws Exception {
    PosTestSupport.start();
    PosSelectGiftGradientActivity a = (PosSelectGiftGradientActivity) PosTestSupport.open("giftselectgradient", cupRule());
    // The rows come up after the screen starts, so the list is laid out on each poll until the cup
    // shows.
    PosTestSupport.idleUntil(() -> { layout(a.recyclerView); return PosTestSupport.shows(a.recyclerView, "Tea cup"); }, "stage and its gifts shown");
    View row = a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("2", ((android.widget.TextView) row.findViewById(R.id.tv_value)).getText().toString()); // shares reached

    // layOut gives the whole window real sizes, because control refuses 0 px views.
    PosStart.layOut(a);
    row = a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    assertEquals(R.id.iv_subtract, PosStart.control(row, "减").getId()); // the stage's own, above its gifts
    // After this the stage's num is 1, as the returned rule checks.
    PosStart.control(row, "减").performClick(); // hand out one share
    PosStart.layOut(a);
    // The row is fetched again after a fresh layout, since the click may rebind it.
    row = a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    // The first child of the stage's inner gift list is the cup's row.
    View gift = ((ViewGroup) row.findViewById(R.id.gradient_iten_recycler)).getChildAt(0);
    PosStart.control(gift, "加").performClick();
    PosStart.layOut(a);
    gift = ((ViewGroup) a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gradient_iten_recycler)).getChildAt(0);
    PosStart.control(gift, "加").performClick(); // a second cup is over the share's limit
    // The limit is 1 cup for the 1 share handed out, so the second add is refused with this toast
    // and the count stays at 1.
    assertEquals("赠品数量不能大于发放限量", ShadowToast.getTextOfLatestToast());

    PosStart.tap(a, "确定");
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    // The rule comes back under the same key it was passed in with.
    RuleListBean back = (RuleListBean) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("ruleListBean");
    assertTrue(back.isSelect());
    // The expected result is 1 share, a cup count of 1, and reqNum 1 on the cup's rule info.
    assertEquals(1, back.getStages().get(0).getNum());
    assertEquals(1, back.getStages().get(0).getSkuList().get(0).getCount());
    assertEquals(1, back.getStages().get(0).getSkuList().get(0).getRuleinfonewBean().getReqNum());
  }

  @Test
  public void refusesTypedCountsTooLongForANumber() throws Exception {
    PosTestSupport.start();
    PosSelectGiftGradientActivity a = (PosSelectGiftGradientActivity) PosTestSupport.open("giftselectgradient", cupRule());
    PosTestSupport.idleUntil(() -> { layout(a.recyclerView); return PosTestSupport.shows(a.recyclerView, "Tea cup"); }, "stage and its gifts shown");
    View row = a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    // 11 digits exceed the int maximum 2147483647, which has 10; the screen answers with the
    // threshold toast.
    type(a, row.findViewById(R.id.tv_value), "99999999999"); // the stage's shares
    assertTrue(ShadowToast.getTextOfLatestToast().contains("大于订单门槛"));
    PosStart.layOut(a);
    View gift = ((ViewGroup) a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gradient_iten_recycler)).getChildAt(0);
    // The cup's count gets its own toast for the same input.
    type(a, gift.findViewById(R.id.tv_value), "99999999999"); // the cup's count
    assertEquals("选择数量大于可赠送数量", ShadowToast.getTextOfLatestToast());
  }

  private static void type(PosSelectGiftGradientActivity a, View count, String text) throws Exception {
    // Clicking the count opens the input dialog, which is polled for.
    count.performClick();
    PosTestSupport.idleUntil(() -> dialog(a) != null, "count asked");
    dialog(a).tvMessage.setText(text);
    dialog(a).btnConfirm.performClick();
    // Runs pending main-thread work so that the toast from confirm is posted before the assert
    // reads it.
    ShadowLooper.idleMainLooper();
  }

  private static PosInputDialog dialog(PosSelectGiftGradientActivity a) {
    // Returns the first PosInputDialog fragment, whether or not its view exists yet.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof PosInputDialog) return (PosInputDialog) f;
    return null;
  }

  /** A 100.00 order, a cup (5 in stock) per 50.00 stage. */
  private static Bundle cupRule() {
    RuleListBean.SkuListBean cup = new RuleListBean.SkuListBean();
    cup.setGoodsCode("G1");
    cup.setGoodsName("Tea cup");
    cup.setGoodsName2("Tea cup");
    // Amount and send number are both 5, the cup's stock.
    cup.setAmount(5);
    cup.setSendNum(5);
    ArrayList<RuleListBean.SkuListBean> skus = new ArrayList<>();
    skus.add(cup);
    RuleListBean.StagesBean stage = new RuleListBean.StagesBean();
    stage.setStage("1");
    stage.setName("满50");
    // Threshold 5000 and the order value 10000 below are in hundredths: 50.00 and 100.00.
    stage.setThreshold(5000);
    // One cup may be given per share.
    stage.setLimitNum(1);
    stage.setSkuList(skus);
    ArrayList<RuleListBean.StagesBean> stages = new ArrayList<>();
    stages.add(stage);
    RuleListBean rule = new RuleListBean();
    rule.setRuleId(88);
    rule.setRuleName("A cup per 50.00");
    rule.setStageMode(1);
    rule.setOrderStageValue(10000);
    rule.setGiftGrantAmt(2);
    rule.setStages(stages);
    Bundle extras = new Bundle();
    extras.putSerializable("ruleListBean", rule);
    extras.putInt("index", 0);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    return extras;
  }

  /**
   * measure(0, 0) is UNSPECIFIED; the fixed 1080x1920 px layout gives the list's rows bounds.
   */
  private static void layout(View v) {
    v.measure(0, 0);
    v.layout(0, 0, 1080, 1920);
  }
}
