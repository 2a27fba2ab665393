package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import com.quarinex.material.activity.MaterialProductEditActivity;
import com.quarinex.material.model.Material;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;

/** Editing: route product_material_edit fills in the material's text; publishing sends the edited material to the backend. */
@RunWith(RobolectricTestRunner.class)
public class MaterialProductEditActivityTest {
  @Test
  public void publishesTheEditedText() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    Material m = new Material();
    m.product_id = "p-301";
    m.category_id = "c-9";
    m.content_type = 20001;
    m.content = "{\"title\":\"旧标题\",\"desc\":\"旧文案\",\"images\":[]}";
    Bundle extras = new Bundle();
    extras.putParcelable("KEY_MATERIAL", m);

    MaterialProductEditActivity a = (MaterialProductEditActivity) MaterialTestSupport.open("product_material_edit", extras);
    EditText title = a.findViewById(R.id.edit_material_title);
    assertEquals("旧标题", title.getText().toString());
    assertEquals("旧文案", ((EditText) a.findViewById(R.id.edit_text)).getText().toString());
    title.setText("国庆特惠");
    a.findViewById(R.id.cv_publish).performClick();

    MaterialTestSupport.idleUntil(a::isFinishing);
    String body = URLDecoder.decode(backend.requests("POST", "/material/update").get(0).body, StandardCharsets.UTF_8.name());
    assertTrue(body, body.contains("\"name\":\"国庆特惠\""));
    assertTrue(body, body.contains("\"productId\":\"p-301\""));
  }
}
