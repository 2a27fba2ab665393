/*
 * Signs in with the 14-features-b data and opens the select-store route with changeLoc "0". It
 * waits for the list to fill from the backend's authStore answer, then taps the second row. The
 * chosen store's code and name must be saved in preferences and returned in the result intent, and
 * the screen must finish.
 */
package com.quarinex.setstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Select store job (route biselectstore): the backend's stores are listed; the one chosen becomes the app's store. */
@RunWith(AppTestRunner.class)
public class ChoseStoreActivityJobTest {

  @Test
  public void chosenStoreOfTheBackendsListBecomesTheAppsStore() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-features-b");
    StubBackend server = AppStart.backend("src/test/resources/14-features-b");
    Bundle extras = new Bundle(); // as the decoration home opens it
    extras.putString("changeLoc", "0");
    ChoseStoreActivity a = (ChoseStoreActivity) AppStart.open(main, "biselectstore", extras);
    // The list is taken as the first child of the content view, so this cast depends on the
    // screen's layout putting the ListView first.
    ListView list = (ListView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    // Polls up to 100 times with a 50 ms sleep, about 5 s, until at least two rows exist. Sleeping
    // lets the request finish, and idling runs what it posted to the main looper.
    for (int i = 0; i < 100 && list.getCount() < 2; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(2, list.getCount());
    // Position 1, the second row, is the store tapped below.
    assertEquals("Longhua Store", list.getItemAtPosition(1));
    assertFalse(server.requests("POST", "/api/authStore").isEmpty());

    Shadows.shadowOf(list).performItemClick(1);
    assertTrue(a.isFinishing());
    assertEquals("XH02", PrefsUtil.getString("storeCode"));
    assertEquals("Longhua Store", PrefsUtil.getString("storeName"));
    assertEquals("XH02", Shadows.shadowOf(a).getResultIntent().getStringExtra("storeCode"));
  }
}
