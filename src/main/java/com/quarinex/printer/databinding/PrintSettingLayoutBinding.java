/*
 * Declares the typed binding for the print_setting_layout layout: one final field per view the
 * layout exposes, plus a bindable vm slot. Every static inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.print_setting_layout, and fills in
 * DataBindingUtil's default component when the caller gives none. Writing vm goes through the
 * abstract setVm, so the concrete subclass decides how a new view model reaches the views; getVm
 * only reads the field.
 */
package com.quarinex.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.printer.R;
import com.quarinex.printer.ui.mvvm.viewmodel.PrintSettingViewModel;

public abstract class PrintSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleLayout;

  @NonNull
  public final TextView printOff;

  @NonNull
  public final TextView printOn;

  @NonNull
  public final RelativeLayout rlLy;

  @NonNull
  public final TextView save;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvContent;

  /**
   * Read by getVm; assign it through setVm, because only setVm marks the binding dirty and asks
   * for a rebind.
   */
  @Bindable
  public PrintSettingViewModel vm;

  /**
   * The views arrive already resolved, in this order, from the subclass constructor;
   * _localFieldCount is how many observable fields the subclass can watch.
   */
  public PrintSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleLayout, TextView printOff, TextView printOn, RelativeLayout rlLy,
      TextView save, TitleBarLayout titleBar, TextView tv4, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleLayout = flTitleLayout;
    this.printOff = printOff;
    this.printOn = printOn;
    this.rlLy = rlLy;
    this.save = save;
    this.titleBar = titleBar;
    this.tv4 = tv4;
    this.tvContent = tvContent;
  }

  public abstract void setVm(@Nullable PrintSettingViewModel vm);

  @Nullable
  public PrintSettingViewModel getVm() {
    return vm;
  }

  @NonNull
  public static PrintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root view is not added
    // to any ViewGroup and the caller must attach it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintSettingLayoutBinding>inflateInternal(inflater, R.layout.print_setting_layout, null, false, component);
  }

  @NonNull
  public static PrintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrintSettingLayoutBinding>inflateInternal(inflater, R.layout.print_setting_layout, root, attachToRoot, component);
  }

  public static PrintSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from print_setting_layout, whose layout id is passed
    // so the matching binding class is looked up.
    return (PrintSettingLayoutBinding)bind(component, view, R.layout.print_setting_layout);
  }
}
