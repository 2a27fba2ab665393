/*
 * Declares the typed binding for developer_layout. Final fields hold the views found in the
 * inflated layout, and two bindable variables, a click handler and a view model, are read through
 * getters and written through abstract setters. The static bind and inflate methods all pass
 * R.layout.developer_layout to ViewDataBinding's bind or inflateInternal and cast the result. When
 * no component is given, they use DataBindingUtil's default component.
 */
package com.daldenia.app.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.daldenia.app.developer.R;
import com.daldenia.app.developer.ui.activity.DeveloperActivity;
import com.daldenia.app.developer.ui.mvvm.viewmodel.DeveloperViewModel;

public abstract class DeveloperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SwitchCompat envSwitch;

  @NonNull
  public final TextView jsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout proxyLayout;

  @NonNull
  public final SwitchCompat proxySwitch;

  @NonNull
  public final TextView proxyText;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final FrameLayout titleBarFrame;

  /**
   * Assigned by subclasses in setClick; getClick returns it unchanged, and it is null until it is
   * set.
   */
  @Bindable
  public DeveloperActivity.MenuActions mClick;

  /**
   * The view model the bindings read; it is null until setVm assigns it.
   */
  @Bindable
  public DeveloperViewModel mVm;

  /**
   * The parameter order differs from the field order, so each argument must go to the field of the
   * same name. _localFieldCount is the number of observable slots the subclass registers.
   */
  public DeveloperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout cardLayout, ConstraintLayout proxyLayout,
      FrameLayout titleBarFrame, SwitchCompat envSwitch, SwitchCompat proxySwitch, TitleBarLayout titleBar,
      TextView jsText, TextView nameText, TextView proxyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.containerLayout = containerLayout;
    this.envSwitch = envSwitch;
    this.jsText = jsText;
    this.nameText = nameText;
    this.proxyLayout = proxyLayout;
    this.proxySwitch = proxySwitch;
    this.proxyText = proxyText;
    this.titleBar = titleBar;
    this.titleBarFrame = titleBarFrame;
  }

  @Nullable
  public DeveloperActivity.MenuActions getClick() {
    return mClick;
  }

  @Nullable
  public DeveloperViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeveloperActivity.MenuActions click);

  public abstract void setVm(@Nullable DeveloperViewModel vm);

  /**
   * Binds a view that is already inflated; the mapper rejects a view whose tag does not belong to
   * developer_layout.
   */
  public static DeveloperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeveloperLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeveloperLayoutBinding)bind(component, view, R.layout.developer_layout);
  }

  @NonNull
  public static DeveloperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeveloperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the layout parameters come from it, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeveloperLayoutBinding)inflateInternal(inflater, R.layout.developer_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeveloperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and takes no layout parameters from a
    // parent.
    return (DeveloperLayoutBinding)inflateInternal(inflater, R.layout.developer_layout, null, false, component);
  }
}
