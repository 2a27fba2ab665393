/*
 * Declares the screen binding for pos_combination_batch_layout: typed view references plus two
 * bindable variables, a PosCombinationBatchViewModel and a
 * PosCombinationBatchActivity.BatchSubmitter. The setters are abstract so the subclass can mark
 * dirty bits and schedule a rebind when either changes, while the getters return the last stored
 * value. The subclass observes the view model's title, list data and list-changed signal, pushes
 * them into titleBar and recyclerView, and routes clicks on cardView to the submitter. Static
 * from, bind and inflate methods build instances for this layout id.
 */
package com.quarinex.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.ui.salebatch.activity.PosCombinationBatchActivity;
import com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCombinationBatchViewModel;
import com.quarinex.pos.view.PosSearchScanView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2;

public abstract class PosCombinationBatchLayoutBinding extends ViewDataBinding {
  /**
   * Last view model given to setVm; while it is null, executeBindings drops its observers and
   * pushes null into the title bar and list and false into the list-changed adapter.
   */
  @Bindable
  public PosCombinationBatchViewModel mVm;

  /**
   * Read at click time rather than bind time, so a new submitter takes effect on the next click of
   * cardView without any view being rebound.
   */
  @Bindable
  public PosCombinationBatchActivity.BatchSubmitter mClick;

  @NonNull
  public final BBSRecyclerView2 recyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout mainGoodsNameLayout;

  @NonNull
  public final PosSearchScanView searchScanView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView mainGoodsCountText;

  @NonNull
  public final TextView mainGoodsNameText;

  @NonNull
  public final TextView withholdingBtn;

  /**
   * _localFieldCount sizes the observer slots the base class keeps; the subclass passes 3, one
   * each for title, list data and the list-changed signal.
   */
  public PosCombinationBatchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBSRecyclerView2 recyclerView, CardView cardView,
      FrameLayout titleLayout, View line1, LinearLayout mainGoodsNameLayout,
      PosSearchScanView searchScanView, TitleBarLayout titleBar, TextView mainGoodsCountText,
      TextView mainGoodsNameText, TextView withholdingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.titleLayout = titleLayout;
    this.line1 = line1;
    this.mainGoodsNameLayout = mainGoodsNameLayout;
    this.searchScanView = searchScanView;
    this.titleBar = titleBar;
    this.mainGoodsCountText = mainGoodsCountText;
    this.mainGoodsNameText = mainGoodsNameText;
    this.withholdingBtn = withholdingBtn;
  }

  /**
   * Implementations store the value, mark the view model dirty and schedule a rebind that re-reads
   * every value taken from it.
   */
  public abstract void setVm(@Nullable PosCombinationBatchViewModel vm);

  @Nullable
  public PosCombinationBatchViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the submitter and schedule a rebind; the click handler reads the stored
   * value when a click arrives.
   */
  public abstract void setClick(@Nullable PosCombinationBatchActivity.BatchSubmitter click);

  @Nullable
  public PosCombinationBatchActivity.BatchSubmitter getClick() {
    return mClick;
  }

  public static PosCombinationBatchLayoutBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCombinationBatchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from pos_combination_batch_layout, since the library
    // chooses the binding class by layout id.
    return (PosCombinationBatchLayoutBinding)ViewDataBinding.bind(component, view, R.layout.pos_combination_batch_layout);
  }

  @NonNull
  public static PosCombinationBatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's XML layout params are not resolved; suits
    // setContentView-style use.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosCombinationBatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, LayoutInflater derives the root's layout params from it; attachToParent
    // decides whether the root is added immediately.
    return inflateWithGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosCombinationBatchLayoutBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
      @Nullable Object _component) {
    return (PosCombinationBatchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_combination_batch_layout, container, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static PosCombinationBatchLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _component) {
    return (PosCombinationBatchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_combination_batch_layout, null, false, _component);
  }
}
