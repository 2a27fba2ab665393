/*
 * Drives the combination batch screen with a two-part set whose first part is batch-controlled and
 * needed twice. The open helper builds the set's extras and waits until two batch add buttons are
 * laid out, and each test then clicks add buttons it finds by walking the view tree. Recycler rows
 * only exist as views after a measure and layout pass, so layout runs again before each fresh
 * lookup of add buttons. Both tests start from the same backend data folder; the second swaps
 * folders just before submitting, so the add fails and the screen must still close with RESULT_OK.
 */
package com.quarinex.pos.ui.salebatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * Batches of a combination on sale (route goodcombinationsselect, as the sale list opens it for a
 * set with batch-controlled parts): the batch part's batches are listed, its 2 must be covered
 * exactly, and the set goes to the cart with the part's batches.
 */
@RunWith(AppTestRunner.class)
public class PosCombinationValidityPeriodActivityTest {
  @Test
  public void sellsASetWithItsPartsBatches() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/combination");
    PosCombinationValidityPeriodActivity a = open(server);
    // The batch lookup request carries the batch-controlled part's code 6903, taken from the first
    // entry of the set's bind list.
    assertTrue(server.requests("POST", "/api/combinationValidityPeriod").get(0).body.contains("6903"));
    assertEquals("主商品：Oolong gift set", a.tvMainGoodsName.getText().toString());

    // One add on the first batch row gives 1 of the 2 units the tea part needs, so submit must be
    // refused with the mismatch toast and the screen stays open.
    batchAdds(a.recyclerView).get(0).performClick();
    PosTestSupport.click(a.findViewById(R.id.submit)); // 1 of 2
    assertEquals("效期批号商品数量不等于子商品数量，请继续维护", ShadowToast.getTextOfLatestToast());
    // Lay the recycler out again after the click, so the add buttons looked up next belong to the
    // rows as they now stand.
    layout(a.recyclerView);
    // One unit from the second batch makes 1 + 1 = 2, equal to the part's count, so this submit
    // goes through and closes the screen.
    batchAdds(a.recyclerView).get(1).performClick();
    PosTestSupport.click(a.findViewById(R.id.submit));
    PosTestSupport.idleUntil(a::isFinishing, "set added; backend got " + server.requests());
    // The add request is form-encoded, so the body is URL-decoded before matching the JSON
    // fragments inside it.
    String body = java.net.URLDecoder.decode(server.requests("POST", "/api/addBatchGoods").get(0).body, "UTF-8");
    // Checks the set code, the part's ErpCode and both batch entries in their comma-joined form.
    assertTrue(body, body.contains("goodscode=SET-2") && body.contains("\"ErpCode\":\"6903\"")
        && body.contains("B1,2026-10-01,2027-10-01,VB-A,0") && body.contains("B2,2026-01-05,2027-01-05,VB-B,1"));
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
  }

  @Test
  public void aFailedAddShowsTheErrorAndGoesOn() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/combination");
    PosCombinationValidityPeriodActivity a = open(server);
    batchAdds(a.recyclerView).get(0).performClick();
    layout(a.recyclerView);
    batchAdds(a.recyclerView).get(1).performClick();
    server.useData(new File("src/test/resources/10-pos/combination/none").getAbsoluteFile()); // the add gets a 404
    PosTestSupport.click(a.findViewById(R.id.submit));
    PosTestSupport.idleUntil(a::isFinishing, "failed add handled; backend got " + server.requests());
    assertEquals(404, server.requests("POST", "/api/addBatchGoods").get(0).status);
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
  }

  /**
   * Builds set SET-2 of two parts: the tea part 6903 is lot-controlled with count 2, and the cup
   * part 7001 has no lot flag and count 1. The wait below expects exactly two add buttons, one for
   * each batch of the tea part.
   */
  private static PosCombinationValidityPeriodActivity open(StubBackend server) throws Exception {
    VecBindPoBean tea = new VecBindPoBean();
    tea.setErpCodeX("6903");
    tea.setSkuTitleX("Oolong 250g");
    tea.setIslotcontrolX(1);
    tea.setCount(2);
    VecBindPoBean cup = new VecBindPoBean();
    cup.setErpCodeX("7001");
    cup.setSkuTitleX("Tea cup");
    cup.setCount(1);
    ArrayList<VecBindPoBean> parts = new ArrayList<>();
    parts.add(tea);
    parts.add(cup);
    QueryGoodsResponse.ProductsBean.RowsBean set = new QueryGoodsResponse.ProductsBean.RowsBean();
    set.setErpCode("SET-2");
    set.setErpType("1");
    set.setSkuTitle("Oolong gift set");
    set.setVecBindPo(parts);
    Bundle extras = new Bundle();
    extras.putSerializable("products", set);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    extras.putBoolean("isUpdate", false);
    extras.putBoolean("isZenPin", false);
    PosCombinationValidityPeriodActivity a = (PosCombinationValidityPeriodActivity) PosTestSupport.open("goodcombinationsselect", extras);
    // The condition lays the recycler out on every poll, because rows bound after the data arrives
    // have no views until they are measured and laid out.
    PosTestSupport.idleUntil(() -> { layout(a.recyclerView); return batchAdds(a.recyclerView).size() == 2; }, "batches listed; backend got " + server.requests());
    return a;
  }

  /**
   * A measure spec of 0 is UNSPECIFIED with size 0; the layout at 1080x1920 that follows gives the
   * recycler a frame in which to create and bind its visible rows.
   */
  private static void layout(View v) {
    v.measure(0, 0);
    v.layout(0, 0, 1080, 1920);
  }

  /** The add buttons of the batch rows (inside the parts' batch lists). */
  private static List<View> batchAdds(View v) {
    List<View> out = new ArrayList<>();
    for (View list : all(v, R.id.listview)) out.addAll(all(list, R.id.iv_add));
    return out;
  }

  /**
   * Depth-first walk: the view itself is added first if its id matches, then matches from each
   * child in child order, with nested matches all kept.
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
