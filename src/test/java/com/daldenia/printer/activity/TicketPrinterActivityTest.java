package com.daldenia.printer.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** Order ticket printing (route orderautoprint): the orders waiting to be printed come from the backend and are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class TicketPrinterActivityTest {
  @Test
  public void waitingOrdersFromTheBackendAreListed() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/backend-08");
    TestApp.modules();
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setPlatformNum("100100");
    login.setDeptCode("D001");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
    Activity a = Robolectric.buildActivity(TicketPrinterActivity.class).setup().get();
    for (int i = 0; i < 100 && !find(a.getWindow().getDecorView(), "3件商品"); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("order not listed; backend got " + server.requests(), find(a.getWindow().getDecorView(), "3件商品"));
    assertTrue(find(a.getWindow().getDecorView(), "Mini shop#12"));
  }

  static boolean find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (find(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
