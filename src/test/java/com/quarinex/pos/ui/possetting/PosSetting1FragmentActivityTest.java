package com.quarinex.pos.ui.possetting;

import static org.junit.Assert.assertEquals;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.pos.activity.PosTestSupport;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** POS settings (route posnewsetting): the settings screen opens from the route. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class PosSetting1FragmentActivityTest {
  @Test
  public void opensFromTheRoute() throws Exception {
    PosTestSupport.start();
    Activity a = PosTestSupport.open("posnewsetting", null);
    assertEquals("com.quarinex.pos.ui.possetting.activity.PosSetting1FragmentActivity", a.getClass().getName());
    assertEquals(false, a.isFinishing());
  }
}
