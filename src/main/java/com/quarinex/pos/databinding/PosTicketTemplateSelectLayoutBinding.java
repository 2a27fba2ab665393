/*
 * Declares typed view fields for the ticket template selection screen, namely a recycler view, a
 * title frame and a title bar, together with its view model slot and static inflate and bind entry
 * points tied to R.layout.pos_ticket_template_select_layout. Overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSelectViewModel;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2;

abstract public class PosTicketTemplateSelectLayoutBinding extends ViewDataBinding {
  /**
   * View model given to setVm in the subclass; getVm returns it and is null until then.
   */
  @Bindable public PosTicketTemplateSelectViewModel mVm;

  @NonNull
  public final BBSRecyclerView2 recyclerView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final com.quarinex.component.view.titlebar.TitleBarLayout titleBar;

  /**
   * The subclass passes each view already cast from its bindings array, with the number of
   * observable slots it watches.
   */
  public PosTicketTemplateSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBSRecyclerView2 recyclerView,
      FrameLayout titleLayout,
      com.quarinex.component.view.titlebar.TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable PosTicketTemplateSelectViewModel Vm);

  @Nullable
  public PosTicketTemplateSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PosTicketTemplateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosTicketTemplateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the views are not attached anywhere and the root's layout parameters from the
    // layout file are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosTicketTemplateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PosTicketTemplateSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_ticket_template_select_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PosTicketTemplateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PosTicketTemplateSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_ticket_template_select_layout, root, attachToRoot, bindingComponent);
  }

  public static PosTicketTemplateSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosTicketTemplateSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind expects a view inflated from this layout, since the binding class is looked up by that
    // layout id.
    return (PosTicketTemplateSelectLayoutBinding)bind(bindingComponent, view, R.layout.pos_ticket_template_select_layout);
  }
}
