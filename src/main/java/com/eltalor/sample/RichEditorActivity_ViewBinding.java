/*
 * Connects a RichEditorActivity's views to its fields and click handlers in the ButterKnife
 * manner. The constructor finds each view by id under the source view, stores eight of them in the
 * activity's fields, and gives twelve buttons a debouncing listener that calls one activity
 * method. It keeps its own reference to each of those buttons so unbind() can detach the listeners
 * and drop every reference. unbind() can run only once.
 */
package com.eltalor.sample;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltalor.mricheditor.R;
import com.quarinex.component.view.titlebar.TitleBarLayout;

public class RichEditorActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). A second unbind() sees this and throws.
   */
  private RichEditorActivity target;
  /**
   * These twelve fields keep the exact view objects found at bind time, so unbind() clears
   * listeners on the same objects.
   */
  private View viewIvGetHtml;
  private View viewIvActionInsertImage;
  private View viewIvActionUndo;
  private View viewIvActionRedo;
  private View viewIvActionInsertLink;
  private View viewIvActionTable;
  private View viewIvActionText;
  private View viewIvActionAlign;
  private View viewIvCloseBoard;
  private View viewIvActionTxtBgColor;
  private View viewIvActionTxtColor;
  private View viewIvActionLineHeight;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public RichEditorActivity_ViewBinding(RichEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichEditorActivity_ViewBinding(final RichEditorActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    // mLlBoard, vChoose1 and vChoose2 are taken as plain View, with no type check.
    target.mLlBoard = Utils.findRequiredView(source, R.id.ll_board, "field 'mLlBoard'");
    target.llActionBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_action_bar_container, "field 'llActionBarContainer'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.flAction1 = Utils.findRequiredViewAsType(source, R.id.fl_action1, "field 'flAction1'", FrameLayout.class);
    target.flAction2 = Utils.findRequiredViewAsType(source, R.id.fl_action2, "field 'flAction2'", FrameLayout.class);
    target.vChoose1 = Utils.findRequiredView(source, R.id.v_choose1, "field 'vChoose1'");
    target.vChoose2 = Utils.findRequiredView(source, R.id.v_choose2, "field 'vChoose2'");
    // One local, view, is reused for every button, so each button is also copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_get_html, "method 'onClickGetHtml'");
    viewIvGetHtml = view;
    // The debouncing listener ignores a second click until the first one's posted reset has run,
    // so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetHtml();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickInsertImage'");
    viewIvActionInsertImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_undo, "method 'onClickUndo'");
    viewIvActionUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUndo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_redo, "method 'onClickRedo'");
    viewIvActionRedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_link, "method 'onClickInsertLink'");
    viewIvActionInsertLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_table, "method 'onClickInsertTable'");
    viewIvActionTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertTable();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_text, "method 'onClickActionText'");
    viewIvActionText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionText();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_align, "method 'onClickActionAlign'");
    viewIvActionAlign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionAlign();
      }
    });
    // Ids and method names differ here: iv_close_board calls onClickAction, and below
    // iv_action_txt_bg_color calls onClickHighlight.
    view = Utils.findRequiredView(source, R.id.iv_close_board, "method 'onClickAction'");
    viewIvCloseBoard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_txt_bg_color, "method 'onClickHighlight'");
    viewIvActionTxtBgColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHighlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_txt_color, "method 'onClickTextColor'");
    viewIvActionTxtColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_line_height, "method 'onClickLineHeight'");
    viewIvActionLineHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLineHeight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled at once. Any later call finds null and throws.
    RichEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds these views.
    target.titleBarLayout = null;
    target.mLlBoard = null;
    target.llActionBarContainer = null;
    target.mWebView = null;
    target.flAction1 = null;
    target.flAction2 = null;
    target.vChoose1 = null;
    target.vChoose2 = null;

    // Each listener is removed before its field is nulled, because that field is this binding's
    // only handle on the view.
    viewIvGetHtml.setOnClickListener(null);
    viewIvGetHtml = null;
    viewIvActionInsertImage.setOnClickListener(null);
    viewIvActionInsertImage = null;
    viewIvActionUndo.setOnClickListener(null);
    viewIvActionUndo = null;
    viewIvActionRedo.setOnClickListener(null);
    viewIvActionRedo = null;
    viewIvActionInsertLink.setOnClickListener(null);
    viewIvActionInsertLink = null;
    viewIvActionTable.setOnClickListener(null);
    viewIvActionTable = null;
    viewIvActionText.setOnClickListener(null);
    viewIvActionText = null;
    viewIvActionAlign.setOnClickListener(null);
    viewIvActionAlign = null;
    viewIvCloseBoard.setOnClickListener(null);
    viewIvCloseBoard = null;
    viewIvActionTxtBgColor.setOnClickListener(null);
    viewIvActionTxtBgColor = null;
    viewIvActionTxtColor.setOnClickListener(null);
    viewIvActionTxtColor = null;
    viewIvActionLineHeight.setOnClickListener(null);
    viewIvActionLineHeight = null;
  }
}
