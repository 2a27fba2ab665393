/*
 * Connects one withholding item view to a PosQueryOrder4CloudTrade record and a ClickProxy. The
 * mask mDirtyFlags uses 0x1 for vm, 0x2 for click and 0x4 for the first pass, and setters OR bits
 * in and request a rebind. executeBindings snapshots and clears the mask. When vm changed or on
 * the first pass, it copies the record's strings and counts into eight views, and it sets the
 * action text's click listener once. The record is a plain object with no registered observables,
 * so later changes to it appear only after setVm or invalidateAll runs again. A tap on the action
 * text reaches _internalCallbackOnClick, which passes the current record to editRemark.
 */
package com.quarinex.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;

import binding.BR;

public class PosWithholdingItemLayoutBindingImpl extends PosWithholdingItemLayoutBinding implements callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 19 hold views reached by id that take no expressions. Slots 1 to 9 are the
        // bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 10);
        sViewsWithIds.put(R.id.tv_goods_bar_title, 11);
        sViewsWithIds.put(R.id.tv_stock_title, 12);
        sViewsWithIds.put(R.id.tv_sold_count_title, 13);
        sViewsWithIds.put(R.id.tv_available_count_title, 14);
        sViewsWithIds.put(R.id.tv_withholding_title, 15);
        sViewsWithIds.put(R.id.tv_sale_store_title, 16);
        sViewsWithIds.put(R.id.tv_remarks_title, 17);
        sViewsWithIds.put(R.id.cv_remark, 18);
        sViewsWithIds.put(R.id.plus_reduce_view, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public PosWithholdingItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 entries, one for each slot from 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PosWithholdingItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which is why onFieldChange
        // handles no case.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.quarinex.pos.view.PosPlusReduceView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.remarkInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noPickNumText.setTag(null);
        this.barCodeText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.storeNameText.setTag(null);
        this.pickedNumText.setTag(null);
        this.inventoryNumText.setTag(null);
        this.dealcodeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit 0x4 is set, and it lies in both masks of
                // executeBindings, so the next pass fills every text and sets the listener.
                mDirtyFlags = 0x4L;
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
            // Casts without checking, so a value of another type passed for BR.vm throws
            // ClassCastException.
            setVm((com.quarinex.pos.model.PosQueryOrder4CloudTrade) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity.ClickProxy) variable);
        }
        else {
            // Returning false reports any other variable id as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quarinex.pos.model.PosQueryOrder4CloudTrade Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Listeners of this binding hear about BR.vm before the rebind is scheduled.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is in neither 0x5 nor 0x4, so a new handler changes no view. The click handler
            // reads mClick when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable slots, every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.quarinex.pos.model.PosQueryOrder4CloudTrade vm = mVm;
        java.lang.String vmStoreName = null;
        java.lang.String vmDealcode = null;
        // The counts start at 0. With a null vm, the three count views show "0" while the string
        // views get null.
        int vmPickedNum = 0;
        int vmNoPickNum = 0;
        java.lang.String vmRemark = null;
        java.lang.String vmNoPickNumJavaLangStringValueOf = null;
        java.lang.String vmBarCode = null;
        java.lang.String vmPickedNumJavaLangStringValueOf = null;
        java.lang.String vmTitle = null;
        java.lang.String vmInventoryNumJavaLangStringValueOf = null;
        int vmInventoryNum = 0;

        // 0x5 joins the vm bit and the first-pass bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.storeName
                    vmStoreName = vm.getStoreName();
                    // read vm.dealcode
                    vmDealcode = vm.getDealcode();
                    // read vm.pickedNum
                    vmPickedNum = vm.getPickedNum();
                    // read vm.noPickNum
                    vmNoPickNum = vm.getNoPickNum();
                    // read vm.remark
                    vmRemark = vm.getRemark();
                    // read vm.barCode
                    vmBarCode = vm.getBarCode();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.inventoryNum
                    vmInventoryNum = vm.getInventoryNum();
                }


                // read String.valueOf(vm.noPickNum)
                vmNoPickNumJavaLangStringValueOf = java.lang.String.valueOf(vmNoPickNum);
                // read String.valueOf(vm.pickedNum)
                vmPickedNumJavaLangStringValueOf = java.lang.String.valueOf(vmPickedNum);
                // read String.valueOf(vm.inventoryNum)
                vmInventoryNumJavaLangStringValueOf = java.lang.String.valueOf(vmInventoryNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already has the
            // same contents. Rebinding an unchanged remark therefore keeps what the EditText
            // shows, while a different remark replaces anything typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, vmRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noPickNumText, vmNoPickNumJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barCodeText, vmBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, vmStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedNumText, vmPickedNumJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryNumText, vmInventoryNumJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealcodeText, vmDealcode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback7 never changes, so the listener is set on the first pass only.
            this.actionText.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.quarinex.pos.model.PosQueryOrder4CloudTrade vm = mVm;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity.ClickProxy click = mClick;



        // vm is read at click time, so editRemark gets the record bound at that moment, which may
        // be null. Nothing runs while click is null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.editRemark(vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
