/*
 * Walks the contacts screens beyond the address book, each reached through Router navigation from
 * the signed-in activity. Each step navigates, takes the recorded intent with next, builds and
 * shows its activity with open, waits with waitFor for text from the backend's answer, then taps a
 * row and checks the extras of the intent that starts and the body of the request the backend got.
 * The dial check registers a dialer so the phone tap's intent resolves. Every test runs at a
 * phone's size; the link man list also gets a taller screen.
 */
package com.quarinex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.router.Router;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;
import testsupport.Controls;
import org.robolectric.annotation.Config;


/**
 * Contacts jobs beyond the address book: the org tree (it heads the address book; the route
 * lsrganizational opens a deprecated screen that never asks for it) down to a department's members
 * (lsmemberlist) and an employee's card (lsmemberdetial), the search by name (lssearchlinkman) and the
 * link man list (lslinklist), all from the stand-in's data in 14-features-e; the card and the search at a phone's
 * size, their controls tapped by their words.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContactsOrgJobTest {
  private StubBackend server;
  private FragmentActivity from;

  /**
   * Runs before each test, so every test gets its own sign-in and backend.
   */
  @Before
  public void signedIn() throws Exception {
    from = AppStart.signIn("src/test/resources/14-features-e");
    server = AppStart.backend("src/test/resources/14-features-e");
  }

  @Test
  public void orgTreeOpensADepartmentsMembersAndAnEmployeesCard() throws Exception {
    Router.getInstance().build("lsmaillist").navigation(from);
    Activity book = open();
    View node = waitFor(book, "Harbour Retail Group");
    node.performClick(); // unfolds the node's departments
    assertTrue(shown(book, "Stock Room"));
    // The unfolded node shows its member count as 共3人.
    assertTrue(shown(book, "共3人"));
    clickRow(waitFor(book, "Shoe Counter"));

    Intent members = next();
    // The tapped department's id D71 goes to the member list as the memberid extra.
    assertEquals("D71", members.getStringExtra("memberid"));
    Activity list = open(members);
    View lina = waitFor(list, "Lina Zhou");
    assertTrue(shown(list, "Shoe Counter-Store Manager"));
    // get(0) is the first matching request; an empty list throws here rather than failing an
    // assertion.
    assertTrue(server.requests("POST", "/retailApp-web/dept/getemplist.do").get(0).body.contains("id=D71"));
    clickRow(lina);

    Intent card = next();
    assertEquals("1201", card.getStringExtra("memberid"));
    Activity detail = open(card);
    // The card's details arrive after the request, so it waits for the phone text before checking
    // the other fields at once.
    waitFor(detail, "TEL:13900001201");
    assertTrue(shown(detail, "Shoe CounterCashier"));
    assertTrue(shown(detail, "lina.zhou@example.com"));
    assertTrue(shown(detail, "12 Harbour Road"));
    assertTrue(server.requests("POST", "/retailApp-web/dept/getempdetail.do").get(0).body.contains("userId=1201"));
    // one title bar on top; the job title and the phone are seen, and a tap on the phone dials it
    assertEquals(0, detail.findViewById(R.id.title_bar).getTop());
    Controls.seen(find(detail.getWindow().getDecorView(), "Shoe CounterCashier", true), "the job title");
    // Registers a dialer activity for exactly this ACTION_DIAL intent, so the intent resolves
    // through the package manager when the phone text is tapped.
    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13900001201"));
    ResolveInfo dialer = new ResolveInfo();
    dialer.activityInfo = new ActivityInfo();
    dialer.activityInfo.packageName = "com.android.dialer";
    dialer.activityInfo.name = "DialtactsActivity";
    Shadows.shadowOf(detail.getPackageManager()).addResolveInfoForIntent(dial, dialer);
    Controls.tap(detail.getWindow().getDecorView(), "TEL:13900001201");
    // next idles the looper first, so a start posted by the tap is recorded before it is read.
    Intent dialled = next();
    assertEquals(Intent.ACTION_DIAL, dialled.getAction());
    assertEquals("tel:13900001201", dialled.getDataString());
  }

  @Test
  public void searchByNameListsTheEmployeesFound() throws Exception {
    Router.getInstance().build("lssearchlinkman").navigation(from);
    Activity search = open();
    ((EditText) search.findViewById(R.id.search_con)).setText("Zack");
    Controls.tap(search.getWindow().getDecorView(), "搜索");
    clickRow(waitFor(search, "Zack Wong"));
    // The search term typed into search_con is sent as the name field of the POST body.
    assertTrue(server.requests("POST", "/retailApp-web/dept/getemplistbyname.do").get(0).body.contains("name=Zack"));
    assertEquals("1202", next().getStringExtra("memberid"));
    // Tapping 返回 finishes the search screen rather than starting another.
    Controls.tap(search.getWindow().getDecorView(), "返回");
    assertTrue(search.isFinishing());
  }

  @Test
  @Config(qualifiers = "h1200dp") // room for the whole list
  public void linkManListGroupsTheMembersByInitial() throws Exception {
    Router.getInstance().build("lslinklist").withString("memberid", "D72").navigation(from);
    Activity links = open();
    View zack = waitFor(links, "Zack Wong");
    assertTrue(shown(links, "Lina Zhou"));
    // The index letters Z and L are matched exactly, so names that merely contain those letters do
    // not count.
    assertTrue(find(links.getWindow().getDecorView(), "Z", true) != null);
    assertTrue(find(links.getWindow().getDecorView(), "L", true) != null);
    // This list is asked for with the key memberid, while the tree's member list is asked for with
    // id.
    assertTrue(server.requests("POST", "/retailApp-web/dept/getemplist.do").get(0).body.contains("memberid=D72"));
    clickRow(zack);
    assertEquals("1202", next().getStringExtra("memberid"));
  }

  /**
   * Idles the main looper, then takes and removes the next recorded start, failing if there is
   * none.
   */
  private Intent next() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertTrue("nothing started", i != null);
    return i;
  }

  private Activity open() {
    return open(next());
  }

  /**
   * Builds the activity class named in the intent through setup and visible, so its views are laid
   * out and have sizes; a class that cannot be loaded becomes an AssertionError.
   */
  private static Activity open(Intent started) {
    try {
      Class<? extends Activity> c = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
      return Robolectric.buildActivity(c, started).setup().visible().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Polls up to 100 times with 50 ms sleeps using substring matching; the failure message lists
   * every request the backend got.
   */
  private View waitFor(Activity a, String text) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      View v = find(a.getWindow().getDecorView(), text, false);
      if (v != null) return v;
      Thread.sleep(50);
    }
    throw new AssertionError(text + " not shown; backend got " + server.requests());
  }

  /**
   * A single check with no waiting, so it is used only after waitFor has seen the page's data.
   */
  private static boolean shown(Activity a, String text) {
    return find(a.getWindow().getDecorView(), text, false) != null;
  }

  /** Clicks the nearest clickable view holding the text (the row). */
  private static void clickRow(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    // Clicks the first view, the given one or an ancestor, that has a click listener.
    v.performClick();
  }

  /**
   * Depth-first, returning the first match; a view that is not VISIBLE is skipped with its whole
   * subtree, and exact picks equality over substring matching.
   */
  static View find(View v, String text, boolean exact) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView) {
      String s = ((TextView) v).getText().toString();
      if (exact ? s.equals(text) : s.contains(text)) return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text, exact);
        if (found != null) return found;
      }
    }
    return null;
  }
}
