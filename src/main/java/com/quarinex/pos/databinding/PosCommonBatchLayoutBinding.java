/*
 * Declares the typed holder for the common batch screen layout: final references to its named
 * views, a bindable PosCommonBatchViewModel and PosCommonBatchActivity.BatchConfirmer, and static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.pos_common_batch_layout, and both bind overloads end in ViewDataBinding.bind with the
 * same id. Callers that omit a component get DataBindingUtil.getDefaultComponent(). The subclass
 * owns the setters, so storing vm or click and scheduling a rebind happen there, while the getters
 * here only return the stored fields.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.ui.salebatch.activity.PosCommonBatchActivity;
import com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCommonBatchViewModel;
import com.quarinex.pos.view.PosSearchScanView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2;

public abstract class PosCommonBatchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBSRecyclerView2 recyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final PosSearchScanView searchScanView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView withholdingButton;

  /**
   * View model last passed to setVm; getVm returns it unchanged, and it stays null until a setter
   * runs.
   */
  @Bindable
  public PosCommonBatchViewModel mVm;

  /**
   * Confirm handler last passed to setClick; getClick returns it unchanged, and it may be null.
   */
  @Bindable
  public PosCommonBatchActivity.BatchConfirmer mClick;

  /**
   * Stores the views in the order the subclass hands them over; _localFieldCount tells the base
   * class how many observable fields it must track for this layout.
   */
  public PosCommonBatchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBSRecyclerView2 recyclerView, CardView cardView, FrameLayout titleLayout,
      PosSearchScanView searchScanView, TitleBarLayout titleBar, TextView totalCountText,
      TextView withholdingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.titleLayout = titleLayout;
    this.searchScanView = searchScanView;
    this.titleBar = titleBar;
    this.totalCountText = totalCountText;
    this.withholdingButton = withholdingButton;
  }

  /**
   * Abstract so the subclass can store the model, mark its dirty bits and request a rebind in one
   * step.
   */
  public abstract void setVm(@Nullable PosCommonBatchViewModel vm);

  @Nullable
  public PosCommonBatchViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PosCommonBatchActivity.BatchConfirmer click);

  @Nullable
  public PosCommonBatchActivity.BatchConfirmer getClick() {
    return mClick;
  }

  @NonNull
  public static PosCommonBatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosCommonBatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCommonBatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCommonBatchLayoutBinding>inflateInternal(inflater, R.layout.pos_common_batch_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosCommonBatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<PosCommonBatchLayoutBinding>inflateInternal(inflater, R.layout.pos_common_batch_layout, null, false, component);
  }

  public static PosCommonBatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCommonBatchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pos_common_batch_layout; the layout id is
    // passed so the lookup can match it.
    return (PosCommonBatchLayoutBinding)bind(component, view, R.layout.pos_common_batch_layout);
  }
}
