/*
 * Opens the feedback and comment routes from a signed-in main screen and checks each page three
 * ways. It must have no support action bar and no shown action-bar container in the decor tree. It
 * must have a shown title-bar layout with on-screen area. Each page is finished before the next
 * route opens.
 */
package com.quarinex.shell;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.main.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/**
 * The app's theme: screens that draw their own title bar (feedback, comments) get no action bar
 * over it; their title bar is the top of the page and is seen.
 */
@RunWith(AppTestRunner.class)
public class NoActionBarJobTest {

  @Test
  public void pagesWithTheirOwnTitleBarHaveNoActionBar() throws Exception {
    MainActivity main = AppStart.signIn(null);
    for (String route : new String[] {"feedback", "comment"}) {
      Activity page = AppStart.open(main, route, null);
      assertNull(route + " has an action bar", ((AppCompatActivity) page).getSupportActionBar());
      View decor = page.getWindow().getDecorView();
      assertNull(route + " shows an action bar", shownActionBar(decor));
      TitleBarLayout title = titleBar(page.findViewById(android.R.id.content));
      Rect r = new Rect();
      // getGlobalVisibleRect returns false when no part is on screen, and the height check also
      // rejects a visible zero-height strip.
      assertTrue(route + ": its title bar is not seen", title != null && title.getGlobalVisibleRect(r) && r.height() > 0);
      page.finish();
    }
  }

  private static View shownActionBar(View v) {
    // Depth-first search that drops invisible subtrees; a container of height zero is not
    // returned, but as a ViewGroup its children are still searched.
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof androidx.appcompat.widget.ActionBarContainer && v.getHeight() > 0) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View bar = shownActionBar(((ViewGroup) v).getChildAt(i));
        if (bar != null) return bar;
      }
    }
    return null;
  }

  private static TitleBarLayout titleBar(View v) {
    // isShown also requires every ancestor to be visible; the first match in depth-first order is
    // returned.
    if (v instanceof TitleBarLayout && v.isShown()) return (TitleBarLayout) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TitleBarLayout t = titleBar(((ViewGroup) v).getChildAt(i));
        if (t != null) return t;
      }
    }
    return null;
  }
}
