/*
 * Data-binding class for one progress cell. The constructor maps five tagged views, and any setVm
 * or invalidateAll call marks dirty bits and asks for a rebind. executeBindings then takes the
 * bits under a lock, reads vm's fields and writes them to the progress ring and four text views.
 * The mask 0x4 means rebind everything and 0x1 means vm changed.
 */
package com.quarinex.cms4.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quarinex.cms4.model.Cms4Model52001;
import com.quarinex.cms4.mvvm.binding_adapter.BindingAdapters;
import com.quarinex.cms4.view.Cms4View52001;
import com.quarinex.cms4.widget.CircularProgressView;

import binding.BR;

/**
 * Binding of cms_home_item_52001_data (one progress cell of the 52001 card), in the form the data
 * binding compiler writes: tagged views binding_1 to binding_5 show vm's progress ring, percent,
 * title, amount and target.
 */
public class CmsHomeItem52001DataBindingImpl extends CmsHomeItem52001DataBinding {

    /**
     * Null: the layout has no included layouts and no views held by id alone; all five views are
     * found by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CircularProgressView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CmsHomeItem52001DataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root plus five bound views, which become bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CmsHomeItem52001DataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        // The tags were only needed to locate the views during mapBindings, so they are cleared
        // afterwards.
        this.rootLayout.setTag(null);
        this.mboundView1 = (CircularProgressView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which executeBindings tests through the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for the next frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than vm or click, so callers can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((Cms4Model52001.DataBean.ProgressItem) variable);
        } else if (BR.click == variableId) {
            setClick((Cms4View52001.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable Cms4Model52001.DataBean.ProgressItem Vm) {
        this.vm = Vm;
        synchronized (this) {
            // The 0x1 bit records that vm changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable Cms4View52001.ClickHandler Click) {
        this.click = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under one lock means a setVm that arrives during the
            // binding pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Cms4Model52001.DataBean.ProgressItem vm = this.vm;
        // The defaults stay in place when vm is null, so a null vm gives an empty ring and null
        // text in all four views.
        int vmPercentProgress = 0;
        String vmShowPercentText = null;
        String vmTitle = null;
        String vmAmount = null;
        String vmTarget = null;

        // 0x5 combines the vm bit 0x1 and the full-rebind bit 0x4; either one triggers a read of
        // vm and a refresh of the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (vm != null) {
                // read vm.percentProgress
                vmPercentProgress = vm.getPercentProgress();
                // read vm.showPercentText
                vmShowPercentText = vm.getShowPercentText();
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.amount
                vmAmount = vm.getAmount();
                // read vm.target
                vmTarget = vm.getTarget();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindCircularProgress(this.mboundView1, vmPercentProgress);
            TextViewBindingAdapter.setText(this.mboundView2, vmShowPercentText);
            TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
            TextViewBindingAdapter.setText(this.mboundView4, vmAmount);
            TextViewBindingAdapter.setText(this.mboundView5, vmTarget);
        }
    }
}
