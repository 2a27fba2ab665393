/*
 * Binds PosPayQueryInputDialog's views for ButterKnife. The constructor looks up the title, input,
 * scan, cancel and commit views in the inflated layout, assigns them to the dialog's fields and
 * routes clicks on scan, cancel and commit to onViewClicked. The clickable views are also kept
 * here so that unbind can remove their listeners and null every bound field.
 */
package com.quarinex.pos.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;
import click.ClickListener;

public class PosPayQueryInputDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private PosPayQueryInputDialog target;

  private View scanView;
  private View cancleView;
  private View commitView;

  @UiThread
  public PosPayQueryInputDialog_ViewBinding(PosPayQueryInputDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onViewClicked'");
    target.scan = Utils.castView(view, R.id.scan, "field 'scan'", ImageView.class);
    scanView = view;
    // Each listener forwards the clicked view itself, so onViewClicked tells the buttons apart by
    // id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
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
    PosPayQueryInputDialog target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.scan = null;
    target.cancle = null;
    target.commit = null;

    scanView.setOnClickListener(null);
    scanView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
