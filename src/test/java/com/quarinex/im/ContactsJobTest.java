package com.quarinex.im;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** Contacts job: the address book (route lsmaillist) heads its list with the backend's organisation. */
@RunWith(AppTestRunner.class)
public class ContactsJobTest {
  private StubBackend server;
  private Activity main;

  @Before
  public void signedIn() throws Exception {
    main = AppStart.signIn(null);
    server = AppStart.backend(AppStart.EXAMPLE.getPath());
  }

  @Test
  public void addressBookShowsTheBackendsOrganisation() throws Exception {
    Activity a = AppStart.open(main, "lsmaillist", null);
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (find(a.getWindow().getDecorView(), "Sunrise Store Group")) {
        assertTrue(server.requests().toString().contains("/retailApp-web/dept/getorglist.do"));
        return;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("organisation not shown; backend got " + server.requests());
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
