/*
 * Finds the dialog's views by id, stores them in its fields and sends clicks on both buttons to
 * onViewClicked. unbind undoes this, and the two button views are kept only so their click
 * listeners can be removed then. Each instance binds once and can be unbound once.
 */
package com.telvivio.model_offline_check.util.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvivio.model_offline_check.R;

/**
 * Dialog绑定到View中
 */
public class OfflineCheckInputDialog_ViewBinding implements Unbinder {
  private OfflineCheckInputDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public OfflineCheckInputDialog_ViewBinding(final OfflineCheckInputDialog target, View source) {
    this.target = target;

    // Each findRequired call throws if the view is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", EditText.class);
    target.vLine = Utils.findRequiredView(source, R.id.line, "field 'vLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    // Both buttons call the same onViewClicked, which tells them apart by the clicked view's id.
    view.setOnClickListener(new click.ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new click.ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCheckInputDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.vLine = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Removing the listeners drops the anonymous objects that still hold a reference to the
    // dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
