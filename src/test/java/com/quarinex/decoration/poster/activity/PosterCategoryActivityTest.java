/*
 * Runs the poster template list end to end against the StubBackend. It opens the list with a shop
 * name and a percent-encoded code URL, waits for the category tabs, then checks the first
 * category's grid. It clicks a template, inspects the intent that starts the editor, and then
 * pages to the second category. The page helper finds a category fragment by counting
 * PosterCategoryFragment instances in the fragment manager's order, so a tab lookup is only right
 * while that order follows the tabs.
 */
package com.quarinex.decoration.poster.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.StubBackend;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.poster.model.TemplateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

/**
 * Poster list (route posterlist): the template categories come from the backend, one tab a
 * category with its templates; a template opens the poster editor with the category, the shop
 * name and the mini-program code the list was opened with.
 */
@RunWith(AppTestRunner.class)
public class PosterCategoryActivityTest {

  @Test
  public void listsTemplatesByCategoryAndOpensTheOnePicked() throws Exception {
    // The backend is set up before the screen opens, so the categories request the screen makes on
    // start is recorded and can be counted below.
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("storename", "西湖店");
    // The value stays percent-encoded here, and the check at the end expects the editor to get it
    // exactly as given.
    extras.putString("minicodeurl", "https%3A%2F%2Fmini.example%2Fcode.png");
    PosterCategoryActivity a = (PosterCategoryActivity) DecorationTestSupport.open("posterlist", extras);

    TabLayout tabs = a.findViewById(R.id.tab_layout);
    // The tabs appear only after the category load completes, so the test idles until both exist
    // rather than reading them at once.
    DecorationTestSupport.idleUntil(() -> tabs.getTabCount() == 2);
    // Exactly one request is expected, so a second fetch of the categories, for example one per
    // tab, would fail this.
    assertEquals(1, backend.requests("GET", "/api/templateCategories").size());
    assertEquals("开业", tabs.getTabAt(0).getText().toString());
    assertEquals("节日", tabs.getTabAt(1).getText().toString());

    ViewPager pager = a.findViewById(R.id.view_pager);
    RecyclerView grid = page(a, 0).recyclerView;
    // The grid must be laid out before findViewHolderForAdapterPosition can return holders,
    // otherwise position 1 would come back null.
    DecorationTestSupport.layout(grid);
    assertEquals(2, grid.getAdapter().getItemCount());
    // Position 1 is the second template of the 开业 category, the one whose fields are checked on
    // the editor intent.
    RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
    assertEquals("开业大吉", ((TextView) second.itemView.findViewById(R.id.poster_temp_name)).getText().toString());

    second.itemView.performClick();
    // getNextStartedActivity removes the intent it returns, so the click must be the most recent
    // start still unread.
    Intent editor = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosterCreateActivity.class.getName(), editor.getComponent().getClassName());
    TemplateInfo picked = (TemplateInfo) editor.getSerializableExtra("info");
    assertEquals("p2", picked.getPosterType());
    assertEquals("poster/open2.png", picked.getDefaultImageUrl());
    assertEquals("开业", editor.getStringExtra("tagname"));
    assertEquals("西湖店", editor.getStringExtra("storename"));
    assertEquals("https%3A%2F%2Fmini.example%2Fcode.png", editor.getStringExtra("minicodeurl"));

    // The test waits until a second category fragment exists before reading its grid, because the
    // switch alone does not guarantee the page is built.
    pager.setCurrentItem(1);
    DecorationTestSupport.idleUntil(() -> page(a, 1) != null);
    RecyclerView holiday = page(a, 1).recyclerView;
    DecorationTestSupport.layout(holiday);
    assertEquals(1, holiday.getAdapter().getItemCount());
    assertEquals("春节海报", ((TextView) holiday.findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.poster_temp_name)).getText().toString());
  }

  /** The category page at a tab (the pager's fragments in tab order). */
  private static PosterCategoryFragment page(PosterCategoryActivity a, int tab) {
    // The counter i advances only on category fragments, and the post-increment compares the count
    // before this one. For tab 1, the first match compares 0 and fails while i becomes 1, and the
    // second match compares 1 and is returned.
    int i = 0;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosterCategoryFragment && i++ == tab) return (PosterCategoryFragment) f;
    }
    // Null means fewer than tab + 1 category fragments exist yet, which is what the idle condition
    // for tab 1 polls on.
    return null;
  }
}
