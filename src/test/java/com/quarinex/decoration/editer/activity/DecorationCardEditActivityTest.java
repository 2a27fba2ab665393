/*
 * Two tests drive the CMS page editor into the module editor for the shop card module, then check
 * what it draws and how one of its corner rows takes a link. Both tests set up the same way. They
 * stub the backend, open the page editor, and wait until its module list has rows. They then lay
 * that list out, click the first visible edit button and start the activity that click asked for.
 * The private find helper reaches a view by id across the laid-out rows of a list, and fails the
 * test when no row shows it.
 */
package com.quarinex.decoration.editer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.itemview.CMS31200CornerHolder;
import com.quarinex.decoration.editer.model.CMS31200CornerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppStart;

/**
 * Shop card module (31200) of a page in the CMS editor: its edit button opens the module editor
 * (route decoration_edit), which shows its corner picture, banner and the card's enabled tags (no row carries a title
 * bar); its 保存, seen at a phone's size, saves the card into the page and closes the editor. A corner row whose link may
 * be edited keeps the link typed in through its menu's 添加跳转链接.
 */
@RunWith(AppTestRunner.class)
public class DecorationCardEditActivityTest {

  /**
   * The qualifier fixes the screen at 360 by 640 dp, so the height and visibility checks below
   * measure a phone-sized layout.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void showsTheCardsBannerAndTags() throws Exception {
    DecorationTestSupport.backend();
    Activity cms = DecorationTestSupport.openPageEditor("门店卡片", "published/card", "wx/card");
    RecyclerView modules = cms.findViewById(R.id.rv_content);
    // The adapter fills asynchronously; without this wait, find would walk zero positions and fail
    // at once.
    DecorationTestSupport.idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
    // Rows must be laid out before findViewHolderForAdapterPosition returns holders; otherwise
    // find sees only nulls.
    DecorationTestSupport.layout(modules);
    find(modules, R.id.edit).performClick();
    // Under Robolectric the click only records the intent; nothing runs until start is called with
    // it below.
    Intent opened = Shadows.shadowOf(cms).getNextStartedActivity();
    assertEquals("31200", opened.getStringExtra("decoration_edit_module_id"));

    Activity card = DecorationTestSupport.start(opened, "decoration_edit");
    RecyclerView items = card.findViewById(R.id.recyclerView);
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
    DecorationTestSupport.layout(items);
    DecorationTestSupport.assertShown(find(items, R.id.iv_img), "钱包入口角标 picture");
    for (int i = 0; i < items.getChildCount(); i++) {
      // Only rows attached after layout are checked; each is searched for any TitleBarLayout in
      // its view tree.
      assertTrue("a row carries a title bar", DecorationTestSupport.find(items.getChildAt(i), com.quarinex.component.view.titlebar.TitleBarLayout.class) == null);
    }
    View banner = find(items, R.id.cm_banner);
    // isShown alone passes for a view with zero size, so the height is checked too.
    assertTrue("banner not shown", banner.isShown() && banner.getHeight() > 0);
    ViewGroup tags = (ViewGroup) find(items, R.id.ll_tags);
    // Exactly one tag view is expected; its text is read from the tv_text inside it.
    assertEquals(1, tags.getChildCount());
    TextView tag = tags.getChildAt(0).findViewById(R.id.tv_text);
    assertEquals("停车", tag.getText().toString());
    assertTrue("tag not shown", tag.isShown() && tag.getHeight() > 0);

    DecorationTestSupport.tap(card, "保存");
    // The message is the failure text: the assertion fails and prints it when tapping 保存 did not
    // finish the editor.
    assertTrue("the editor stays open", card.isFinishing());
  }

  /** A corner row whose link may be edited keeps the link typed in through its menu's 添加跳转链接. */
  @Test
  public void cornerKeepsTheJumpLinkChosenFromItsMenu() throws Exception {
    DecorationTestSupport.backend();
    Activity cms = DecorationTestSupport.openPageEditor("门店卡片", "published/card", "wx/card");
    RecyclerView modules = cms.findViewById(R.id.rv_content);
    DecorationTestSupport.idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
    DecorationTestSupport.layout(modules);
    find(modules, R.id.edit).performClick();
    // The cast is needed to reach EditAdapter and its data rows below.
    DecorationEditActivity card = (DecorationEditActivity) DecorationTestSupport.start(Shadows.shadowOf(cms).getNextStartedActivity(), "decoration_edit");
    RecyclerView items = card.findViewById(R.id.recyclerView);
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
    CMS31200CornerModel corner = null;
    // If several corner models are present, the last one in adapter order is kept.
    for (Object row : ((DecorationEditActivity.EditAdapter) items.getAdapter()).getDatas()) {
      if (row instanceof CMS31200CornerModel) corner = (CMS31200CornerModel) row;
    }
    // The model changes before layout, so the rows bound by that layout are built from the changed
    // model.
    corner.setLinkEditable(true);
    DecorationTestSupport.layout(items);

    for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
      // Every attached corner row is clicked, and each click may open the menu.
      if (items.findViewHolderForAdapterPosition(i) instanceof CMS31200CornerHolder) items.findViewHolderForAdapterPosition(i).itemView.performClick();
    }
    // Idling lets the dialog fragment's transaction commit, so the lookup by tag below can find
    // it.
    ShadowLooper.idleMainLooper();
    DecorationMenuDialog menu = (DecorationMenuDialog) card.getSupportFragmentManager().findFragmentByTag("edit_dialog");
    RecyclerView actions = menu.getView().findViewById(R.id.recycler_view);
    DecorationTestSupport.layout(actions);
    // The first action row of the menu must be the one for adding a jump link.
    assertTrue(AppStart.shows(actions.getChildAt(0), "添加跳转链接"));
    actions.getChildAt(0).performClick();
    ShadowLooper.idleMainLooper();
    // getLatestAlertDialog returns the dialog shown last, which is the link prompt opened by the
    // click above.
    android.app.AlertDialog ask = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    DecorationTestSupport.find(ask.getWindow().getDecorView(), EditText.class).setText("/pages/wallet");
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // The typed link must land on the model itself, not just in the dialog's field.
    assertEquals("/pages/wallet", corner.getLink());
  }

  /**
   * Scans adapter positions in order and returns the first visible view with the id; positions
   * without a laid-out holder are skipped.
   */
  private static View find(RecyclerView list, int id) {
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
      View v = h == null ? null : h.itemView.findViewById(id);
      if (v != null && v.getVisibility() == View.VISIBLE) return v;
    }
    // assertNotNull on null always fails here, with a message naming the resource, for example "no
    // row with edit"; the return after it is never reached.
    assertNotNull("no row with " + list.getResources().getResourceEntryName(id), null);
    return null;
  }
}
