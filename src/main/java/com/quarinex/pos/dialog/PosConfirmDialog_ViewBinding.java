/*
 * Wires the confirm dialog's tvConfirm view to onViewClicked when the layout is bound. On unbind
 * it removes that listener and drops its references; unbind can run only once.
 */
package com.quarinex.pos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import click.ClickListener;

public class PosConfirmDialog_ViewBinding implements Unbinder {
  private PosConfirmDialog target;

  private View view5101;

  @UiThread
  public PosConfirmDialog_ViewBinding(final PosConfirmDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    view5101 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target also serves as the bound marker, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view5101.setOnClickListener(null);
    view5101 = null;
  }
}
