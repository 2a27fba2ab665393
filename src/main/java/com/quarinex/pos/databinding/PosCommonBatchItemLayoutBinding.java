/*
 * Declares the binding for pos_common_batch_item_layout, a batch row like the combination row but
 * with an llContent container and a titleText view, plus a bindable String named vm. Views are
 * exposed as public final fields filled once by the constructor, the abstract setVm leaves storage
 * and rebinding to the subclass, and getVm returns what was last stored. Static from, bind and
 * inflate methods build instances for this layout id.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.pos.R;
import com.quarinex.pos.view.LineView;

public abstract class PosCommonBatchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LineView dqriView;

  @NonNull
  public final LineView kcView;

  @NonNull
  public final LineView phView;

  @NonNull
  public final LineView scrqView;

  @NonNull
  public final TypeFaceTextView titleText;

  @NonNull
  public final LineView valStateView;

  @NonNull
  public final TypeFaceTextView valueText;

  @NonNull
  public final LineView valBarcodeView;

  /**
   * Holds whatever String was last passed to setVm, null until then; the subclass binds no view to
   * it.
   */
  @Bindable
  public String mVm;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observed
   * fields, zero for this row.
   */
  public PosCommonBatchItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivChoice, ImageView ivSubtract, View line,
      LinearLayout llContent, LinearLayout rightLayout, LineView dqriView, LineView kcView,
      LineView phView, LineView scrqView, TypeFaceTextView titleText, LineView valStateView,
      TypeFaceTextView valueText, LineView valBarcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivChoice = ivChoice;
    this.ivSubtract = ivSubtract;
    this.line = line;
    this.llContent = llContent;
    this.rightLayout = rightLayout;
    this.dqriView = dqriView;
    this.kcView = kcView;
    this.phView = phView;
    this.scrqView = scrqView;
    this.titleText = titleText;
    this.valStateView = valStateView;
    this.valueText = valueText;
    this.valBarcodeView = valBarcodeView;
  }

  /**
   * Implemented by the subclass, which only records the value.
   */
  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  public static PosCommonBatchItemLayoutBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCommonBatchItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from pos_common_batch_item_layout, as the library
    // chooses the binding class by layout id.
    return (PosCommonBatchItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.pos_common_batch_item_layout);
  }

  @NonNull
  public static PosCommonBatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not resolved against any
    // ViewGroup.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosCommonBatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the list's parent lets LayoutInflater build the row's layout params; with
    // attachToParent false the adapter adds the row later.
    return inflateWithGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosCommonBatchItemLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object _component) {
    return (PosCommonBatchItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_common_batch_item_layout, container, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static PosCommonBatchItemLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _component) {
    return (PosCommonBatchItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_common_batch_item_layout, null, false, _component);
  }
}
