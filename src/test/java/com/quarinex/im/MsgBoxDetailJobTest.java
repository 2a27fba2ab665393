/*
 * Opens the message box detail screen through the router for message type 1 and checks that it
 * shows that type's messages from the backend and then asks the backend to mark them read. The
 * setup signs in and keeps the backend that records requests. The test navigates from the
 * signed-in activity and catches the started intent. It builds the detail activity from that
 * intent and polls the main looper until the message text appears. It then checks the bodies of
 * the query and mark-read requests.
 */
package com.quarinex.im;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.im.activity.MsgBoxDetailActivity;
import com.quarinex.router.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** Message box detail (route bimpubliclist): the messages of one type from the backend, all marked read. */
@RunWith(AppTestRunner.class)
public class MsgBoxDetailJobTest {
  private StubBackend server;
  private FragmentActivity from;

  @Before
  public void signedIn() throws Exception {
    // The returned activity is the origin the router navigates from in the test.
    from = AppStart.signIn(null);
    // The server records every request, so the asserts can read the bodies the screen posted.
    server = AppStart.backend(AppStart.EXAMPLE.getPath());
  }

  @Test
  public void detailShowsTheMessagesOfItsTypeAndMarksThemRead() throws Exception {
    Router.getInstance().build("bimpubliclist").withString("msgType", "1").withString("msgTitle", "系统通知").navigation(from);
    // The router starts the screen through the application, so the application's shadow holds the
    // intent.
    Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertTrue(String.valueOf(started), started.getComponent().getClassName().equals(MsgBoxDetailActivity.class.getName()));
    // Building the activity from the caught intent gives it the router's msgType and msgTitle
    // extras.
    Activity a = Robolectric.buildActivity(MsgBoxDetailActivity.class, started).setup().visible().get();
    // Polls up to 100 times, sleeping 50 ms each time (about 5 s), and idles the main looper so
    // that posted callbacks can run.
    for (int i = 0; i < 100 && !ContactsJobTest.find(a.getWindow().getDecorView(), "门店今日盘点已完成"); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue("message not shown; backend got " + server.requests(), ContactsJobTest.find(a.getWindow().getDecorView(), "门店今日盘点已完成"));
    assertTrue(ContactsJobTest.find(a.getWindow().getDecorView(), "系统通知"));
    // The first recorded query must carry the route's msgType and the signed-in customer.
    StubBackend.Received asked = server.requests("POST", "/bapi/czyl-msg-api/msgAuthorBapi/queryMsgByType.do").get(0);
    assertTrue(asked.body, asked.body.contains("msgType=1") && asked.body.contains("customerId=E0001"));
    // The mark-read request can arrive after the list is shown, so it is polled for up to 50 × 50
    // ms.
    for (int i = 0; i < 50 && server.requests("POST", "/bapi/czyl-msg-api/msgAuthorBapi/updateMsgRead.do").isEmpty(); i++) Thread.sleep(50);
    assertTrue(server.requests("POST", "/bapi/czyl-msg-api/msgAuthorBapi/updateMsgRead.do").get(0).body.contains("msgType=1"));
  }
}
