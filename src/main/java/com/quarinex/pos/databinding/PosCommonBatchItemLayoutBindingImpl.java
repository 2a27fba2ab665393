/*
 * Concrete binding for the common batch row: it maps fourteen view ids into bindings slots, passes
 * the views to the abstract parent, and tracks one dirty flag that invalidateAll sets and
 * executeBindings clears. The vm String is stored through setVariable or setVm, but
 * executeBindings writes to no view, so a rebind only clears the flag.
 */
package com.quarinex.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;

import binding.BR;

public class PosCommonBatchItemLayoutBindingImpl extends PosCommonBatchItemLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 14 hold these ids and slot 0 the root, which is why the constructor asks
    // mapBindings for 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_choice, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.val_barcode, 4);
    sViewsWithIds.put(R.id.tv_ph, 5);
    sViewsWithIds.put(R.id.tv_scrq, 6);
    sViewsWithIds.put(R.id.tv_dqri, 7);
    sViewsWithIds.put(R.id.tv_val_state, 8);
    sViewsWithIds.put(R.id.tv_kc, 9);
    sViewsWithIds.put(R.id.right_layout, 10);
    sViewsWithIds.put(R.id.iv_subtract, 11);
    sViewsWithIds.put(R.id.tv_value, 12);
    sViewsWithIds.put(R.id.iv_add, 13);
    sViewsWithIds.put(R.id.line, 14);
  }

  // pending rebind flags
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PosCommonBatchItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private PosCommonBatchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields; argument order must match the parent constructor, for example bindings[3]
    // (tv_title) goes to titleText and bindings[12] (tv_value) to valueText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (com.quarinex.pos.view.LineView) bindings[7]
        , (com.quarinex.pos.view.LineView) bindings[9]
        , (com.quarinex.pos.view.LineView) bindings[5]
        , (com.quarinex.pos.view.LineView) bindings[6]
        , (com.quarinex.component.view.font.TypeFaceTextView) bindings[3]
        , (com.quarinex.pos.view.LineView) bindings[8]
        , (com.quarinex.component.view.font.TypeFaceTextView) bindings[12]
        , (com.quarinex.pos.view.LineView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root before setRootTag stores this binding on it
    // for later bind calls.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag set here; it keeps hasPendingBindings true until executeBindings
        // runs.
        mDirtyFlags = 0x2L;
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
    // Only BR.vm is accepted; any other id returns false.
    if (BR.vm == variableId) {
      setVm((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable String Vm) {
    // Stores the value alone: no dirty bit is set, no rebind is requested and no property change
    // is sent.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view reads mVm, so the pass amounts to clearing the flag.
      mDirtyFlags = 0;
    }
  }
}
