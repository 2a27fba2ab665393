/*
 * Binds one pos_withholding_item_layout. Nineteen views of the inflated item are kept as final
 * fields set once by the constructor: a remark card and input, a select icon, a PosPlusReduceView
 * and fifteen text views. Two bindable variables, a PosQueryOrder4CloudTrade record and a
 * PosWithholdingActivity.ClickProxy, are stored here. A subclass applies them through the abstract
 * setters, which mark the binding dirty. The inflate overloads build the view tree from the layout
 * resource, and bind wraps an existing one.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.quarinex.pos.model.PosQueryOrder4CloudTrade;
import com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity;
import com.quarinex.pos.view.PosPlusReduceView;

public abstract class PosWithholdingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView remarkCard;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final PosPlusReduceView plusReduceView;

  @NonNull
  public final TextView noPickNumText;

  @NonNull
  public final TextView availableCountTitle;

  @NonNull
  public final TextView barCodeText;

  @NonNull
  public final TextView goodsBarTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView remarksTitle;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView saleStoreTitle;

  @NonNull
  public final TextView pickedNumText;

  @NonNull
  public final TextView soldCountTitle;

  @NonNull
  public final TextView inventoryNumText;

  @NonNull
  public final TextView stockTitle;

  @NonNull
  public final TextView dealcodeText;

  @NonNull
  public final TextView withholdingTitle;

  /**
   * Holds the record shown by this item. It is read by getVm and set through setVm so that the
   * change gets bound.
   */
  @Bindable
  public PosQueryOrder4CloudTrade mVm;

  @Bindable
  public PosWithholdingActivity.ClickProxy mClick;

  /**
   * Fifteen of the parameters share the TextView type. Views passed in the wrong order still
   * compile but put each text in the wrong view.
   */
  public PosWithholdingItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView remarkCard, EditText remarkInput, ImageView selectIcon,
      PosPlusReduceView plusReduceView, TextView noPickNumText, TextView availableCountTitle,
      TextView barCodeText, TextView goodsBarTitle, TextView titleText, TextView actionText,
      TextView remarksTitle, TextView storeNameText, TextView saleStoreTitle,
      TextView pickedNumText, TextView soldCountTitle, TextView inventoryNumText,
      TextView stockTitle, TextView dealcodeText, TextView withholdingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkCard = remarkCard;
    this.remarkInput = remarkInput;
    this.selectIcon = selectIcon;
    this.plusReduceView = plusReduceView;
    this.noPickNumText = noPickNumText;
    this.availableCountTitle = availableCountTitle;
    this.barCodeText = barCodeText;
    this.goodsBarTitle = goodsBarTitle;
    this.titleText = titleText;
    this.actionText = actionText;
    this.remarksTitle = remarksTitle;
    this.storeNameText = storeNameText;
    this.saleStoreTitle = saleStoreTitle;
    this.pickedNumText = pickedNumText;
    this.soldCountTitle = soldCountTitle;
    this.inventoryNumText = inventoryNumText;
    this.stockTitle = stockTitle;
    this.dealcodeText = dealcodeText;
    this.withholdingTitle = withholdingTitle;
  }

  public abstract void setVm(@Nullable PosQueryOrder4CloudTrade vm);

  @Nullable
  public PosQueryOrder4CloudTrade getVm() {
    return mVm;
  }

  /**
   * Implementations record the new handler, and the item's click reads it when tapped.
   */
  public abstract void setClick(@Nullable PosWithholdingActivity.ClickProxy click);

  @Nullable
  public PosWithholdingActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static PosWithholdingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosWithholdingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosWithholdingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pos_withholding_item_layout with the given parent and
    // attach flag, then returns the binding for the inflated view.
    return ViewDataBinding.<PosWithholdingItemLayoutBinding>inflateInternal(inflater, R.layout.pos_withholding_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosWithholdingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<PosWithholdingItemLayoutBinding>inflateInternal(inflater, R.layout.pos_withholding_item_layout, null, false, component);
  }

  public static PosWithholdingItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosWithholdingItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts it to this type.
    return (PosWithholdingItemLayoutBinding)bind(component, view, R.layout.pos_withholding_item_layout);
  }
}
