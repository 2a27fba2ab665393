/*
 * Binds the feedback activity's title bar, text box and submit view, and sends submit clicks to
 * subSuggestion. unbind nulls those fields and removes the listener, and it throws if called a
 * second time.
 */
package com.quarinex.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;

import click.ClickListener;

public class LSSuggestionActivity_ViewBinding implements Unbinder {
  private LSSuggestionActivity target;

  /**
   * Kept so unbind can remove the submit listener after the activity's tvSubmit field has been
   * cleared.
   */
  private View viewSubmit;

  @UiThread
  public LSSuggestionActivity_ViewBinding(LSSuggestionActivity target) {
    // Searches from the window's decor view, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSSuggestionActivity_ViewBinding(final LSSuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSuggestContent = Utils.findRequiredViewAsType(source, R.id.et_suggest_content, "field 'etSuggestContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'subSuggestion'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TypeFaceTextView.class);
    viewSubmit = view;
    // Every click on the submit view calls subSuggestion on the captured activity.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.subSuggestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LSSuggestionActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSuggestContent = null;
    target.tvSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
