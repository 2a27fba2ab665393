/*
 * Two tests on the tool screens, each run after a sign-in on example data. One opens the home tab,
 * taps its search box, types a keyword and checks that only the matching tool is listed and that
 * cancel closes the search. The other opens the tool editor by its route, toggles two tiles, saves
 * and checks the posted body. An activity the app starts is only recorded, so each test builds it
 * from the recorded intent.
 */
package com.quarinex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.module_tool.R;
import com.quarinex.router.Router;
import com.quarinex.tool.activity.LSB2BAddToolsActivity;
import com.quarinex.tool.activity.LSSearchToolsActivity;

import com.quarinex.main.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** Tool search and editing the home menu: the backend's tools searched by name, the home tools chosen and saved. */
@RunWith(AppTestRunner.class)
public class ToolSearchJobTest {
  /**
   * Recording backend for the example data, read after the actions to see what the app posted.
   */
  private StubBackend server;
  /**
   * Main as left by sign-in; both tests start from it.
   */
  private MainActivity main;

  @Before
  public void signedIn() throws Exception {
    server = AppStart.backend(AppStart.EXAMPLE.getPath());
    main = AppStart.signIn(null); // what the main screen asks is kept in the record
  }

  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
  public void searchFindsTheBackendsToolByName() throws Exception {
    // the main screen's home tab
    AppStart.idleUntil(() -> main.tabs != null && main.indexOfLink("apphomepage") >= 0, "the home tab");
    main.selectTabByLink("apphomepage");
    Fragment tab = main.fragments.get(main.indexOfLink("apphomepage"));
    AppStart.idleUntil(() -> tab.getView() != null, "the home page");
    View page = tab.requireView();
    for (int i = 0; i < 100 && !MainTabsJobTest.shows(page, "门店经营"); i++) idle();
    // By the time the page shows, the home menu request must have been posted.
    assertFalse(server.requests("POST", "/ssogateway/sso-gateway/lsgc/menu/getUserMenuByTab.do").isEmpty());

    // The click only records the start of the search activity, which the next line reads.
    page.findViewById(R.id.edt_search).performClick();
    Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LSSearchToolsActivity.class.getName(), started.getComponent().getClassName());
    // Built from the recorded intent so any extras the app set reach the search screen.
    Activity search = Robolectric.buildActivity(LSSearchToolsActivity.class, started).setup().visible().get();
    idle();
    ((EditText) search.findViewById(R.id.edit_tool_keys_word)).setText("意见");
    for (int i = 0; i < 100 && !MainTabsJobTest.shows(search.getWindow().getDecorView(), "意见反馈"); i++) idle();
    assertTrue(MainTabsJobTest.shows(search.getWindow().getDecorView(), "意见反馈"));
    // A tool whose name does not hold the keyword must not be listed.
    assertFalse(MainTabsJobTest.shows(search.getWindow().getDecorView(), "会员管理"));
    testsupport.Controls.tap(search.getWindow().getDecorView(), "取消");
    assertTrue(search.isFinishing());
  }

  @Test
  public void editedHomeMenuIsSavedToTheBackend() throws Exception {
    // as the workbench's "自定义" entry opens it
    Router.getInstance().build("editbabytools").navigation(main);
    // navigation only records the start; the editor is built from that intent below.
    Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LSB2BAddToolsActivity.class.getName(), started.getComponent().getClassName());
    Activity edit = Robolectric.buildActivity(LSB2BAddToolsActivity.class, started).setup().visible().get();
    View page = edit.getWindow().getDecorView();
    for (int i = 0; i < 100 && !MainTabsJobTest.shows(page, "门店经营"); i++) idle();
    assertTrue(MainTabsJobTest.shows(page, "门店经营"));
    // the backend has 会员管理 (101) on the home page: add 意见反馈 (102), take 会员管理 off
    assertTrue(tapTile(page, "意见反馈"));
    assertTrue(tapTile(page, "会员管理"));
    click(page, "保存");
    for (int i = 0; i < 100 && !edit.isFinishing(); i++) idle();
    assertTrue(edit.isFinishing());
    // The body must be exactly menuIds=102: 102 was added and 101 taken off, so 102 is the only id
    // left.
    assertEquals("menuIds=102", server.requests("POST", "/ssogateway/sso-gateway/home/addMenu.do").get(0).body);
  }

  /** Taps the tool tile whose title reads text (the tile, not its title, takes the tap). */
  private static boolean tapTile(View v, String text) {
    if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
      // Walks up from the title to the first view with a click listener and clicks that.
      for (View t = v; t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
        if (t.hasOnClickListeners()) return t.performClick();
      }
      return false;
    }
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        if (tapTile(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /**
   * Unlike tapTile, clicks the matching text view itself and returns the result of the first match
   * found depth-first.
   */
  private static boolean click(View v, String text) {
    if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v.performClick();
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        if (click(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  private static void idle() throws InterruptedException {
    // Runs only tasks already due without moving the clock, unlike the other tests' idle, which
    // also advances it 20 ms.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(50);
  }
}
