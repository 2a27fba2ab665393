/*
 * Opens the no-order return's product chooser with two goods built in memory. It checks that
 * confirming with nothing picked only gives a toast, then picks the second row. Exactly one
 * add-goods request carrying that good's code, uid and posid must reach the stubbed backend before
 * the screen finishes.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.quarinex.pos.model.QueryGoodsResponse;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * No-order return, product choice (route normalreturnchoiceproduct, as the no-order return opens
 * it when a code matches several goods): a good must be picked, and the picked one goes into the
 * return cart.
 */
@RunWith(AppTestRunner.class)
public class PosNormalReturnChoiceProductActivityTest {
  @Test
  public void addsThePickedGoodToTheReturnCart() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/goodsselect");
    ArrayList<QueryGoodsResponse.ProductsBean.RowsBean> rows = new ArrayList<>();
    // Prices are in hundredths, so the 2800 of the second row shows as 28.00.
    rows.add(row("6901", "Green tea 100g", 1250));
    rows.add(row("6902", "Green tea 250g", 2800));
    QueryGoodsResponse.ProductsBean products = new QueryGoodsResponse.ProductsBean();
    products.setRows(rows);
    Bundle extras = new Bundle();
    extras.putSerializable("products", products);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "900001234");
    extras.putBoolean("isNewAddCart", true);
    PosNormalReturnChoiceProductActivity a = (PosNormalReturnChoiceProductActivity) PosTestSupport.open("normalreturnchoiceproduct", extras);
    // A forced measure and layout so the rows have view holders to search and click.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    assertTrue(PosTestSupport.shows(a.recyclerView, "Green tea 250g"));
    assertTrue(PosTestSupport.shows(a.recyclerView, "28.00"));

    PosTestSupport.click(a.comfirm);
    assertEquals("未选择商品", ShadowToast.getTextOfLatestToast());
    // Row 1 is 6902, so the add request must name 6902 and not the first row's 6901.
    a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
    PosTestSupport.click(a.comfirm);
    PosTestSupport.idleUntil(a::isFinishing, "picked good added; backend got " + server.requests());
    // One request only, so a single pick adds a single good.
    assertEquals(1, server.requests("POST", "/api/addGoods").size());
    // The body is form-encoded, so it is decoded before the fields are matched.
    String add = java.net.URLDecoder.decode(server.requests("POST", "/api/addGoods").get(0).body, "UTF-8");
    assertTrue(add, add.contains("goodscode=6902") && add.contains("uid=900001234") && add.contains("posid=POS-9"));
  }

  private static QueryGoodsResponse.ProductsBean.RowsBean row(String code, String title, int price) {
    QueryGoodsResponse.ProductsBean.RowsBean r = new QueryGoodsResponse.ProductsBean.RowsBean();
    r.setErpCode(code);
    r.setSkuTitle(title);
    // The bar code is set to the same code as the ERP code.
    r.setSkuBarCode(code);
    r.setAreaPrice(price);
    return r;
  }
}
