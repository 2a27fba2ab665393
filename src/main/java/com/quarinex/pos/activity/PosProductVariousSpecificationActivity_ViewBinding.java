/*
 * Connects the six views of PosProductVariousSpecificationActivity to its public fields, and
 * routes clicks on the ensure button to its onClick method. unbind undoes both steps by nulling
 * the fields and detaching the click listener. A second unbind call throws IllegalStateException.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.view.SkuGroupLayout;

import click.ClickListener;

public class PosProductVariousSpecificationActivity_ViewBinding implements Unbinder {
  private PosProductVariousSpecificationActivity boundActivity;

  /**
   * The ensure button is not stored on the activity. Keeping it here lets unbind detach the
   * listener from the same view instance.
   */
  private View clickView;

  @UiThread
  public PosProductVariousSpecificationActivity_ViewBinding(
      PosProductVariousSpecificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosProductVariousSpecificationActivity_ViewBinding(
      final PosProductVariousSpecificationActivity target, View source) {
    this.boundActivity = target;

    View view;
    target.tbl_title = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'tbl_title'", TitleBarLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_bm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tv_bm'", TextView.class);
    target.tv_tm = Utils.findRequiredViewAsType(source, R.id.tv_tm, "field 'tv_tm'", TextView.class);
    target.ly_sku = Utils.findRequiredViewAsType(source, R.id.ly_sku, "field 'ly_sku'", SkuGroupLayout.class);
    // Throws if tv_ensure is missing from the layout. The quoted method name is used in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onClick'");
    clickView = view;
    // target is final so that this anonymous listener can capture it and forward each click to the
    // activity's onClick.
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
    PosProductVariousSpecificationActivity target = this.boundActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.tbl_title = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_bm = null;
    target.tv_tm = null;
    target.ly_sku = null;

    // Detaching the listener releases the anonymous listener's hold on the activity after the
    // fields have been cleared.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
