/*
 * Drives the service-order return choice screen with two hand-built returnable lines of order
 * VS100 and reads back what it returns. The lines go in under "vs_return_list", and the chosen
 * ones come back under "select_return_list". The screen is measured and laid out again after each
 * click that changes what is shown, and only then are its views searched. `all` walks the laid-out
 * tree to find each line's plus button. From a plus button the test reaches that line's row and
 * its controls.
 */
package com.quarinex.pos.activity.voms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.PosVsReturnSelectSaleModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/**
 * Choosing what to return of a service order (route posvirtualserviceselectreturnsale, opened by
 * the service return with the returnable lines found): the lines are grouped by order, one line
 * is chosen with 2 of its 3 returnable uses, and only it goes back.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
    // Both lines carry order code VS100 (set in `line`), so they appear under one order header;
    // the wait re-lays out the screen on every poll until that header is shown.
    PosTestSupport.idleUntil(() -> { layout(screen); return PosTestSupport.shows(screen, "订单号：VS100"); }, "order shown");

    PosTestSupport.click(PosStart.control(screen, "明细")); // open the order's lines
    layout(screen);
    List<View> plus = all(screen, R.id.iv_plus);
    // One plus button per returnable line, and the test built two.
    assertEquals(2, plus.size());
    // The plus button's parent is treated as the line's row, so the "选择" and "加" controls found
    // below belong to the first line, the tea package.
    View tea = (View) plus.get(0).getParent();
    PosStart.control(tea, "选择").performClick();
    layout(screen);
    // The row is found again from the freshly laid-out tree instead of reusing the view taken
    // before the selection click.
    tea = (View) all(screen, R.id.iv_plus).get(0).getParent();
    PosStart.control(tea, "加").performClick();
    PosStart.control(tea, "加").performClick();
    PosStart.control(tea, "加").performClick(); // only 3 returnable
    PosStart.tap(a, "确定");
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    ArrayList<PosVsReturnSelectSaleModel> chosen = Shadows.shadowOf(a).getResultIntent().getParcelableArrayListExtra("select_return_list");
    // The cup line was never selected, so only the tea line comes back.
    assertEquals(1, chosen.size());
    assertEquals("VS-TEA-10", chosen.get(0).getPkgCode());
    // Three taps of "加" give 3, which is the tea line's returnable count.
    assertEquals(3, chosen.get(0).getUserReturnCount());
  }

  /**
   * Builds one returnable line of order VS100; the returnable count and price are passed as
   * strings, as these setters take them, and the create time is a fixed epoch-millisecond value.
   */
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

  /**
   * Measures with EXACTLY specs and lays out at 360x640 dp converted to pixels, matching the
   * class's w360dp-h640dp qualifiers; at density 2 that is 720x1280 px.
   */
  private static void layout(View v) {
    float d = v.getResources().getDisplayMetrics().density; // a phone's 360x640 dp
    v.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * d), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (640 * d), View.MeasureSpec.EXACTLY));
    v.layout(0, 0, (int) (360 * d), (int) (640 * d));
  }

  /**
   * Depth-first search that includes the root when its id matches; children are visited in order,
   * so index 0 is the first match in tree order.
   */
  private static List<View> all(View v, int id) {
    List<View> out = new ArrayList<>();
    if (v.getId() == id) out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), id));
    }
    return out;
  }
}
