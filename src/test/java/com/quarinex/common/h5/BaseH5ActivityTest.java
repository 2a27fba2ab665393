package com.quarinex.common.h5;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.quarinex.common.function.event.LSPickToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** The older H5 container: opens the page of the intent; the goods a pick returns go to the page. */
@RunWith(AppTestRunner.class)
public class BaseH5ActivityTest {
  @Test
  public void handsThePageTheGoodsPicked() throws Exception {
    AppStart.signIn(null);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseH5Activity.class)
        .putExtra("key_web_url", AppStart.backend(AppStart.EXAMPLE.getPath()).url() + "h5/shop.html?id=1");
    BaseH5Activity a = Robolectric.buildActivity(BaseH5Activity.class, intent).create().start().resume().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    EventBusHelper.post(new LSPickToH5Event(0, Collections.singleton("6901234567892")));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("javascript:H5LSGC_3rd_products('\\u005b\\u00226901234567892\\u0022\\u005d')",
        Shadows.shadowOf(a.getWebview()).getLastEvaluatedJavascript());
  }
}
