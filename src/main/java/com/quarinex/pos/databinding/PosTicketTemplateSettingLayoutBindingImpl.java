/*
 * Connects the ticket template settings layout to its variables and tracks what must be refreshed
 * in the mDirtyFlags bit mask: 0x1 is the view model's title field, 0x2 is vm, 0x4 is click and
 * 0x8 is the first full pass. Setters and observable changes OR bits in and request a rebind.
 * executeBindings later takes and clears the mask under the lock, reads vm.title into the title
 * bar and, on the first pass, wires the click listener. Clicks on the inner container travel
 * through ClickCallback into _internalCallbackOnClick, which calls pickTemplate on the picker held
 * at that moment.
 */
package com.quarinex.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;

import binding.BR;

public class PosTicketTemplateSettingLayoutBindingImpl extends PosTicketTemplateSettingLayoutBinding implements callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 hold views reached by id that take no expressions. Slots 0 to 2 are mapped
        // as well, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_layout, 3);
        sViewsWithIds.put(R.id.tv_ticket_template, 4);
        sViewsWithIds.put(R.id.tv_ticket_template_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PosTicketTemplateSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PosTicketTemplateSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0. executeBindings fills it
        // with vm.title and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.quarinex.component.view.titlebar.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8 alone. Both masks in
                // executeBindings include 0x8, so this one bit makes the next pass read the title
                // and set the listener.
                mDirtyFlags = 0x8L;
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
            setVm((com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSettingActivity.TemplatePicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSettingActivity.TemplatePicker Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in neither mask 0xb nor 0x8, so a new picker alone causes no view work. It
            // still takes effect because the click handler reads mClick at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, marks the title dirty. Any
        // other field id returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use keeps bits that are set
            // while this pass runs for the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSettingViewModel vm = mVm;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        // 0xb joins flags 0, 1 and 3: the title changed, vm was replaced, or this is the first
        // pass.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            // Runs even when vmTitle is null. A replaced or null vm therefore drops the listener
            // on the old title field, and that field's later changes no longer dirty this binding.
            updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When vm or its title is null, null is passed as the title text. The other four
            // arguments are always null.
            com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.bindTitleBar(this.titleBar, vmTitleGet, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSettingActivity.TemplatePicker click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // Clicks before setClick, or after setClick(null), do nothing.
        if (clickJavaLangObjectNull) {




            click.pickTemplate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
