/*
 * Exercises three kinds of dialog over a bare KidBaseActivity: the page's loading dialog, the
 * builder-made BaseConfirmDialog and the component ConfirmDialog. Each dialog is shown through the
 * page's fragment manager under a tag, and the main looper is idled so the fragment transaction
 * runs. The test then reads the dialog's views or looks the tag up again. A null lookup after a
 * click or hide shows the dialog was dismissed. Button presses are recorded as strings in clicks.
 */
package com.quarinex.component.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.R;
import com.quarinex.component.base.KidBaseActivity;

import java.util.ArrayList;
import java.util.List;

import listener.ConfirmDialogListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

/** The loading, confirm and notify dialogs shown over pages. */
@RunWith(AppTestRunner.class)
public class DialogsTest {
  private KidBaseActivity page;
  private FragmentManager fm;
  /**
   * Filled by the listener() helper and by the ConfirmDialog lambda. JUnit builds a new test
   * object for each method, so every test starts with an empty list.
   */
  private final List<String> clicks = new ArrayList<>();

  @Before
  public void setUp() {
    page = Robolectric.buildActivity(KidBaseActivity.class).setup().get();
    fm = page.getSupportFragmentManager();
  }

  @Test
  public void loadingShowsOverThePageUntilHidden() {
    page.showLoadingProgress();
    idle();
    // The page adds this dialog under the tag loading_dialog; the cast fails if another kind of
    // fragment holds that tag.
    LoadingDialog loading = (LoadingDialog) fm.findFragmentByTag("loading_dialog");
    assertTrue(loading.getDialog().isShowing());

    page.hideLoadingProgress();
    idle();
    assertNull(fm.findFragmentByTag("loading_dialog"));
  }

  @Test
  public void confirmShowsItsTextsAndCallsTheListenerOfTheButtonPressed() {
    BaseConfirmDialog confirm = new BaseConfirmDialog.Builder().title("Delete").message("Delete the item?")
        .cancelText("No").confirmText("Yes").listener(listener()).build();
    confirm.show(fm, "confirm");
    idle();
    assertEquals("Delete", confirm.tvTitle.getText().toString());
    assertEquals("Delete the item?", confirm.tvMessage.getText().toString());
    assertEquals("No", confirm.btnCancel.getText().toString());
    assertEquals("Yes", confirm.btnConfirm.getText().toString());
    // With a cancel text set, the divider between the two buttons stays visible; the notice test
    // checks the opposite case.
    assertEquals(View.VISIBLE, confirm.vLine.getVisibility());

    confirm.btnConfirm.performClick();
    idle();
    assertEquals(List.of("confirm"), clicks);
    assertNull(fm.findFragmentByTag("confirm"));
  }

  @Test
  public void noticeWithoutCancelHidesCancelAndLineAndKeepsBackWhenNotCancelable() {
    BaseConfirmDialog notice = new BaseConfirmDialog.Builder().message("Saved").visibleCancel(false)
        .cancelable(false).listener(listener()).build();
    notice.show(fm, "notice");
    idle();
    assertEquals(View.GONE, notice.tvTitle.getVisibility());
    assertEquals(View.GONE, notice.btnCancel.getVisibility());
    assertEquals(View.GONE, notice.vLine.getVisibility());
    // onKey returning true for the back key means the key is consumed, so the non-cancelable
    // notice stays up.
    assertTrue(notice.onKey(notice.getDialog(), KeyEvent.KEYCODE_BACK, null));
    assertFalse(notice.isCancelable());
  }

  @Test
  public void componentConfirmWithoutNegativeTextShowsOneButton() {
    // The recorded entry is "ok " plus which, so the expected "ok 0" checks the value the ok
    // button passes to the listener.
    ConfirmDialog paid = ConfirmDialog.newMessageDialog("Paid", "OK", (d, which) -> clicks.add("ok " + which), null, null);
    paid.show(fm, "paid");
    idle();
    View view = paid.getView();
    assertEquals(View.GONE, view.findViewById(R.id.title).getVisibility());
    // No title and no negative text were given, so both the title and cacel_btn must be GONE.
    assertEquals(View.GONE, view.findViewById(R.id.cacel_btn).getVisibility());
    assertEquals("Paid", ((TextView) view.findViewById(R.id.message)).getText().toString());

    view.findViewById(R.id.ok_btn).performClick();
    idle();
    assertEquals(List.of("ok 0"), clicks);
    assertNull(fm.findFragmentByTag("paid"));
  }

  private ConfirmDialogListener listener() {
    return new ConfirmDialogListener() {
      @Override public void onConfirm() { clicks.add("confirm"); }
      @Override public void onCancel() { clicks.add("cancel"); }
    };
  }

  /**
   * Runs the work queued on the main looper, such as pending fragment transactions and dismissals,
   * so later lookups see its outcome.
   */
  private static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }
}
