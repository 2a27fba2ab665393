/*
 * Declares the typed holder for one combination batch list item: eight final view references, a
 * bindable PosCombinationBatchSubGoods, and static factories for inflating or attaching it. All
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.pos_sale_combination_batch_item and both bind overloads in ViewDataBinding.bind with
 * that id, using DataBindingUtil.getDefaultComponent() when no component is given. The subclass
 * decides which view lands in each field and what setVm does with the item.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosCombinationBatchSubGoods;

public abstract class PosSaleCombinationBatchItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final XLinearLayout itemLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView selectCountText;

  @NonNull
  public final TextView batchInfoText;

  /**
   * Item last passed to setVm, returned unchanged by getVm; null until set.
   */
  @Bindable
  public PosCombinationBatchSubGoods mVm;

  /**
   * Assigns the views exactly as given; which view lands in which field depends only on argument
   * order in the subclass call.
   */
  public PosSaleCombinationBatchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, XLinearLayout itemLayout, LinearLayout contentLayout,
      View lineView, TextView nameText, TextView countText, TextView selectCountText,
      TextView batchInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
    this.lineView = lineView;
    this.nameText = nameText;
    this.countText = countText;
    this.selectCountText = selectCountText;
    this.batchInfoText = batchInfoText;
  }

  /**
   * Abstract; whether setting an item updates any view is decided by the subclass.
   */
  public abstract void setVm(@Nullable PosCombinationBatchSubGoods vm);

  @Nullable
  public PosCombinationBatchSubGoods getVm() {
    return mVm;
  }

  @NonNull
  public static PosSaleCombinationBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosSaleCombinationBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the item view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosSaleCombinationBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosSaleCombinationBatchItemBinding>inflateInternal(inflater, R.layout.pos_sale_combination_batch_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosSaleCombinationBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the item root gets no layout parameters from a container.
    return ViewDataBinding.<PosSaleCombinationBatchItemBinding>inflateInternal(inflater, R.layout.pos_sale_combination_batch_item, null, false, component);
  }

  public static PosSaleCombinationBatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosSaleCombinationBatchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from pos_sale_combination_batch_item.
    return (PosSaleCombinationBatchItemBinding)bind(component, view, R.layout.pos_sale_combination_batch_item);
  }
}
