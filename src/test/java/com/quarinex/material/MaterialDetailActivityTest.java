/*
 * Opens the store material detail route with a built material and a provide id. It checks that one
 * view is placed in the container. A subscriber registered on the event bus must then get a
 * MaterialEvent on confirm, carrying the provide id and the material. The screen closes after the
 * pick.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;


import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.material.activity.MaterialDetailActivity;
import com.quarinex.material.event.MaterialEvent;
import com.quarinex.material.model.Material;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Material store: route resourse_shop_detail shows one store material; confirming picks it for the store screen that asked. */
@RunWith(AppTestRunner.class)
public class MaterialDetailActivityTest {
  /**
   * Holds the last MaterialEvent delivered on the main thread, so the test can wait on it.
   */
  public static class Picked {
    MaterialEvent event;
    public void onEventMainThread(MaterialEvent e) { event = e; }
  }

  @Test
  public void picksTheShownMaterial() throws Exception {
    Material m = new Material();
    m.product_id = "pic-1";
    m.name = "元旦红";
    m.content_type = 10001;
    m.content = "{\"image\":\"\",\"width\":750,\"height\":750}";
    Bundle extras = new Bundle();
    extras.putParcelable("KEY_MATERIAL", m);
    // The confirm event must come back with this id.
    extras.putInt("key_provide_id", 7);
    MaterialDetailActivity a = (MaterialDetailActivity) MaterialTestSupport.open("resourse_shop_detail", extras);
    // The detail screen puts exactly one content view into the container for this material.
    assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.fl_container)).getChildCount());

    Picked picked = new Picked();
    EventBusHelper.register(picked);
    // The subscriber is unregistered in finally, so it does not stay on the bus after the test.
    try {
      a.findViewById(R.id.btn_confirm).performClick();
      MaterialTestSupport.idleUntil(() -> picked.event != null);
    } finally {
      EventBusHelper.unregister(picked);
    }
    assertEquals(7, picked.event.getEventid());
    assertEquals("pic-1", picked.event.material.product_id);
    // The screen closes itself once the pick is sent.
    assertTrue(a.isFinishing());
  }
}
