/*
 * Supplies the concrete item binding with no data expressions: it locates the item's views, keeps
 * the PosCombinationBatchSubGoods passed in, and writes nothing to views. setVm only stores the
 * item, onFieldChange never reports a change, and executeBindings merely clears the dirty bits, so
 * any view content comes from code using the exposed view fields.
 */
package com.quarinex.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosCombinationBatchSubGoods;

import binding.BR;

public class PosSaleCombinationBatchItemBindingImpl extends PosSaleCombinationBatchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is looked up by id into slots 1 to 7; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_goods_name, 1);
        sViewsWithIds.put(R.id.tv_sub_goods_count, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_select_count, 4);
        sViewsWithIds.put(R.id.select_count_line, 5);
        sViewsWithIds.put(R.id.listview, 6);
        sViewsWithIds.put(R.id.tv_batch_info, 7);
    }

    public PosSaleCombinationBatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PosSaleCombinationBatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slot to field: divider gets R.id.line, itemLayout R.id.listview,
        // lineView R.id.select_count_line, nameText R.id.tv_batch_info, countText
        // R.id.tv_select_count, selectCountText R.id.tv_sub_goods_count, batchInfoText
        // R.id.tv_sub_goods_name; contentLayout is the root.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (XLinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (View) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is the only view whose layout tag is cleared here.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag; while any bit is set, hasPendingBindings returns true
                // until executeBindings clears it.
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
        if (BR.vm == variableId) {
            setVm((PosCombinationBatchSubGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PosCombinationBatchSubGoods Vm) {
        // Stores the item without setting a dirty bit, notifying BR.vm or requesting a rebind, so
        // getVm sees it but no view changes.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags only; nothing is written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
