/*
 * Binds PosterShareActivity's six view fields to views found by id under a root view and clears
 * them in unbind; it attaches no click listeners, as the activity sets its own in
 * bindClickListeners.
 */
package com.quarinex.decoration.poster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class PosterShareActivity_ViewBinding implements Unbinder {
  private PosterShareActivity activity;

  @UiThread
  public PosterShareActivity_ViewBinding(PosterShareActivity target) {
    // Given only the activity, its window's decor view is the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterShareActivity_ViewBinding(PosterShareActivity target, View source) {
    this.activity = target;

    // Each lookup throws if its id is absent or the view has another type.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'ivImg'", ImageView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'tvWeixin'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'tvCircle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'tvSave'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterShareActivity target = this.activity;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.titleBarLayout = null;
    target.ivImg = null;
    target.tvWeixin = null;
    target.tvCircle = null;
    target.tvSave = null;
    target.tvExit = null;
  }
}
