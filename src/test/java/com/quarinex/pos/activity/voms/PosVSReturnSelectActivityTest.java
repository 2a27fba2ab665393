package com.quarinex.pos.activity.voms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.PosVsReturnSelectSaleModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Choosing what to return of a service order (route posvirtualserviceselectreturnsale, opened by
 * the service return with the returnable lines found): the lines are grouped by order, one line
 * is chosen with 2 of its 3 returnable uses, and only it goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class PosVSReturnSelectActivityTest {
  @Test
  public void choosesTwoUsesOfOneLine() throws Exception {
    PosTestSupport.start();
    ArrayList<PosVsReturnSelectSaleModel> lines = new ArrayList<>();
    lines.add(line("VS-TEA-10", "Tea ceremony x10", "3", "1500"));
    lines.add(line("VS-CUP-1", "Cup rental", "1", "800"));
    Bundle extras = new Bundle();
    extras.putParcelableArrayList("vs_return_list", lines);
    PosVSReturnSelectActivity a = (PosVSReturnSelectActivity) PosTestSupport.open("posvirtualserviceselectreturnsale", extras);
    View screen = a.getWindow().getDecorView();
    PosTestSupport.idleUntil(() -> { layout(screen); return PosTestSupport.shows(screen, "订单号：VS100"); }, "order shown");

    PosTestSupport.click(all(screen, R.id.tv_detail).get(0)); // open the order's lines
    layout(screen);
    List<View> plus = all(screen, R.id.iv_plus);
    assertEquals(2, plus.size());
    View tea = (View) plus.get(0).getParent();
    tea.findViewById(R.id.iv_select).performClick();
    layout(screen);
    tea = (View) all(screen, R.id.iv_plus).get(0).getParent();
    tea.findViewById(R.id.iv_plus).performClick();
    tea.findViewById(R.id.iv_plus).performClick();
    tea.findViewById(R.id.iv_plus).performClick(); // only 3 returnable
    PosTestSupport.click(a.findViewById(R.id.tv_sure));
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    ArrayList<PosVsReturnSelectSaleModel> chosen = Shadows.shadowOf(a).getResultIntent().getParcelableArrayListExtra("select_return_list");
    assertEquals(1, chosen.size());
    assertEquals("VS-TEA-10", chosen.get(0).getPkgCode());
    assertEquals(3, chosen.get(0).getUserReturnCount());
  }

  private static PosVsReturnSelectSaleModel line(String code, String name, String returnable, String price) {
    PosVsReturnSelectSaleModel m = new PosVsReturnSelectSaleModel();
    m.setOrderCode("VS100");
    m.setCreateTime(1765700000000L);
    m.setPkgCode(code);
    m.setPkgName(name);
    m.setReturnableNum(returnable);
    m.setReturnablePrice(price);
    return m;
  }

  private static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
  }

  private static List<View> all(View v, int id) {
    List<View> out = new ArrayList<>();
    if (v.getId() == id) out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), id));
    }
    return out;
  }
}
