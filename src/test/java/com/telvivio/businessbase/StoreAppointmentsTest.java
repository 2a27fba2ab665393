/*
 * Opens the two appointment views by route after signing in against a stub backend, waits until a
 * known booking is drawn, then checks the newest bookings request. signedIn resets main and server
 * before each test, and last and waitFor both read server. Text is looked up with
 * ReviewRepliesTest.find, which matches substrings anywhere in the window.
 */
package com.telvivio.businessbase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/**
 * Store appointments: "my appointments" (route ordertomyshop, not-yet-served tab first) and the
 * workbench's appointment tab (route ordertostorefragment), each listing the bookings of the store the signed-in manager runs.
 */
@RunWith(AppTestRunner.class)
public class StoreAppointmentsTest {
  /**
   * Both views are expected to ask for bookings with GET on this same path.
   */
  private static final String BOOKINGS = "/bstorebookingapi/booking-api/rk/booking/queryReservationRecordList.do";

  private StubBackend server;
  private MainActivity main;

  @Before
  public void signedIn() throws Exception {
    main = AppStart.signIn("src/test/resources/13-store-ops/appointments");
    server = AppStart.backend("src/test/resources/13-store-ops/appointments");
  }

  @Test
  public void myAppointmentsListTheStoresUnservedBookings() throws Exception {
    Router.getInstance().build("ordertomyshop").navigation(main);
    Activity a = AppStart.next(main, "MyOrderToStoreActivity");
    // The route must open this activity class and not another screen.
    assertTrue(a instanceof MyOrderToStoreActivity);
    waitFor(() -> ReviewRepliesTest.find(a.getWindow().getDecorView(), "Bed frame check"));
    String query = last().query;
    // The query must name store D001 and reservationState=1, the value the not-yet-served tab is
    // expected to send.
    assertTrue(query, query.contains("storeCode=D001") && query.contains("reservationState=1"));
  }

  @Test
  public void workbenchAppointmentTabListsBookings() throws Exception {
    MainActivity host = main;
    // the tab takes the manager's role from the session, which has it once the roles asked for at sign-in came
    AppStart.idleUntil(() -> LoginSessionCache.getInstance().getLsLoginInfoModel().isShopManagerFlag(), "the manager's role");
    // as WorkBenchTaskDetailFragment opens task category -3
    Object tab = Router.getInstance().build("ordertostorefragment").withString("path", "ordertostorefragment")
        .withString("wb_recycler_view_tag", "wb_0").navigation(host);
    // The route has to return the fragment itself, which is then added by hand as the task detail
    // would add it.
    assertTrue("route gave " + tab, tab instanceof AppointToStoreFragment);
    // commitNow attaches the fragment at once, so the wait below starts with its view in place.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab, "wb_0").commitNow();
    waitFor(() -> ReviewRepliesTest.find(host.getWindow().getDecorView(), "Bed frame check"));
    // Calling last() twice reads the request list again each time; both calls see the same newest
    // request because nothing runs between them.
    assertTrue(last().query, last().query.contains("storeCode=D001"));
  }

  private StubBackend.Received last() {
    List<StubBackend.Received> got = server.requests("GET", BOOKINGS);
    // Fails here rather than with an index error when no bookings request arrived.
    assertTrue("bookings not asked", !got.isEmpty());
    return got.get(got.size() - 1);
  }

  /**
   * Up to 100 rounds of idling the looper and sleeping 50 ms, then fails with every request the
   * backend got, so a missing or wrong call is visible.
   */
  private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    throw new AssertionError("not shown; backend got " + server.requests());
  }
}
