/*
 * Keeps the ticket template selection screen in step with its view model: the title bar follows an
 * observable title, and the recycler view follows two LiveData values, the list itself and a
 * boolean change signal. Each watched value has its own dirty bit, with one more for a new view
 * model and one for a full refresh, and executeBindings updates only the parts whose bits are set.
 * Changes in the watched values arrive through onFieldChange, which sets the matching bit so the
 * next pass picks them up.
 */
package com.quarinex.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2;

import binding.BR;

public class PosTicketTemplateSelectLayoutBindingImpl extends PosTicketTemplateSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title frame has an id but no binding, so it gets fixed slot 3 of the four that
        // mapBindings fills.
        sViewsWithIds.put(R.id.fl_title_layout, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PosTicketTemplateSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PosTicketTemplateSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for vm.title, 1 for vm.listData and 2 for
        // vm.notifyCurrentListChanged.
        super(bindingComponent, root, 3
                , (BBSRecyclerView2) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (com.quarinex.component.view.titlebar.TitleBarLayout) bindings[1]
                );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone redoes everything, since each of the three masks in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
        }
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 makes all three values be read again from the new model and moves each observer
            // onto the new model's fields; a null model turns every bound value into null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmListData((androidx.lifecycle.MutableLiveData<listdata.ListResult<com.quarinex.pos.model.PosTicketTemplateResult>>) object, fieldId);
            case 2 :
                return onChangeVmNotifyCurrentListChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all notices count; the base class reports LiveData value changes with that id
        // as well.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListData(androidx.lifecycle.MutableLiveData<listdata.ListResult<com.quarinex.pos.model.PosTicketTemplateResult>> VmListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotifyCurrentListChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotifyCurrentListChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        listdata.ListResult<com.quarinex.pos.model.PosTicketTemplateResult> vmListDataGetValue = null;
        androidx.lifecycle.MutableLiveData<listdata.ListResult<com.quarinex.pos.model.PosTicketTemplateResult>> vmListData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotifyCurrentListChanged = null;
        java.lang.Boolean vmNotifyCurrentListChangedGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSelectViewModel vm = mVm;

        // Each value's mask is its own bit plus vm (0x8) and full refresh (0x10), so 0x19 is the
        // title, 0x1a the list data and 0x1c the change signal. Example: a new list value sets
        // 0x2; 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the list is read and only setListData
        // runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.title
                    if (vm != null) {
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(0, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.listData
                        vmListData = vm.getListData();
                    }
                    // LiveData slots are only observed while the binding has a lifecycle owner;
                    // without one, new list values are not seen until vm is set again or all
                    // bindings are invalidated.
                    updateLiveDataRegistration(1, vmListData);


                if (vmListData != null) {
                    // read vm.listData.getValue()
                    vmListDataGetValue = vmListData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.notifyCurrentListChanged
                        vmNotifyCurrentListChanged = vm.getNotifyCurrentListChanged();
                    }
                    updateLiveDataRegistration(2, vmNotifyCurrentListChanged);


                if (vmNotifyCurrentListChanged != null) {
                    // read vm.notifyCurrentListChanged.getValue()
                    vmNotifyCurrentListChangedGetValue = vmNotifyCurrentListChanged.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.setListData(this.recyclerView, vmListDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset signal still reaches
            // notifyListChanged as false; within one pass the list data is always set before this
            // call.
            com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.notifyListChanged(this.recyclerView, androidx.databinding.ViewDataBinding.safeUnbox(vmNotifyCurrentListChangedGetValue));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title bar is updated last, and a missing model, title field or value gives it a
            // null title.
            com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.bindTitleBar(this.titleBar, vmTitleGet, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.listData
        flag 2 (0x4L): vm.notifyCurrentListChanged
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
