/*
 * Checks the product share screen, opened with productId, skuId and barcode extras. It waits for
 * the text field to fill, then checks the product name and the material text. It also checks that
 * the detail GET query named sku-9 and that the barcode POST body named 6901234. Tapping single
 * share must copy the text to the clipboard and start a chooser whose wrapped intent carries the
 * same text.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quarinex.material.activity.MaterialProductShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

/** Product share: route product_material_share shows the product and its barcode's material text, and shares that text. */
@RunWith(AppTestRunner.class)
public class MaterialProductShareActivityTest {
  @Test
  public void sharesTheProductsMaterialText() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("productId", "store-3");
    extras.putString("skuId", "sku-9");
    extras.putString("barcode", "6901234");
    MaterialProductShareActivity a = (MaterialProductShareActivity) MaterialTestSupport.open("product_material_share", extras);

    TextView text = a.findViewById(R.id.edit_text);
    // The text arrives from backend answers on the io threads, so the test idles until the field
    // is non-empty before reading any label.
    MaterialTestSupport.idleUntil(() -> text.length() > 0);
    assertEquals("保温杯", ((TextView) a.findViewById(R.id.tv_product_name)).getText().toString());
    assertEquals("冬天来一杯热茶，保温一整天", text.getText().toString());
    assertTrue(backend.requests("GET", "/material/product/detail").get(0).query.contains("skuId=sku-9"));
    assertTrue(backend.requests("POST", "/material/product/barcode").get(0).body.contains("goods_barcode=6901234"));

    a.findViewById(R.id.tv_single_share).performClick();
    ShadowLooper.idleMainLooper(); // lets the binding's click debounce re-arm
    ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("冬天来一杯热茶，保温一整天", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    Intent chooser = Shadows.shadowOf(a).getNextStartedActivity();
    // The started intent is a chooser, so the intent that actually carries the text is read from
    // its EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("冬天来一杯热茶，保温一整天", send.getStringExtra(Intent.EXTRA_TEXT));
  }
}
