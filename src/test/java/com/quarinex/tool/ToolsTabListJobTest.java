package com.quarinex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.shell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/**
 * Home tools tab: the first tab after sign-in lists the tools of the stand-in's menu; the sticky
 * tab bar stays hidden while the list's own tab row is in view, so the list has room and a tool opens its page.
 */
@RunWith(AppTestRunner.class)
public class ToolsTabListJobTest {

  @Test
  public void aToolOfTheHomeTabIsSeenAndOpensItsPage() throws Exception {
    MainActivity main = AppStart.signIn(null);
    AppStart.idleUntil(() -> main.fragments.size() > 0 && find(main.fragments.get(0).getView(), "意见反馈") != null,
        "the tools of the home tab");
    View page = main.fragments.get(0).getView();
    assertTrue("the tool list has no room", page.findViewById(R.id.rv_content).getHeight() > 0);
    assertEquals(View.GONE, page.findViewById(R.id.tl_layout).getVisibility());
    TextView tool = find(page, "意见反馈");
    Rect seen = new Rect();
    assertTrue("the tool is not seen", tool.getGlobalVisibleRect(seen) && seen.height() > 0 && tool.isShown());

    View tap = tool;
    while (!tap.isClickable()) tap = (View) tap.getParent();
    tap.performClick();
    Activity opened = AppStart.next(main, "the tool's page");
    assertNotNull(opened);
    assertEquals("com.quarinex.mine.activity.LSSuggestionActivity", opened.getClass().getName());
  }

  static TextView find(View v, String text) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = find(((ViewGroup) v).getChildAt(i), text);
        if (t != null) return t;
      }
    }
    return null;
  }
}
