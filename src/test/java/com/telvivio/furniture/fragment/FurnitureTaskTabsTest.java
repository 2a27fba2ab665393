/*
 * Opens each workbench task tab through the router and checks both what it shows and what it asks
 * the backend for. Each test calls open, which builds the route with the path and recycler-tag
 * extras, requires a Fragment back and commits it at once into the host's content view.
 * assertShows and waitFor then idle the main looper in a polling loop until a text or a condition
 * holds. lastBody returns the newest recorded body for a method and path. The signed-in activity
 * and the backend are set up before every test from the same resource folder.
 */
package com.telvivio.furniture.fragment;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppStart;
import testsupport.Controls;

/**
 * The workbench's task tabs, each opened by its route the way WorkBenchTaskDetailFragment opens a
 * task category (route + "path" + "wb_recycler_view_tag"), listing what the backend holds.
 */
@RunWith(AppTestRunner.class)
public class FurnitureTaskTabsTest {
  /**
   * Most tab tests post to this one endpoint; they differ only in the taskTypeIdList their request
   * body carries.
   */
  private static final String MY_TASKS = "/dmsapi/dms-api/emp/task/queryMyTask.do";
  /**
   * A path prefix that the pending-call and message endpoints are appended to.
   */
  private static final String YZL = "/middletierapi/rmiddletier-api/rk/yzl/member/";

  private StubBackend server;
  private MainActivity main;
  private MainActivity host;

  @Before
  public void signedIn() throws Exception {
    main = AppStart.signIn("src/test/resources/13-store-ops/tabs");
    server = AppStart.backend("src/test/resources/13-store-ops/tabs");
    // Every helper works on host, through its fragment manager, window and resources, so the tabs
    // are shown inside the signed-in activity.
    host = main;
  }

  @Test
  public void roomMeasuringTabListsMeasureTasks() throws Exception {
    open("furnituremeasureroomfragment");
    assertShows("12 Pine Road");
    assertShows("LF-0001");
    // The match is on the serialized text, so the quoting and the list must be exact: a list
    // holding any other id as well fails.
    assertTrue(lastBody("POST", MY_TASKS).contains("\"taskTypeIdList\":[\"3\"]"));
  }

  @Test
  public void followUpTabListsWhatToFollow() throws Exception {
    open("workbenchfollowmemberfragment");
    assertShows("Ask about the sofa cover");
    assertTrue(lastBody("POST", MY_TASKS).contains("\"taskTypeIdList\":[\"7\"]"));
  }

  @Test
  public void newAndLeavingMemberTabsAskForTheirOwnTaskType() throws Exception {
    open("furniturenewermemberfragment");
    assertShows("Guide Li");
    assertTrue(lastBody("POST", MY_TASKS).contains("\"taskTypeIdList\":[\"5\"]"));
    open("furnitureexitmemberfragment");
    // Right after the second open, the newest body may still be the first tab's request, so this
    // polls until it carries type 6 instead of checking once.
    waitFor(() -> lastBody("POST", MY_TASKS).contains("\"taskTypeIdList\":[\"6\"]"));
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void memberScanCodeTabListsScans() throws Exception {
    open("memberscancodefragment");
    assertShows("Planner Xu");
    Controls.tap(host.getWindow().getDecorView(), "会员详情");
    assertTrue(lastBody("POST", MY_TASKS).contains("\"taskTypeIdList\":[\"13\"]"));
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void projectTaskTabsAskForTheirTaskTypes() throws Exception {
    open("tabtasktype5");
    assertShows("JOB-31");
    Controls.tap(host.getWindow().getDecorView(), "查看订单详情");
    assertTrue(lastBody("POST", MY_TASKS).contains("\"taskTypeIdList\":[\"8\"]"));
    open("tabtasktype6");
    assertShows("Zhao Min");
    assertTrue(lastBody("POST", MY_TASKS).contains("\"taskTypeIdList\":[\"9\"]"));
    open("tabtasktype7");
    // The three ids must appear in this order, in one list, in a single request.
    waitFor(() -> lastBody("POST", MY_TASKS).contains("\"taskTypeIdList\":[\"10\",\"11\",\"12\"]"));
    assertShows("Zhao Min");
  }

  @Test
  public void pendingCallsTabListsCallsOfMyStore() throws Exception {
    open("pendingcallfragment");
    assertShows("13900000001");
    assertShows("Qian Yu");
    String body = lastBody("POST", YZL + "getPendingCallList.do");
    // The body is passed as the failure message, so a missing store or user code shows what was
    // actually sent.
    assertTrue(body, body.contains("D001") && body.contains("10001"));
  }

  @Test
  public void reservationsTabListsBookings() throws Exception {
    open("yzlReservationfragment");
    assertShows("2026-12-20 10:00");
    assertShows("Sun Hao");
  }

  @Test
  public void afterSalesOrderIsHandledByItsCode() throws Exception {
    open("offlineaftersalesorderfragment");
    assertShows("SO-778");
    assertShows("Wrong colour");
    // Requests are counted before the click, so the wait below passes only on a new handleMsg
    // request and not on one made while the tab loaded.
    int before = server.requests("POST", YZL + "handleMsg.do").size();
    click("tv_handle");
    waitFor(() -> server.requests("POST", YZL + "handleMsg.do").size() > before);
    assertTrue(lastBody("POST", YZL + "handleMsg.do").contains("M1"));
  }

  private void open(String route) {
    // navigation(host) returns whatever the route resolves to; the assert below fails with the
    // route and that object when it is not a Fragment.
    Object tab = Router.getInstance().build(route).withString("path", route)
        .withString("wb_recycler_view_tag", "wb_0").navigation(host);
    assertTrue("route " + route + " gave " + tab, tab instanceof Fragment);
    // The fragment tag matches the wb_recycler_view_tag extra, and commitNow makes the tab's views
    // exist before the first lookup.
    host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) tab, "wb_0")
        .commitNow();
  }

  private void click(String idName) {
    // The id is resolved by name at run time from the host's package, so no R class is needed
    // here.
    int id = host.getResources().getIdentifier(idName, "id", host.getPackageName());
    View v = host.getWindow().getDecorView().findViewById(id);
    assertTrue("no #" + idName, v != null);
    v.performClick();
  }

  private String lastBody(String method, String path) {
    List<StubBackend.Received> got = server.requests(method, path);
    // An empty list fails here with every request the backend got, rather than with an index error
    // on the line below.
    assertTrue(method + " " + path + " not asked; backend got " + server.requests(), !got.isEmpty());
    return got.get(got.size() - 1).body;
  }

  private void assertShows(String text) throws InterruptedException {
    waitFor(() -> find(host.getWindow().getDecorView(), text));
  }

  /**
   * Up to 100 rounds 50 ms apart, about five seconds. The looper is idled before each check so
   * posted UI work and callbacks run; on timeout the message lists all requests.
   */
  private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    throw new AssertionError("not done; backend got " + server.requests());
  }

  /**
   * Depth-first search with a substring match. It does not check visibility, and any TextView
   * subclass, buttons included, can match.
   */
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
