package com.quarinex.mine;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import q7.EventConstants;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.mine.fragment.CMSMineFragmentNew;
import com.quarinex.shell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/**
 * New mine tab (link newminehomepage): when the backend's tab list has it, the tab shows the
 * account row (member count) and the task rows from the stand-in under the header, all seen.
 */
@RunWith(AppTestRunner.class)
public class NewMineTabJobTest {

  @Test
  public void theNewMineTabShowsTheAccountAndTaskRows() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/24-jobs");
    // a sign-in posts LoginEvent and main asks for its tabs again: now the stand-in's list with the new mine tab
    EventBusHelper.post(new LoginEvent(main.hashCode(), EventConstants.TYPE_ACCOUNT_UNCHANGED));
    AppStart.idleUntil(() -> main.indexOfLink("newminehomepage") >= 0, "the tab list with the new mine tab");
    main.selectTabByLink("newminehomepage");
    AppStart.idleUntil(() -> main.getCurrentFragment() instanceof CMSMineFragmentNew
        && seen(main.getCurrentFragment().getView(), "门店排行"), "the mine rows");
    View page = main.getCurrentFragment().getView();
    assertTrue(page.findViewById(R.id.bbs_recyclerView).getHeight() > 0);
    assertTrue("the member count is not seen", seen(page, "36人"));
    assertTrue("the first task is not seen", seen(page, "我的任务"));
    assertTrue("the header's store is not seen", seen(page, "西城示例店"));
    int line = page.findViewById(R.id.view_title_Bar_line).getHeight();
    assertTrue("the title bar line is " + line + " px high", line > 0 && line < 5);
  }

  /** A visible text view under v with this text that has a nonzero size on the screen. */
  static boolean seen(View v, String text) {
    if (v == null || v.getVisibility() != View.VISIBLE) return false;
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
      Rect r = new Rect();
      return v.isShown() && v.getGlobalVisibleRect(r) && r.height() > 0 && r.width() > 0;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (seen(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
