/*
 * Declares the remark dialog binding: public fields for the card root, the remark input and the
 * cancel and confirm texts. It also holds bindable view model and click handler variables, whose
 * setters a subclass provides. Static factories inflate the pos_withholding_remark_dialog layout
 * or bind an existing view of it.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.quarinex.pos.ui.withholding.dialog.PosWithholdingRemarkDialog;
import com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingRemarkDialogViewModel;

abstract public class PosWithholdingRemarkDialogBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView cancelText;
  @NonNull
  public final CardView cardRoot;
  @NonNull
  public final TextView confirmText;
  @NonNull
  public final EditText remarkEdit;

  /**
   * Backs getVm and is written by a subclass's setVm.
   */
  @Bindable
  public PosWithholdingRemarkDialogViewModel mVm;
  @Bindable
  public PosWithholdingRemarkDialog.ClickHandler mClick;

  /**
   * The views arrive already located, in this parameter order, which differs from the field order
   * above. _localFieldCount is how many observable fields the subclass tracks.
   */
  public PosWithholdingRemarkDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardRoot, EditText remarkEdit, TextView cancelText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.cardRoot = cardRoot;
    this.confirmText = confirmText;
    this.remarkEdit = remarkEdit;
  }

  /**
   * A subclass implements this and decides what a new view model rebinds.
   */
  public abstract void setVm(@Nullable PosWithholdingRemarkDialogViewModel vm);

  @Nullable
  public PosWithholdingRemarkDialogViewModel getVm() {
    return mVm;
  }

  /**
   * A subclass implements this too; getClick returns the stored handler.
   */
  public abstract void setClick(@Nullable PosWithholdingRemarkDialog.ClickHandler click);

  @Nullable
  public PosWithholdingRemarkDialog.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent and no attaching, using DataBindingUtil's default component.
   */
  @NonNull
  public static PosWithholdingRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosWithholdingRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosWithholdingRemarkDialogBinding>inflateInternal(inflater, R.layout.pos_withholding_remark_dialog, null, false, component);
  }

  /**
   * Adds the result to root only when attachToRoot is true.
   */
  @NonNull
  public static PosWithholdingRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosWithholdingRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosWithholdingRemarkDialogBinding>inflateInternal(inflater, R.layout.pos_withholding_remark_dialog, root, attachToRoot, component);
  }

  public static PosWithholdingRemarkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from the pos_withholding_remark_dialog layout.
   */
  @Deprecated
  public static PosWithholdingRemarkDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PosWithholdingRemarkDialogBinding)bind(component, view, R.layout.pos_withholding_remark_dialog);
  }
}
