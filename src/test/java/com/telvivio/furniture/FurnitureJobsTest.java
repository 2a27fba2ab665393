/*
 * Opens four store screens by route name against a stub backend and passes only when text from the
 * backend's data is drawn. signedIn signs in and takes the backend before each test, and
 * assertShows polls the window through find until the text appears. Two tests also check the body
 * of the request the screen sent.
 */
package com.telvivio.furniture;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;
import com.telvivio.businessbase.SdeerStoreCommentActivity;
import com.telvivio.furniture.activity.CommentMyActivity;
import com.telvivio.furniture.activity.OrderToShopActivity;
import com.telvivio.furniture.fragment.FurnitureDeliverInstallFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Store jobs on what the backend holds: my reviews (mycomment), appointments (ordertoshop), replies to store reviews (storecomment), the delivery/install task tab. */
@RunWith(AppTestRunner.class)
public class FurnitureJobsTest {
  private StubBackend server;
  private MainActivity main;

  @Before
  public void signedIn() throws Exception {
    // The session and the backend are set up from the same resource folder.
    main = AppStart.signIn("src/test/resources/backend-13");
    server = AppStart.backend("src/test/resources/backend-13");
  }

  @Test
  public void myReviewsShowTheBackendsComments() throws Exception {
    Activity a = AppStart.open(main, "mycomment", null);
    // The route must resolve to CommentMyActivity; the review text then shows the list came from
    // the backend.
    assertTrue(a instanceof CommentMyActivity);
    assertShows(a, "Fast delivery, tidy install");
  }

  @Test
  public void appointmentsShowTheBackendsBookings() throws Exception {
    Activity a = AppStart.open(main, "ordertoshop", null);
    assertTrue(a instanceof OrderToShopActivity);
    assertShows(a, "Sofa fitting");
  }

  @Test
  public void storeReviewGetsTheStaffReply() throws Exception {
    SdeerStoreCommentActivity a = (SdeerStoreCommentActivity) AppStart.open(main, "storecomment", null);
    assertShows(a, "Staff were patient");
    // The reply goes straight through submitReply with the object and comment ids, bypassing any
    // dialog.
    a.submitReply("C0001", "s1", "Thank you, see you soon");
    assertShows(a, "Thank you, see you soon");
    // get(0) is the first reply posted, the only one this test sends.
    String body = server.requests("POST", "/cmt/v1/emp/emp/reply").get(0).body;
    assertTrue(body, body.contains("comment_id=s1") && body.contains("object_id=C0001"));
  }

  @Test
  public void deliveryAndInstallTabListsMyTasks() throws Exception {
    MainActivity host = main;
    Object tab = Router.getInstance().build("furnituredeliverinstallfragment").withString("path", "furnituredeliverinstallfragment")
        .withString("wb_recycler_view_tag", "wb_0").navigation(host);
    assertTrue("route gave " + tab, tab instanceof FurnitureDeliverInstallFragment);
    // Tag wb_0 matches the wb_recycler_view_tag extra; commitNow attaches the fragment before
    // polling starts.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab, "wb_0").commitNow();
    assertShows(host, "PS-20261214-01");
    assertShows(host, "¥120");
    // The body must contain the quoted string "4", so the value has to be sent as a JSON string
    // and not as a number.
    assertTrue(server.requests("POST", "/dmsapi/dms-api/emp/task/queryMyTask.do").get(0).body.contains("\"4\""));
  }

  /**
   * Polls up to 100 times, idling the looper and sleeping 50 ms between checks; on timeout the
   * error names the text and lists all backend requests.
   */
  private void assertShows(Activity a, String text) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (find(a.getWindow().getDecorView(), text)) return;
      Thread.sleep(50);
    }
    throw new AssertionError("\"" + text + "\" not shown; backend got " + server.requests());
  }

  /**
   * Depth-first substring search over the view tree; true on the first TextView that contains the
   * text.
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
