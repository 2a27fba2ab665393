/*
 * Binds TagListActivity's title bar field to the view with id tbl_title and clears it again on
 * unbind.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class TagListActivity_ViewBinding implements Unbinder {
  private TagListActivity target;

  @UiThread
  public TagListActivity_ViewBinding(TagListActivity target) {
    // Uses the decor view as root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagListActivity_ViewBinding(TagListActivity target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'titleBarLayout'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagListActivity target = this.target;
    // The target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
  }
}
