/*
 * Connects the views of the confirm layout to BaseConfirmDialog. The title is looked up as
 * optional and may stay null, while the message, divider and both buttons are required, so a
 * layout lacking one fails the binding. Both buttons get a ClickListener that forwards the clicked
 * view to onViewClicked. unbind reverses all of this, nulling the fields and detaching the
 * listeners.
 */
package com.quarinex.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.R;
import click.ClickListener;

public class BaseConfirmDialog_ViewBinding implements Unbinder {
  private BaseConfirmDialog target;

  private View cancelClickView;

  private View confirmClickView;

  @UiThread
  public BaseConfirmDialog_ViewBinding(final BaseConfirmDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.line, "field 'vLine'");
    View view;
    // The button views are kept in their own fields so unbind can still detach their listeners
    // after the dialog's fields are nulled.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    cancelClickView = view;
    cancelClickView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    confirmClickView = view;
    confirmClickView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * One-shot: target is cleared first, so a second call throws instead of touching the dialog
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.vLine = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
