/*
 * Declares the member view binding's public view fields and its two bindable variables. It also
 * offers static factories that inflate the pos_withholding_member_view layout or bind an existing
 * view of it. A subclass supplies the setters, while the getters just return the stored fields.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity;

abstract public class PosWithholdingMemberViewBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView cashier;
  @NonNull
  public final TextView cashierTitle;
  @NonNull
  public final Group memberViewGroup;
  @NonNull
  public final View line;
  @NonNull
  public final TextView loginStore;
  @NonNull
  public final TextView loginStoreLabel;
  @NonNull
  public final TextView memberName;
  @NonNull
  public final TextView memberPhone;
  @NonNull
  public final TextView salesman;
  @NonNull
  public final TextView salesmanTitle;

  /**
   * Backs getName and is set through setName or setVariable with BR.name.
   */
  @Bindable
  public String mName;
  /**
   * Holds the click proxy; the withholding layout binding passes its own proxy in here during
   * executeBindings.
   */
  @Bindable
  public PosWithholdingActivity.ClickProxy mClick;

  /**
   * The views arrive already located by mapBindings, in this parameter order. _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  public PosWithholdingMemberViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, Group memberViewGroup, TextView cashier,
      TextView cashierTitle, TextView loginStore, TextView loginStoreLabel, TextView memberName,
      TextView memberPhone, TextView salesman, TextView salesmanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashier = cashier;
    this.cashierTitle = cashierTitle;
    this.memberViewGroup = memberViewGroup;
    this.line = line;
    this.loginStore = loginStore;
    this.loginStoreLabel = loginStoreLabel;
    this.memberName = memberName;
    this.memberPhone = memberPhone;
    this.salesman = salesman;
    this.salesmanTitle = salesmanTitle;
  }

  /**
   * A subclass decides whether setting the name schedules any rebind.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setClick(@Nullable PosWithholdingActivity.ClickProxy click);

  @Nullable
  public PosWithholdingActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent and no attaching, using the default component from DataBindingUtil.
   */
  @NonNull
  public static PosWithholdingMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosWithholdingMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosWithholdingMemberViewBinding>inflateInternal(inflater, R.layout.pos_withholding_member_view, null, false, component);
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static PosWithholdingMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosWithholdingMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosWithholdingMemberViewBinding>inflateInternal(inflater, R.layout.pos_withholding_member_view, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from pos_withholding_member_view. The cast in the component
   * overload assumes the view comes from that layout.
   */
  public static PosWithholdingMemberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosWithholdingMemberViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosWithholdingMemberViewBinding)bind(component, view, R.layout.pos_withholding_member_view);
  }
}
