/*
 * Binds MaterialCategoryActivity's five @BindView fields to views in its layout and clears them
 * again. The one-argument constructor uses the window's decor view as the search root.
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout must
 * contain all five ids.
 */
package com.quarinex.material.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialCategoryActivity_ViewBinding implements Unbinder {
  private MaterialCategoryActivity target;

  @UiThread
  public MaterialCategoryActivity_ViewBinding(MaterialCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialCategoryActivity_ViewBinding(MaterialCategoryActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'tblTitle'", TitleBarLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialCategoryActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, which is how a repeated call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tblTitle = null;
    target.srlLayout = null;
    target.stStateLayout = null;
  }
}
