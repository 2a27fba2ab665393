/*
 * Connects PosWriteOffDetailActivity's name, title description and submit views to its fields, and
 * sends submit taps to its onClick. unbind clears them and may run only once.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;
import click.ClickListener;

public class PosWriteOffDetailActivity_ViewBinding implements Unbinder {
  private PosWriteOffDetailActivity target;

  private View viewSubmit;

  @UiThread
  public PosWriteOffDetailActivity_ViewBinding(PosWriteOffDetailActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosWriteOffDetailActivity_ViewBinding(final PosWriteOffDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_submit is looked up once and used twice: cast for the tvSubmit field, and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can detach the click listener.
    viewSubmit = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTitleDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosWriteOffDetailActivity target = this.target;
    // Target is cleared on the first call, so a repeated unbind throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSubmit = null;
    target.tvTitleDesc = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
