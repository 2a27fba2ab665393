/*
 * Drives the review screens by route name against a stub backend, then checks both what is drawn
 * and which requests reached the backend. signedIn runs before each test and sets main and server
 * fresh from one resource folder, so no state carries over between tests through these fields.
 * Both reply tests go through reply, which taps a reply button and fills the dialog that dialog()
 * finds. waitFor turns slow screens into assertions by pumping the main looper up to 100 times,
 * and last picks the newest matching request.
 */
package com.telvivio.businessbase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;
import com.quarinex.workbench.fragment.WorkBenchTabJobTest;
import com.telvivio.furniture.activity.FurnitureTruckCommentActivity;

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
 * Reviews and their replies: the delivery crew's reviews (route truckcomment) and the workbench's
 * pending-reply tab (route pendingreplylistfragment), each answered through the reply dialog.
 */
@RunWith(AppTestRunner.class)
public class ReviewRepliesTest {
  /**
   * Both reply tests expect replies to be posted to this path, and they check the body only for
   * key=value substrings.
   */
  private static final String REPLY = "/cmt/v1/emp/emp/reply";

  private StubBackend server;
  private MainActivity main;

  @Before
  public void signedIn() throws Exception {
    // Sign-in and the backend handle are given the same resource folder, so the session and the
    // backend's answers come from the same data.
    main = AppStart.signIn("src/test/resources/13-store-ops/reviews");
    server = AppStart.backend("src/test/resources/13-store-ops/reviews");
  }

  @Test
  public void crewReviewIsListedAndAnswered() throws Exception {
    Router.getInstance().build("truckcomment").navigation(main);
    // The cast fails the test if the route opened a different screen.
    FragmentActivity a = (FurnitureTruckCommentActivity) AppStart.next(main, "FurnitureTruckCommentActivity");
    // Waits for the review text instead of asserting at once, because the list fills only after
    // the backend answers and the looper runs.
    waitFor(a, () -> find(a.getWindow().getDecorView(), "Crew carried the wardrobe upstairs with care"));
    assertTrue(find(a.getWindow().getDecorView(), "North crew"));
    List<StubBackend.Received> asked = server.requests("GET", "/cmt/v1/emp/comment/search/object");
    // The newest search request must carry group_name=tra-all, and its query is the failure
    // message, so a mismatch shows exactly what was sent.
    assertTrue(asked.get(asked.size() - 1).query, asked.get(asked.size() - 1).query.contains("group_name=tra-all"));

    reply(a, "Thanks, we will tell the crew");
    // The reply text appearing on screen shows the list was updated after the post.
    waitFor(a, () -> find(a.getWindow().getDecorView(), "Thanks, we will tell the crew"));
    // last fails with "not asked" when no reply was posted, before body is read.
    String body = last(server.requests("POST", REPLY)).body;
    assertTrue(body, body.contains("comment_id=t1") && body.contains("object_id=C0001"));
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void pendingReplyTabSendsTheReplyAndReloads() throws Exception {
    MainActivity host = main;
    // as WorkBenchTaskDetailFragment opens task category -2
    Object tab = Router.getInstance().build("pendingreplylistfragment").withString("path", "pendingreplylistfragment")
        .withString("wb_recycler_view_tag", "wb_0").navigation(host);
    // The route must return a fragment instance rather than start a screen; the message shows what
    // came back otherwise.
    assertTrue("route gave " + tab, tab instanceof PendingReplyListFragment);
    // Tag wb_0 matches the wb_recycler_view_tag passed above, and commitNow attaches the fragment
    // synchronously so its view exists before the wait starts.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab, "wb_0").commitNow();
    waitFor(host, () -> find(host.getWindow().getDecorView(), "Waited too long at the counter"));
    // the reviewer's picture (a tap opens the member) shows its placeholder until the picture comes
    View head = host.getWindow().getDecorView().findViewById(id(host, "iv_head_pic"));
    Controls.seen(head, "the reviewer's picture");
    // A null background would mean no placeholder is drawn, and no click listener would mean the
    // tap to the member does nothing.
    assertTrue("the reviewer's picture is blank or takes no tap", head.getBackground() != null && head.hasOnClickListeners());
    // Loads are counted before replying, so the later wait detects a reload by the count growing,
    // however many loads came earlier.
    int loads = server.requests("GET", "/middletierapi/rmiddletier-api/rk/memberInfo/getToReplyList.do").size();

    reply(host, "Sorry, we open a second till now");
    // Waiting on the request count rather than on text proves the list was asked for again after
    // the reply.
    waitFor(host, () -> server.requests("GET", "/middletierapi/rmiddletier-api/rk/memberInfo/getToReplyList.do").size() > loads);
    String body = last(server.requests("POST", REPLY)).body;
    assertTrue(body, body.contains("comment_id=p1") && body.contains("object_id=C0001") && body.contains("uid=10001"));
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void pendingRepliesEndAtTheListsEndAndRefreshAgain() throws Exception {
    Fragment tab = (Fragment) Router.getInstance().build("pendingreplylistfragment").withString("wb_recycler_view_tag", "wb_0").navigation(main);
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    // This tab is added without a tag; the shared check in WorkBenchTabJobTest gets the fragment,
    // the backend and the list path to watch.
    WorkBenchTabJobTest.endsAtTheListsEndAndRefreshesAgain(tab, server, "/middletierapi/rmiddletier-api/rk/memberInfo/getToReplyList.do");
  }

  /** Taps the first row's reply button, types the reply and confirms it. */
  private void reply(FragmentActivity a, String text) throws InterruptedException {
    // Ids are resolved by name at run time; findViewById returns the first match in the view tree,
    // so this is the first row's button.
    View replay = a.getWindow().getDecorView().findViewById(id(a, "iv_replay"));
    assertTrue("no reply button", replay != null);
    replay.performClick();
    // The dialog appears only after the looper runs the click's work, so it is waited for rather
    // than read at once.
    waitFor(a, () -> dialog(a) != null);
    View d = dialog(a).requireView();
    ((EditText) d.findViewById(id(a, "et_content"))).setText(text);
    d.findViewById(id(a, "tv_confirm")).performClick();
  }

  /**
   * Returns the first SdeerReplayDialog whose view exists, or null; requiring a view keeps reply
   * from reading a dialog that has not been created yet.
   */
  private static DialogFragment dialog(FragmentActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof SdeerReplayDialog && f.getView() != null) return (DialogFragment) f;
    }
    return null;
  }

  private static int id(Activity a, String name) {
    // getIdentifier returns 0 when no id of that name exists in the app's package.
    return a.getResources().getIdentifier(name, "id", a.getPackageName());
  }

  private static StubBackend.Received last(List<StubBackend.Received> got) {
    assertTrue("not asked", !got.isEmpty());
    return got.get(got.size() - 1);
  }

  /**
   * Each of the 100 rounds runs queued main-looper work, checks the condition, then sleeps 50 ms
   * so other threads can post results; after about 5 s in total it fails and lists every backend
   * request.
   */
  private void waitFor(Activity a, java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    throw new AssertionError("not done on " + a.getClass().getSimpleName() + "; backend got " + server.requests());
  }

  /**
   * Depth-first search for any TextView whose text contains the phrase; it matches substrings, so
   * a short phrase also finds longer text.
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
