/*
 * Holds typed references to every view of the pos_combination_batch_item_layout row and offers the
 * entry points that create or attach that binding. Each factory ends in ViewDataBinding.bind or
 * inflateInternal with this layout id. The subclass in this package locates the views and hands
 * them to the constructor here. No bindable variable is declared, so callers read and fill the
 * views directly through these public fields.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.pos.R;
import com.quarinex.pos.view.LineView;

public abstract class PosCombinationBatchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final View line;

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
  public final LineView valStateView;

  @NonNull
  public final TypeFaceTextView valueText;

  @NonNull
  public final LineView valBarcodeView;

  /**
   * Receives views already found in the inflated tree and stores each in its final field;
   * _localFieldCount is how many observables the subclass watches, which for this row is zero.
   */
  public PosCombinationBatchItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivChoice, ImageView ivSubtract, View line,
      LinearLayout rightLayout, LineView dqriView, LineView kcView, LineView phView,
      LineView scrqView, LineView valStateView, TypeFaceTextView valueText,
      LineView valBarcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivChoice = ivChoice;
    this.ivSubtract = ivSubtract;
    this.line = line;
    this.rightLayout = rightLayout;
    this.dqriView = dqriView;
    this.kcView = kcView;
    this.phView = phView;
    this.scrqView = scrqView;
    this.valStateView = valStateView;
    this.valueText = valueText;
    this.valBarcodeView = valBarcodeView;
  }

  /**
   * Binds a view already inflated from this layout, using the process-wide default
   * DataBindingComponent, which stays null unless one was installed through DataBindingUtil.
   */
  public static PosCombinationBatchItemLayoutBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCombinationBatchItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of pos_combination_batch_item_layout, because
    // the library picks the binding class from that layout id.
    return (PosCombinationBatchItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.pos_combination_batch_item_layout);
  }

  @NonNull
  public static PosCombinationBatchItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent ViewGroup
    // and its XML layout params are not resolved against one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosCombinationBatchItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from it; with
    // attachToParent false the caller, such as a list adapter, adds the view itself later.
    return inflateWithGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosCombinationBatchItemLayoutBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
      @Nullable Object _component) {
    return (PosCombinationBatchItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_combination_batch_item_layout, container, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static PosCombinationBatchItemLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _component) {
    return (PosCombinationBatchItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_combination_batch_item_layout, null, false, _component);
  }
}
