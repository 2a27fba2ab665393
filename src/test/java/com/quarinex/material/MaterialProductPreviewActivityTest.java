package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import com.quarinex.material.activity.MaterialProductPreviewActivity;
import com.quarinex.material.model.Material;
import com.quarinex.material.view.MaterialProductView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;

/** Preview: route product_material_preview shows the product material given and marks it used at the backend. */
@RunWith(RobolectricTestRunner.class)
public class MaterialProductPreviewActivityTest {
  @Test
  public void showsTheMaterialAndMarksItUsed() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    Material m = new Material();
    m.product_id = "p-201";
    m.name = "夏日清凉套装";
    m.content_type = 20001;
    m.content = "{\"title\":\"夏日清凉套装\",\"desc\":\"两件八折，限时三天\",\"images\":[]}";
    Bundle extras = new Bundle();
    extras.putParcelable("KEY_MATERIAL", m);

    MaterialProductPreviewActivity a = (MaterialProductPreviewActivity) MaterialTestSupport.open("product_material_preview", extras);
    MaterialTestSupport.idleUntil(() -> !backend.requests("POST", "/material/product/status/update").isEmpty());

    MaterialProductView view = (MaterialProductView) ((ViewGroup) a.findViewById(R.id.fl_container)).getChildAt(0);
    assertEquals("夏日清凉套装", view.titleView.getText().toString());
    assertEquals("两件八折，限时三天", view.contentView.getText().toString());
    assertEquals(android.view.View.GONE, view.editView.getVisibility());
    assertTrue(backend.requests("POST", "/material/product/status/update").get(0).body.contains("product_id=p-201"));
  }
}
