/*
 * Connects PosWriteOffActivity's header, search fields and search button to its fields, and sends
 * taps on tv_submit to the activity's onClick. unbind undoes this and may run only once.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;
import com.quarinex.pos.view.PosWriteHeadView;
import click.ClickListener;

public class PosWriteOffActivity_ViewBinding implements Unbinder {
  private PosWriteOffActivity target;

  private View viewSubmit;

  @UiThread
  public PosWriteOffActivity_ViewBinding(PosWriteOffActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosWriteOffActivity_ViewBinding(final PosWriteOffActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is a required one. The quoted text names the field or method in the error raised
    // when the id is absent from the layout.
    target.vMember = Utils.findRequiredViewAsType(source, R.id.v_member, "field 'vMember'", PosWriteHeadView.class);
    target.search_edit_1 = Utils.findRequiredViewAsType(source, R.id.search_edit_1, "field 'search_edit_1'", EditText.class);
    target.search_edit_2 = Utils.findRequiredViewAsType(source, R.id.search_edit_2, "field 'search_edit_2'", EditText.class);
    target.search_1 = Utils.findRequiredViewAsType(source, R.id.search_1, "field 'search_1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    // The submit view is kept so unbind can remove its listener.
    viewSubmit = view;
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
    PosWriteOffActivity target = this.target;
    // Target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMember = null;
    target.search_edit_1 = null;
    target.search_edit_2 = null;
    target.search_1 = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
