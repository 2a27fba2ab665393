/*
 * Concrete screen binding that keeps five dirty bits and turns them into view updates in
 * executeBindings. Setters and observer callbacks only set bits and request a rebind;
 * executeBindings snapshots the bits, re-reads just the view-model values whose masks match,
 * re-registers observers for them, and pushes the results to titleBar and recyclerView through
 * ViewBindingAdapters. Bits: 0x1 title, 0x2 list data, 0x4 list-changed signal, 0x8 view model,
 * 0x10 submitter, 0x20 full invalidate. Clicks on cardView go through one ClickCallback to the
 * stored submitter.
 */
package com.quarinex.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.quarinex.pos.ui.salebatch.activity.PosCombinationBatchActivity;
import com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCombinationBatchViewModel;

import listdata.ListResult;

import callback.ClickCallback;

import binding.BR;

public class PosCombinationBatchLayoutBindingImpl extends PosCombinationBatchLayoutBinding implements ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views without binding expressions are listed, in slots 4 to 10; titleBar, recyclerView
    // and cardView fill slots 1 to 3 through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_title_layout, 4);
    sViewsWithIds.put(R.id.search_scan_view, 5);
    sViewsWithIds.put(R.id.ll_main_goods_name, 6);
    sViewsWithIds.put(R.id.tv_main_goods_name, 7);
    sViewsWithIds.put(R.id.tv_main_goods_count, 8);
    sViewsWithIds.put(R.id.line_1, 9);
    sViewsWithIds.put(R.id.tv_withholding_btn, 10);
  }

  // pending rebind flags
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public PosCombinationBatchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 sizes the bindings array: the root at index 0, three tagged views and seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PosCombinationBatchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 here must match the three registration slots used in executeBindings and handled in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.daldenia.component.ui.view.bbsview.BBSRecyclerView2) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (com.quarinex.pos.view.PosSearchScanView) bindings[5]
        , (com.quarinex.component.view.titlebar.TitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the binding tags mapBindings used to locate these views, so they hold no leftover tag
    // values.
    this.recyclerView.setTag(null);
    this.cardView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    // The single click callback, source id 1, is created once and installed on cardView during the
    // first full rebind.
    mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every mask in executeBindings, so after this call every branch runs,
        // including the one-time cardView listener.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id, letting callers detect a variable this layout does not
    // declare.
    if (BR.vm == variableId) {
      setVm((com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCombinationBatchViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.quarinex.pos.ui.salebatch.activity.PosCombinationBatchActivity.BatchSubmitter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PosCombinationBatchViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 is inside masks 0x29, 0x2a and 0x2c, so a new view model re-reads and re-observes its
      // title, list data and list-changed signal.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    // Only schedules executeBindings rather than running it, so several setters called in a row
    // lead to a single pass.
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable PosCombinationBatchActivity.BatchSubmitter Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x10 is in none of executeBindings' masks, so the pass it triggers changes no view; the
      // click handler reads mClick directly.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 title,
    // 1 listData, 2 notifyCurrentListChanged; anything else returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onListDataChanged((androidx.lifecycle.MutableLiveData<ListResult<com.quarinex.pos.model.PosCombinationBatchSubGoods>>) object, fieldId);
      case 2 :
        return onNotifyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
    // A whole-value change reports BR._all; any other property id is ignored and returns false so
    // no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onListDataChanged(androidx.lifecycle.MutableLiveData<ListResult<com.quarinex.pos.model.PosCombinationBatchSubGoods>> VmListData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onNotifyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotifyCurrentListChanged, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change arriving during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
    java.lang.String vmTitleGet = null;
    com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCombinationBatchViewModel vm = mVm;
    ListResult<com.quarinex.pos.model.PosCombinationBatchSubGoods> vmListDataGetValue = null;
    androidx.lifecycle.MutableLiveData<ListResult<com.quarinex.pos.model.PosCombinationBatchSubGoods>> vmListData = null;
    boolean vmNotifyCurrentListChangedGetValue = false;
    java.lang.Boolean vmNotifyCurrentListChangedGetValueBoolean = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotifyCurrentListChanged = null;

    // 0x2f is every bit except 0x10, so a submitter-only change skips all view-model reads.
    if ((dirtyFlags & 0x2fL) != 0) {


      // Example: a title change sets 0x1; 0x1 & 0x29 is non-zero, 0x1 & 0x2a and 0x1 & 0x2c are
      // zero, so only the title is read again.
      if ((dirtyFlags & 0x29L) != 0) {

          if (vm != null) {
              // read vm.title
              vmTitle = vm.getTitle();
          }
          // Moves slot 0's observer to the current title field, dropping the old view model's;
          // with null it only unregisters.
          updateRegistration(0, vmTitle);


          if (vmTitle != null) {
              // read vm.title.get()
              vmTitleGet = vmTitle.get();
          }
      }
      if ((dirtyFlags & 0x2aL) != 0) {

          if (vm != null) {
              // read vm.listData
              vmListData = vm.getListData();
          }
          // LiveData in slots 1 and 2 reaches onFieldChange only once a lifecycle owner has been
          // set on this binding.
          updateLiveDataRegistration(1, vmListData);


          if (vmListData != null) {
              // read vm.listData.getValue()
              vmListDataGetValue = vmListData.getValue();
          }
      }
      if ((dirtyFlags & 0x2cL) != 0) {

          if (vm != null) {
              // read vm.notifyCurrentListChanged
              vmNotifyCurrentListChanged = vm.getNotifyCurrentListChanged();
          }
          updateLiveDataRegistration(2, vmNotifyCurrentListChanged);


          if (vmNotifyCurrentListChanged != null) {
              // read vm.notifyCurrentListChanged.getValue()
              vmNotifyCurrentListChangedGetValueBoolean = vmNotifyCurrentListChanged.getValue();
          }


          // read unbox(vm.notifyCurrentListChanged.getValue())
          vmNotifyCurrentListChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNotifyCurrentListChangedGetValueBoolean);
      }
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.setListData(this.recyclerView, vmListDataGetValue);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.notifyListChanged(this.recyclerView, vmNotifyCurrentListChangedGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Runs only on the 0x20 bit, so the same listener object is installed after each
      // invalidateAll and never replaced by other changes.
      this.cardView.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      // Only the title is bound; the four trailing title-bar arguments are always null from this
      // layout.
      com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.bindTitleBar(this.titleBar, vmTitleGet, null, null, null, null);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.quarinex.pos.ui.salebatch.activity.PosCombinationBatchActivity.BatchSubmitter click = mClick;



    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




      // sourceId is not checked, since mCallback2 is the only callback and always uses id 1.
      click.submit();
    }
  }
}
