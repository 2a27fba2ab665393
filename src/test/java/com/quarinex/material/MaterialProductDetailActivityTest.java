/*
 * Checks the product materials screen. The skuId, skuName and skuPrice extras drive a query whose
 * body must hold goods_sku=sku-9. The count label must reach 分享素材(2), and the app bar must stay
 * visible. Tapping the add button must start the edit screen with a MaterialGoodsModel under
 * key_product that carries the same sku name.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.material.activity.MaterialProductDetailActivity;
import com.quarinex.material.activity.MaterialProductEditActivity;
import com.quarinex.material.model.MaterialGoodsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

/** Product materials: route product_material_list shows a product's materials from the backend and leads on to adding one. */
@RunWith(AppTestRunner.class)
public class MaterialProductDetailActivityTest {
  @Test
  public void listsTheProductsMaterials() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("skuId", "sku-9");
    extras.putString("skuName", "保温杯");
    extras.putString("skuPrice", "5900");
    MaterialProductDetailActivity a = (MaterialProductDetailActivity) MaterialTestSupport.open("product_material_list", extras);

    TextView count = a.findViewById(R.id.tv_material_count);
    // The count label is filled only after the query's answer returns from the io threads, so the
    // test idles until the text matches instead of asserting right after opening.
    MaterialTestSupport.idleUntil(() -> "分享素材(2)".contentEquals(count.getText()));
    assertTrue(backend.requests("POST", "/material/product/query").get(0).body.contains("goods_sku=sku-9"));
    assertEquals(View.VISIBLE, a.findViewById(R.id.app_bar_layout).getVisibility());

    View add = a.findViewById(R.id.tv_add_material);
    assertEquals(View.VISIBLE, add.getVisibility());
    add.performClick();
    ShadowLooper.idleMainLooper(); // lets the binding's click debounce re-arm
    Intent edit = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(MaterialProductEditActivity.class.getName(), edit.getComponent().getClassName());
    // The sku name checked here is the one passed in the skuName extra, so the edit screen
    // receives the product this screen was opened with.
    assertEquals("保温杯", ((MaterialGoodsModel) edit.getParcelableExtra("key_product")).getSkuName());
  }
}
