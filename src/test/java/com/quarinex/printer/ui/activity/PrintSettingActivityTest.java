package com.quarinex.printer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.MultiInstanceInvalidationService;

import com.quarinex.printer.R;
import com.quarinex.router.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.shared.PrefsUtil;

import testsupport.TestApp;

/** Print setting (route app_print_setting): automatic printing is turned on only when the choice is saved. */
@RunWith(RobolectricTestRunner.class)
public class PrintSettingActivityTest {
  @Before
  public void roomService() {
    // the KV cache is a Room database: its invalidation service (declared by Room's manifest) answers its bind as on a device
    Application app = TestApp.app();
    Intent room = new Intent(app, MultiInstanceInvalidationService.class);
    Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, room.getComponent(),
        Robolectric.buildService(MultiInstanceInvalidationService.class).get().onBind(room));
    try {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    } catch (NullPointerException e) {
      // an asynchronous start-up task of AppContext may open the cache before the service above is set
      if (!e.getStackTrace()[0].getClassName().startsWith("androidx.room.")) throw e;
    }
  }

  @Test
  public void autoPrintChoiceIsKeptOnSave() {
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    Router.getInstance().build("app_print_setting").navigation(from);
    Intent started = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals(PrintSettingActivity.class.getName(), started.getComponent().getClassName());

    PrintSettingActivity a = Robolectric.buildActivity(PrintSettingActivity.class, started).setup().get();
    a.findViewById(R.id.print_on).performClick();
    assertFalse(PrefsUtil.getBoolean("key_auto_print", false));
    a.findViewById(R.id.save).performClick();
    assertTrue(PrefsUtil.getBoolean("key_auto_print", false));
    assertTrue(a.isFinishing());
  }
}
