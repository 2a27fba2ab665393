/*
 * Concrete binding for the batch item row: it finds the row's views by id through mapBindings and
 * passes them to the abstract parent, then keeps only a dirty flag, because the layout binds no
 * expressions. invalidateAll, hasPendingBindings and executeBindings just set, test and clear that
 * flag, so a rebind pass touches no view.
 */
package com.quarinex.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;

public class PosCombinationBatchItemLayoutBindingImpl extends PosCombinationBatchItemLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, and these slot
    // numbers are the indices the private constructor casts from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_choice, 1);
    sViewsWithIds.put(R.id.val_barcode, 2);
    sViewsWithIds.put(R.id.tv_ph, 3);
    sViewsWithIds.put(R.id.tv_scrq, 4);
    sViewsWithIds.put(R.id.tv_dqri, 5);
    sViewsWithIds.put(R.id.tv_val_state, 6);
    sViewsWithIds.put(R.id.tv_kc, 7);
    sViewsWithIds.put(R.id.right_layout, 8);
    sViewsWithIds.put(R.id.iv_subtract, 9);
    sViewsWithIds.put(R.id.tv_value, 10);
    sViewsWithIds.put(R.id.iv_add, 11);
    sViewsWithIds.put(R.id.line, 12);
  }

  // pending rebind flags
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public PosCombinationBatchItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 sizes the bindings array: the root at index 0 plus the twelve ids listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PosCombinationBatchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing in this row is observed; argument order
    // must match the parent constructor, for example bindings[11] (iv_add) goes to ivAdd and
    // bindings[1] (iv_choice) to ivChoice.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (com.quarinex.pos.view.LineView) bindings[5]
        , (com.quarinex.pos.view.LineView) bindings[7]
        , (com.quarinex.pos.view.LineView) bindings[3]
        , (com.quarinex.pos.view.LineView) bindings[4]
        , (com.quarinex.pos.view.LineView) bindings[6]
        , (com.quarinex.component.view.font.TypeFaceTextView) bindings[10]
        , (com.quarinex.pos.view.LineView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on the
    // root so a later bind of the same view returns it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used here; any non-zero value keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    // Accepts any variable id and reports it as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no view in this row depends on a variable.
      mDirtyFlags = 0;
    }
  }
}
