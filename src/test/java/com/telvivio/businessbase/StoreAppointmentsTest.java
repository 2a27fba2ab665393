package com.telvivio.businessbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;

import backend.StubBackend;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.router.Router;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.TestApp;

/**
 * Store appointments of part 13: "my appointments" (route ordertomyshop, not-yet-served tab first) and the
 * workbench's appointment tab (route ordertostorefragment), each listing the clerk's bookings from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAppointmentsTest {
  private static final String BOOKINGS = "/bstorebookingapi/booking-api/rk/booking/queryReservationRecordList.do";

  private StubBackend server;

  @Before
  public void signedIn() throws Exception {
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
    server = TestApp.backend("src/test/resources/13-store-ops/appointments");
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setPlatformNum("100100");
    login.setDeptCode("D001");
    login.setCode("C0001");
    login.setUserId("U01");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
  }

  @Test
  public void myAppointmentsListTheClerksUnservedBookings() throws Exception {
    Activity from = Robolectric.buildActivity(KidBaseActivity.class).setup().get();
    Router.getInstance().build("ordertomyshop").navigation(from);
    Intent started = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals(MyOrderToStoreActivity.class.getName(), started.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(MyOrderToStoreActivity.class, started).setup().visible().get();
    waitFor(() -> ReviewRepliesTest.find(a.getWindow().getDecorView(), "Bed frame check"));
    String query = last().query;
    assertTrue(query, query.contains("employeeCode=C0001") && query.contains("reservationState=1"));
  }

  @Test
  public void workbenchAppointmentTabListsBookings() throws Exception {
    KidBaseActivity host = Robolectric.buildActivity(KidBaseActivity.class).setup().visible().get();
    // as WorkBenchTaskDetailFragment opens task category -3
    Object tab = Router.getInstance().build("ordertostorefragment").withString("path", "ordertostorefragment")
        .withString("wb_recycler_view_tag", "wb_0").navigation(host);
    assertTrue("route gave " + tab, tab instanceof AppointToStoreFragment);
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab, "wb_0").commitNow();
    waitFor(() -> ReviewRepliesTest.find(host.getWindow().getDecorView(), "Bed frame check"));
    assertTrue(last().query.contains("employeeCode=C0001"));
  }

  private StubBackend.Received last() {
    List<StubBackend.Received> got = server.requests("GET", BOOKINGS);
    assertTrue("bookings not asked", !got.isEmpty());
    return got.get(got.size() - 1);
  }

  private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    throw new AssertionError("not shown; backend got " + server.requests());
  }
}
