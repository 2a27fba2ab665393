/*
 * Connects the submit button of PosProductSuitVariousSpecificationActivity to its onClick method,
 * and removes that listener on unbind. There are no field bindings, so the button reference is
 * kept here for unbind to use.
 */
package com.quarinex.pos.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import click.ClickListener;

public class PosProductSuitVariousSpecificationActivity_ViewBinding implements Unbinder {
  private PosProductSuitVariousSpecificationActivity boundActivity;

  private View submitView;

  @UiThread
  public PosProductSuitVariousSpecificationActivity_ViewBinding(
      PosProductSuitVariousSpecificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosProductSuitVariousSpecificationActivity_ViewBinding(
      final PosProductSuitVariousSpecificationActivity target, View source) {
    this.boundActivity = target;

    View view;
    // Throws if the layout lacks the submit ID.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws because boundActivity is already null.
    if (this.boundActivity == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
