/*
 * Gives typed access to the three views of the app_common_viewpager_bottom_tab_layout layout: a
 * divider view, a TabLayout and a NoScrollViewPager. Callers use these fields instead of looking
 * the views up by id. The short inflate and bind overloads pass DataBindingUtil's default binding
 * component on to the deprecated overloads. Those hand the layout resource to ViewDataBinding and
 * cast the result to this type.
 */
package com.quarinex.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.component.R;
import com.quarinex.component.view.NoScrollViewPager;

public abstract class AppCommonViewpagerBottomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only stores the views it is given; the concrete subclass resolves them from the inflated
   * hierarchy before calling this.
   */
  public AppCommonViewpagerBottomTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontalLine, TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLine = horizontalLine;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AppCommonViewpagerBottomTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppCommonViewpagerBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppCommonViewpagerBottomTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_common_viewpager_bottom_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppCommonViewpagerBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppCommonViewpagerBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and inflated without parent layout
    // parameters.
    return (AppCommonViewpagerBottomTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_common_viewpager_bottom_tab_layout, null, false, component);
  }

  public static AppCommonViewpagerBottomTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCommonViewpagerBottomTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; ViewDataBinding looks up the
    // binding by the layout resource.
    return (AppCommonViewpagerBottomTabLayoutBinding)ViewDataBinding.bind(component, view, R.layout.app_common_viewpager_bottom_tab_layout);
  }
}
