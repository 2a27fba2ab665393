/*
 * Declares the typed holder for the first POS settings screen: final references to its title bar,
 * radio groups and buttons, row layouts, labels and value texts, plus bindable
 * PosSetting1ViewModel and PosSetting1Fragment.ActionHandler variables. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.pos_setting1_layout and the bind overloads
 * reach ViewDataBinding.bind with the same id, using DataBindingUtil.getDefaultComponent() when
 * the caller gives no component. Storing vm or click and reacting to them is left to a subclass
 * through the abstract setters.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment;
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosSetting1ViewModel;

/**
 * Views are exposed as public final fields, so callers can wire listeners or read checked state
 * directly from the binding.
 */
public abstract class PosSetting1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Membership of each option radio button in groupOne or groupTwo is not recorded here; the field
   * order follows the constructor parameters only.
   */
  @NonNull
  public final RadioButton optionRadio1;

  @NonNull
  public final RadioButton optionRadio2;

  @NonNull
  public final RadioButton optionRadio3;

  @NonNull
  public final RadioButton optionRadio4;

  @NonNull
  public final RadioButton optionRadio5;

  @NonNull
  public final RadioButton optionRadio6;

  @NonNull
  public final RadioButton optionRadio7;

  /**
   * A radio group's checked id is a view id, which can be compared with the getId() of the option
   * fields.
   */
  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final RadioGroup groupTwo;

  @NonNull
  public final RelativeLayout rowLayoutOne;

  @NonNull
  public final RelativeLayout rowLayoutTwo;

  @NonNull
  public final RadioButton optionRadio8;

  @NonNull
  public final RadioButton optionRadio9;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TitleBarLayout settingTitleBar;

  @NonNull
  public final TextView valueTextOne;

  @NonNull
  public final TextView valueTextTwo;

  @NonNull
  public final TextView valueTextThree;

  @NonNull
  public final TextView valueTextFour;

  @NonNull
  public final TextView valueTextFive;

  @NonNull
  public final TextView valueTextSix;

  @NonNull
  public final RadioButton optionRadio10;

  @NonNull
  public final RadioButton optionRadio11;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Model last passed to setVm; getVm returns it unchanged and it stays null until set.
   */
  @Bindable
  public PosSetting1ViewModel mVm;

  /**
   * Handler last passed to setClick; getClick returns it unchanged.
   */
  @Bindable
  public PosSetting1Fragment.ActionHandler mClick;

  /**
   * Parameter order must match the subclass's argument list exactly: many parameters share a type,
   * so a swapped pair would compile and put the wrong view in a field.
   */
  public PosSetting1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, FrameLayout contentLayout, RadioButton optionRadio1,
      RadioButton optionRadio2, RadioButton optionRadio3, RadioButton optionRadio4,
      RadioButton optionRadio5, RadioButton optionRadio6, RadioButton optionRadio7,
      RadioGroup groupOne, RadioGroup groupTwo, RelativeLayout rowLayoutOne,
      RelativeLayout rowLayoutTwo, RadioButton optionRadio8, RadioButton optionRadio9,
      TextView labelOne, TextView labelTwo, TitleBarLayout settingTitleBar, TextView valueTextOne,
      TextView valueTextTwo, TextView valueTextThree, TextView valueTextFour, TextView valueTextFive,
      TextView valueTextSix, RadioButton optionRadio10, RadioButton optionRadio11,
      TextView labelThree, TextView labelFour) {
    // The base class sizes its table of field observers from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.contentLayout = contentLayout;
    this.optionRadio1 = optionRadio1;
    this.optionRadio2 = optionRadio2;
    this.optionRadio3 = optionRadio3;
    this.optionRadio4 = optionRadio4;
    this.optionRadio5 = optionRadio5;
    this.optionRadio6 = optionRadio6;
    this.optionRadio7 = optionRadio7;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.optionRadio8 = optionRadio8;
    this.optionRadio9 = optionRadio9;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.settingTitleBar = settingTitleBar;
    this.valueTextOne = valueTextOne;
    this.valueTextTwo = valueTextTwo;
    this.valueTextThree = valueTextThree;
    this.valueTextFour = valueTextFour;
    this.valueTextFive = valueTextFive;
    this.valueTextSix = valueTextSix;
    this.optionRadio10 = optionRadio10;
    this.optionRadio11 = optionRadio11;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Abstract; the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setVm(@Nullable PosSetting1ViewModel vm);

  @Nullable
  public PosSetting1ViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; the subclass decides how a new handler reaches the views it serves.
   */
  public abstract void setClick(@Nullable PosSetting1Fragment.ActionHandler click);

  @Nullable
  public PosSetting1Fragment.ActionHandler getClick() {
    return mClick;
  }

  @NonNull
  public static PosSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosSetting1LayoutBinding>inflateInternal(inflater, R.layout.pos_setting1_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<PosSetting1LayoutBinding>inflateInternal(inflater, R.layout.pos_setting1_layout, null, false, component);
  }

  public static PosSetting1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosSetting1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from pos_setting1_layout.
    return (PosSetting1LayoutBinding)bind(component, view, R.layout.pos_setting1_layout);
  }
}
