/*
 * Opens the single-good spec screen for spu 55, using extras built here, against two backend data
 * folders. With the spec data the on-sale SKUs 500g and 250g are shown and 1kg is not. Confirming
 * with no choice shows a toast and sends nothing; after 500g is picked the tv_bm and tv_tm lines
 * change and addGoods carries spu 55 with SKU 9002. With the mixed data no SKU carries both a
 * weight and a box, so confirming still asks for a spec. openSpecsOfPuErCake builds the extras
 * both tests share, and tag finds a TextView by its exact text.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.model.QueryGoodsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * Product specs (route posproductvariousspecification, as the sale list opens it for a multi-spec
 * good): the good's on-sale SKUs are offered, confirming needs a spec, and the chosen SKU goes to
 * the cart.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosProductVariousSpecificationActivityTest {
  @Test
  public void addsTheChosenSpecToTheCart() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/spec");
    PosProductVariousSpecificationActivity a = openSpecsOfPuErCake();
    // Specs appear only after spuDetail is answered; the wait ends when 500g shows.
    PosTestSupport.idleUntil(() -> PosTestSupport.shows(a.ly_sku, "500g"), "specs shown; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/spuDetail").get(0).body.contains("sp=55"));
    assertTrue(PosTestSupport.shows(a.ly_sku, "250g"));
    assertFalse("a SKU off sale is not offered", PosTestSupport.shows(a.ly_sku, "1kg"));
    // tv_title shows the SKU title passed in the extras.
    assertEquals("Pu'er cake", a.tv_title.getText().toString());

    // tap lays the screen out at phone size and clicks the control showing 确定, failing if that
    // control is 0 px.
    PosStart.tap(a, "确定");
    assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
    // No addGoods request went out, so the cart is untouched.
    assertTrue(server.requests("POST", "/api/addGoods").isEmpty());

    PosTestSupport.click(tag(a.ly_sku, "500g"));
    // Picking 500g swaps in that SKU's values from the spec data: 6905-500 on tv_bm and 69050500
    // on tv_tm.
    assertEquals("编码：6905-500", a.tv_bm.getText().toString());
    assertEquals("条码：69050500", a.tv_tm.getText().toString());
    PosStart.tap(a, "确定");
    PosTestSupport.idleUntil(a::isFinishing, "spec added; backend got " + server.requests());
    // URL-decoded because the form body percent-encodes the comma.
    String body = java.net.URLDecoder.decode(server.requests("POST", "/api/addGoods").get(0).body, "UTF-8");
    // goodstype=1 is expected along with the uid and posid from the extras.
    assertTrue(body, body.contains("skulist=55,9002") && body.contains("goodscode=6905") && body.contains("goodstype=1")
        && body.contains("uid=U100") && body.contains("posid=POS-9"));
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
  }

  @Test
  public void offersNoSpecWhenNoSingleSkuCarriesTheValuesShown() throws Exception {
    // the loose cake has a weight only; the gift box has a box and a year, no weight
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/spec-mixed");
    PosProductVariousSpecificationActivity a = openSpecsOfPuErCake();
    // The wait ends when the gift box's year 2019 shows.
    PosTestSupport.idleUntil(() -> PosTestSupport.shows(a.ly_sku, "2019"), "specs shown; backend got " + server.requests());
    assertTrue(PosTestSupport.shows(a.ly_sku, "250g") && PosTestSupport.shows(a.ly_sku, "礼盒"));

    // each row has one value, taken by itself; no SKU is 250g in a gift box
    assertEquals("编码：6905", a.tv_bm.getText().toString());
    PosStart.tap(a, "确定");
    assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
    assertTrue(server.requests("POST", "/api/addGoods").isEmpty());
  }

  private static PosProductVariousSpecificationActivity openSpecsOfPuErCake() throws Exception {
    QueryGoodsResponse.ProductsBean.RowsBean good = new QueryGoodsResponse.ProductsBean.RowsBean();
    good.setSpuId("55");
    good.setErpCode("6905");
    good.setSkuBarCode("6905");
    good.setSkuTitle("Pu'er cake");
    // The good goes in under "products", with till POS-9 and user U100, which addGoods sends back.
    Bundle extras = new Bundle();
    extras.putSerializable("products", good);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    return (PosProductVariousSpecificationActivity) PosTestSupport.open("posproductvariousspecification", extras);
  }

  /**
   * Depth-first, and the first match wins; visibility is not checked.
   */
  private static View tag(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = tag(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
