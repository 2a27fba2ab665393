/*
 * Binds the title edit activity's text field and title bar to layout views and wires the clear
 * icon and the save label to onViewClicked. The two clickable views are kept in fields so unbind
 * can detach their listeners, and unbind runs once and throws on any later call.
 */
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class DecorationTitleEditActivity_ViewBinding implements Unbinder {
  private DecorationTitleEditActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View clearView;

  private View saveView;

  @UiThread
  public DecorationTitleEditActivity_ViewBinding(DecorationTitleEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationTitleEditActivity_ViewBinding(final DecorationTitleEditActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view while it is found and given a listener.
    View view;
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'",
        EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'",
        TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    clearView = view;
    // Both listeners pass the raw view along, and onViewClicked picks the action from its id.
    view.setOnClickListener(new listener.ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new listener.ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationTitleEditActivity target = this.target;
    // Guards against a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.titleBar = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes hold.
    clearView.setOnClickListener(null);
    clearView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
