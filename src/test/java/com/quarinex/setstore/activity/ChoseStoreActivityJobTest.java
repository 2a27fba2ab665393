package com.quarinex.setstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** Select store job of part 14 (route biselectstore): the backend's stores are listed; the one chosen becomes the app's store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class ChoseStoreActivityJobTest {

  @Test
  public void chosenStoreOfTheBackendsListBecomesTheAppsStore() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/14-features-b");
    TestApp.modules();
    new KWRouter.Builder().setApplication(RuntimeEnvironment.getApplication()).setScheme("https").build();
    server.clear();
    FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // as the decoration home opens it
    Router.getInstance().build("biselectstore").withString("changeLoc", "0").navigation(caller);
    Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ChoseStoreActivity.class.getName(), opened.getComponent().getClassName());
    ChoseStoreActivity a = Robolectric.buildActivity(ChoseStoreActivity.class, opened).setup().visible().get();
    ListView list = (ListView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < 100 && list.getCount() < 2; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(2, list.getCount());
    assertEquals("Longhua Store", list.getItemAtPosition(1));
    assertFalse(server.requests("POST", "/api/authStore").isEmpty());

    Shadows.shadowOf(list).performItemClick(1);
    assertTrue(a.isFinishing());
    assertEquals("XH02", PrefsUtil.getString("storeCode"));
    assertEquals("Longhua Store", PrefsUtil.getString("storeName"));
    assertEquals("XH02", Shadows.shadowOf(a).getResultIntent().getStringExtra("storeCode"));
  }
}
