/*
 * Binds the pos_withholding_layout resource. Fifteen references to parts of the inflated screen
 * are kept as final fields set once by the constructor. They include a BBSRecyclerView2, an
 * EmptyLayout, a search input, a title bar, count and submit texts, and memberView, which is
 * itself the binding of a nested layout rather than a view. Two bindable variables, a
 * PosWithholdingViewModel and a PosWithholdingActivity.ClickProxy, are stored for a subclass to
 * apply through the abstract setters. The inflate overloads build the view tree from the layout,
 * and bind wraps an existing one.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity;
import com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingViewModel;
import com.daldenia.component.ui.view.EmptyLayout;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2;

public abstract class PosWithholdingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBSRecyclerView2 recyclerView;

  @NonNull
  public final CardView card;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ConstraintLayout Group holds no children. It applies its visibility and elevation to the
   * views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, like separator, so no subclass methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A binding object, not a view. Reach the nested layout's views through its fields or getRoot().
   */
  @NonNull
  public final PosWithholdingMemberViewBinding memberView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View separator;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView submitText;

  @Bindable
  public PosWithholdingViewModel mVm;

  /**
   * Uses the same ClickProxy type as the item binding's click variable.
   */
  @Bindable
  public PosWithholdingActivity.ClickProxy mClick;

  /**
   * Parameters must follow this order. Several share a type, so swapped arguments still compile.
   */
  public PosWithholdingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBSRecyclerView2 recyclerView, CardView card, EmptyLayout emptyLayout,
      FrameLayout frameLayout, Group group, ImageView imageView, View divider,
      LinearLayout linearLayout, PosWithholdingMemberViewBinding memberView,
      EditText searchInput, View separator, TitleBarLayout titleBar, TextView titleText,
      TextView countText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.card = card;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.group = group;
    this.imageView = imageView;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.memberView = memberView;
    this.searchInput = searchInput;
    this.separator = separator;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.countText = countText;
    this.submitText = submitText;
  }

  public abstract void setVm(@Nullable PosWithholdingViewModel vm);

  @Nullable
  public PosWithholdingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PosWithholdingActivity.ClickProxy click);

  @Nullable
  public PosWithholdingActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static PosWithholdingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosWithholdingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosWithholdingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pos_withholding_layout with the given parent and attach flag, then returns
    // the binding for it.
    return ViewDataBinding.<PosWithholdingLayoutBinding>inflateInternal(inflater, R.layout.pos_withholding_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosWithholdingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosWithholdingLayoutBinding>inflateInternal(inflater, R.layout.pos_withholding_layout, null, false, component);
  }

  public static PosWithholdingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosWithholdingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts it.
    return (PosWithholdingLayoutBinding)bind(component, view, R.layout.pos_withholding_layout);
  }
}
