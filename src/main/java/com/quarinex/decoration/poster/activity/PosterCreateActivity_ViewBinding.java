/*
 * Binds the five annotated views of PosterCreateActivity with Butter Knife. The constructor looks
 * each id up under the source view, the window's decor view by default, and assigns it to the
 * activity field, failing if a view is missing or of the wrong type. unbind clears those fields
 * and may run only once.
 */
package com.quarinex.decoration.poster.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class PosterCreateActivity_ViewBinding implements Unbinder {
  private PosterCreateActivity target;

  @UiThread
  public PosterCreateActivity_ViewBinding(PosterCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterCreateActivity_ViewBinding(PosterCreateActivity target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.tvChangeBg = Utils.findRequiredViewAsType(source, R.id.changebg, "field 'tvChangeBg'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterCreateActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.scrollView = null;
    target.frameLayout = null;
    target.tvChangeBg = null;
    target.tvSave = null;
  }
}
