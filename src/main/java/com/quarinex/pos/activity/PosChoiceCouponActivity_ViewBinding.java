/*
 * Fills PosChoiceCouponActivity's four bound view fields from its layout and nulls them on unbind.
 * The one-argument constructor searches the window's decor view, and the other searches any given
 * root. Each ButterKnife findRequiredViewAsType call fails when the id is missing or the view has
 * another type. The first unbind clears target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;

public class PosChoiceCouponActivity_ViewBinding implements Unbinder {
  private PosChoiceCouponActivity target;

  @UiThread
  public PosChoiceCouponActivity_ViewBinding(PosChoiceCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosChoiceCouponActivity_ViewBinding(PosChoiceCouponActivity target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosChoiceCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.recyclerView = null;
    target.desc = null;
    target.commit = null;
  }
}
