/*
 * Opens the suit spec screen on a two-part gift set and checks the spec choice and the cart
 * request it sends. The test expects spuDetail for spu 55, the cake, which has specification "0"
 * and no SKU id; the cup has specification "1" and its own SKU 7001. Confirming before a spec is
 * picked gives a toast. After 500g is picked, addSuitGoods lists each part as spu,sku joined by
 * "|". Two helpers lay a view out and find a TextView by its exact text.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * Suit specs (route posproductsuitvariousspecification, as the sale list opens it for a set with a
 * multi-spec part): the multi-spec part offers its SKUs, the set needs that spec, and the set goes
 * to the cart with the chosen SKU and its fixed part.
 */
@RunWith(AppTestRunner.class)
public class PosProductSuitVariousSpecificationActivityTest {
  @Test
  public void addsTheSetWithTheChosenSpec() throws Exception {
    // startWith starts the app on the spec data and returns the backend so the requests can be
    // checked.
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/spec");
    VecBindPoBean cake = new VecBindPoBean();
    cake.setSpuIdX("55");
    cake.setErpCodeX("6905");
    cake.setSkuTitleX("Pu'er cake");
    cake.setSpecificationX("0");
    cake.setCount(1);
    VecBindPoBean cup = new VecBindPoBean();
    cup.setSpuIdX("70");
    cup.setSkuIdX(7001);
    cup.setErpCodeX("7001");
    cup.setSkuTitleX("Tea cup");
    cup.setSpecificationX("1");
    cup.setCount(2);
    ArrayList<VecBindPoBean> parts = new ArrayList<>();
    parts.add(cake);
    parts.add(cup);
    QueryGoodsResponse.ProductsBean.RowsBean set = new QueryGoodsResponse.ProductsBean.RowsBean();
    set.setErpCode("SET-1");
    set.setSpuId("60");
    set.setSkuTitle("Tea gift set");
    set.setVecBindPo(parts);
    Bundle extras = new Bundle();
    extras.putSerializable("products", set);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    PosProductSuitVariousSpecificationActivity a = (PosProductSuitVariousSpecificationActivity) PosTestSupport.open("posproductsuitvariousspecification", extras);
    // The list is laid out on each poll, because its rows come only after the backend answers and
    // need a layout to exist as views.
    PosTestSupport.idleUntil(() -> { layout(a.recyclerView); return PosTestSupport.shows(a.recyclerView, "500g"); }, "specs of the part shown; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/spuDetail").get(0).body.contains("sp=55"));
    assertTrue(PosTestSupport.shows(a.recyclerView, "Tea gift set") && PosTestSupport.shows(a.recyclerView, "Tea cup"));

    PosTestSupport.click(a.findViewById(R.id.submit));
    // Submitting with no spec chosen keeps the screen open and shows the choose-spec toast.
    assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
    // In the spec data 500g maps to SKU 9002, as the request body below shows.
    PosTestSupport.click(text(a.recyclerView, "500g"));
    PosTestSupport.click(a.findViewById(R.id.submit));
    PosTestSupport.idleUntil(a::isFinishing, "set added; backend got " + server.requests());
    // The body is form-encoded, so it is URL-decoded before "," and "|" are matched.
    String body = java.net.URLDecoder.decode(server.requests("POST", "/api/addSuitGoods").get(0).body, "UTF-8");
    // Expected skulist 55,9002|70,7001: the cake with the chosen SKU 9002, then the cup with its
    // fixed 7001, in part order.
    assertTrue(body, body.contains("skulist=55,9002|70,7001") && body.contains("goodscode=SET-1") && body.contains("spu=60"));
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
  }

  /**
   * measure(0, 0) passes UNSPECIFIED for both sides; layout then places the view at 1080x1920 px
   * so its children get bounds.
   */
  private static void layout(View v) {
    v.measure(0, 0);
    v.layout(0, 0, 1080, 1920);
  }

  /**
   * Depth-first, and the first match wins; unlike PosStart.find it ignores visibility.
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
