/*
 * Declares the typed view fields and the model slot for the ticket template list item layout, plus
 * static entry points: inflate overloads that create views from
 * R.layout.pos_ticket_template_select_item_layout and bind overloads that wrap a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component on.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.quarinex.pos.model.PosTicketTemplateResult;

abstract public class PosTicketTemplateSelectItemLayoutBinding extends ViewDataBinding {
  /**
   * Holds the item model given to setVm in the subclass; getVm returns it and is null until it is
   * set.
   */
  @Bindable public PosTicketTemplateResult mVm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass passes each view already cast, along with the number of observable slots the
   * binding may watch.
   */
  public PosTicketTemplateSelectItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout root,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
  }

  public abstract void setVm(@Nullable PosTicketTemplateResult Vm);

  @Nullable
  public PosTicketTemplateResult getVm() {
    return mVm;
  }

  @NonNull
  public static PosTicketTemplateSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root at once; with false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosTicketTemplateSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosTicketTemplateSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PosTicketTemplateSelectItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_ticket_template_select_item_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PosTicketTemplateSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PosTicketTemplateSelectItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_ticket_template_select_item_layout, root, attachToRoot, bindingComponent);
  }

  public static PosTicketTemplateSelectItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosTicketTemplateSelectItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this item layout, since bind looks up the binding class by the
    // layout id given.
    return (PosTicketTemplateSelectItemLayoutBinding)bind(bindingComponent, view, R.layout.pos_ticket_template_select_item_layout);
  }
}
