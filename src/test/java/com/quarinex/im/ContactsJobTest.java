/*
 * Checks the address book screen against the stub backend after a fresh sign-in for each test. One
 * test polls the window for the organisation's name and, once it is seen, checks that the org-list
 * request was made. The other seeds ten contacts into the local member store before the screen
 * opens, then waits for the adapter and checks which contacts it shows and in what order.
 */
package com.quarinex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.member.db.MemberDao;
import backend.StubBackend;

import com.quarinex.im.activity.LSMailListActivity;
import com.quarinex.im.adapetr.LSMailListAdapter;
import com.quarinex.im.model.LSMemberModel;

import java.util.ArrayList;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;


/**
 * Contacts job: the address book (route lsmaillist) heads its list with the backend's organisation,
 * followed by the nine contacts opened last, the latest first.
 */
@RunWith(AppTestRunner.class)
public class ContactsJobTest {
  private StubBackend server;
  private Activity main;

  @Before
  public void signedIn() throws Exception {
    main = AppStart.signIn(null);
    server = AppStart.backend(AppStart.EXAMPLE.getPath());
  }

  @Test
  public void addressBookShowsTheBackendsOrganisation() throws Exception {
    Activity a = AppStart.open(main, "lsmaillist", null);
    // Up to 100 rounds of idling and 50 ms sleeps; the request is checked only once the name
    // shows, and the failure message lists every request the backend got.
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (find(a.getWindow().getDecorView(), "Sunrise Store Group")) {
        assertTrue(server.requests().toString().contains("/retailApp-web/dept/getorglist.do"));
        return;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("organisation not shown; backend got " + server.requests());
  }

  @Test
  public void addressBookListsTheNineLatestContactsNewestFirst() throws Exception {
    MemberDao store = new MemberDao(RuntimeEnvironment.getApplication());
    // Contacts are saved with ids 1 to 10 in that order, each with an empty list for setRdList.
    for (int i = 1; i <= 10; i++) {
      LSMemberModel contact = new LSMemberModel();
      contact.setUserId(i);
      contact.setName("联系人" + i);
      contact.setRdList(new ArrayList<>());
      store.save(contact);
    }
    store.close();
    LSMailListActivity a = (LSMailListActivity) AppStart.open(main, "lsmaillist", null);
    LSMailListAdapter rows = (LSMailListAdapter) a.recyclerAdapter;
    // Waits until the adapter holds ten rows or 100 rounds pass.
    for (int i = 0; i < 100 && rows.getItemCount() < 10; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    // Ten rows means one organisation row plus nine contacts: row 1 is 联系人10, the last saved, and
    // row 9 is 联系人2, so 联系人1, the first saved, is left out.
    assertEquals(10, rows.getItemCount());
    assertEquals("联系人10", rows.getItem(1).getName());
    assertEquals("联系人2", rows.getItem(9).getName());
  }

  /**
   * Depth-first substring match over the view tree; unlike the other finders it does not skip
   * hidden views.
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
