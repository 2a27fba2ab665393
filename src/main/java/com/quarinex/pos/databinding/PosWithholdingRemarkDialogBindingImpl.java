/*
 * Binds a withholding-remark dialog layout to its view model. The constructor maps the layout's
 * views into an array, passes the card, edit text, count text and confirm text to the parent, and
 * requests a first rebind. Setters and observable-field callbacks record what changed as bits in
 * dirtyFlags under a lock. executeBindings later takes a snapshot of those bits, clears them,
 * re-reads vm.title and writes its value into confirmText. Only vm and its title field drive the
 * view; the click handler is just kept in a field.
 */
package com.quarinex.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.pos.R;

import binding.BR;

public class PosWithholdingRemarkDialogBindingImpl extends PosWithholdingRemarkDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array that mapBindings fills: slots 2 to 4 are
        // cast to the card, edit text and count text below, slot 0 is the root and slot 1 is the
        // confirm text.
        sViewsWithIds.put(R.id.cv_remark, 2);
        sViewsWithIds.put(R.id.edt_remark, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PosWithholdingRemarkDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings-array size, covering slot 0 for the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PosWithholdingRemarkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register on; it matches the
        // single localFieldId 0 used for vm.title.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.confirmText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above both mapped flags (0x1 vm.title, 0x2 vm) but inside the 0xb mask
                // in executeBindings, so a full invalidation still re-reads the title.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        if (BR.vm == variableId) {
            setVm((com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingRemarkDialogViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.quarinex.pos.ui.withholding.dialog.PosWithholdingRemarkDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingRemarkDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm as changed, so the next executeBindings fetches the new view
            // model's title and moves the listener onto it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.quarinex.pos.ui.withholding.dialog.PosWithholdingRemarkDialog.ClickHandler Click) {
        // Sets no dirty bit and requests no rebind; the handler is only held in mClick.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration slot passed to updateRegistration for vm.title.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set raises) marks the title
        // dirty; any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingRemarkDialogViewModel vm = this.mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        // 0xb is 0x1|0x2|0x8: a title change, a new vm, or a full invalidation. For example, after
        // setVm the flags are 0x2, 0x2 & 0xb = 0x2, so the title is re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registering even when vmTitle is null removes any listener left on the previous
                // view model's title field.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null vm or null title, vmTitleGet stays null and that null is what gets
            // written to confirmText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, vmTitleGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
    flag mapping end*/
}
