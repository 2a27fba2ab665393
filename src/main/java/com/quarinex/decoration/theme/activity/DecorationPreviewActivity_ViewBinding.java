/*
 * Connects a preview screen's title bar, tab strip and pager to the matching fields on its
 * activity, and clears those fields again when unbound.
 */
package com.quarinex.decoration.theme.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

/**
 * Keeps a reference to the activity only between construction and unbind(); a null target marks
 * the binding as already released.
 */
public class DecorationPreviewActivity_ViewBinding implements Unbinder {
  private DecorationPreviewActivity target;

  @UiThread
  public DecorationPreviewActivity_ViewBinding(DecorationPreviewActivity target) {
    // Searches the whole window, starting from the decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationPreviewActivity_ViewBinding(DecorationPreviewActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given view type; the quoted field name appears
    // in the error when it does not.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPreviewActivity target = this.target;
    // A second unbind() throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
