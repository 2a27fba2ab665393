/*
 * Binds the pos_ticket_template_setting_layout resource. Four views of the inflated layout are
 * kept as final fields, set once by the constructor. Two bindable variables, a TemplatePicker
 * click handler and the settings view model, are held here for a subclass to apply through the
 * abstract setters, which can mark what changed and schedule a rebind. The getters just return the
 * stored fields. The inflate overloads build the view tree from the layout, bind wraps a tree that
 * already exists, and the overloads without a component pass DataBindingUtil's default component
 * on.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSettingActivity;
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSettingViewModel;

public abstract class PosTicketTemplateSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final TextView templateContentText;

  /**
   * Read by getClick. Change it through setClick, because assigning the field directly records no
   * dirty flag and triggers no rebind.
   */
  @Bindable
  public PosTicketTemplateSettingActivity.TemplatePicker mClick;

  @Bindable
  public PosTicketTemplateSettingViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * views must come from the inflated layout in this parameter order.
   */
  public PosTicketTemplateSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout titleLayout, TitleBarLayout titleBar, TextView templateText,
      TextView templateContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleBar = titleBar;
    this.templateText = templateText;
    this.templateContentText = templateContentText;
  }

  public abstract void setClick(@Nullable PosTicketTemplateSettingActivity.TemplatePicker click);

  @Nullable
  public PosTicketTemplateSettingActivity.TemplatePicker getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable PosTicketTemplateSettingViewModel vm);

  @Nullable
  public PosTicketTemplateSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PosTicketTemplateSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosTicketTemplateSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosTicketTemplateSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosTicketTemplateSettingLayoutBinding>inflateInternal(inflater, R.layout.pos_ticket_template_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosTicketTemplateSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosTicketTemplateSettingLayoutBinding>inflateInternal(inflater, R.layout.pos_ticket_template_setting_layout, null, false, component);
  }

  public static PosTicketTemplateSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosTicketTemplateSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id over the given view, and the
    // result is cast to this type.
    return (PosTicketTemplateSettingLayoutBinding)bind(component, view, R.layout.pos_ticket_template_setting_layout);
  }
}
