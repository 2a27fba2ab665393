/*
 * Binds a settings screen layout to its view model and a click handler, keeping a title bar and
 * four clickable views in step with them. The constructor maps the inflated views, builds four
 * numbered click callbacks and requests a full bind. setVm, setClick and title change notices each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * under the lock, pushes the title into the title bar and, on a full refresh, attaches the click
 * callbacks. Clicks come back through onCallbackClick, which sends each callback number to one
 * handler method.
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

import binding.BR;
import callback.ClickCallback;

public class PosSetting1LayoutBindingImpl extends PosSetting1LayoutBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array,
        // here 6 to 29, so the constructor can cast them by index; mapBindings is told 30 slots so
        // every such index fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_layout, 6);
        sViewsWithIds.put(R.id.tv_environment_switch, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.shop, 9);
        sViewsWithIds.put(R.id.enable_outside_tv, 10);
        sViewsWithIds.put(R.id.rg_inside_outside, 11);
        sViewsWithIds.put(R.id.outside_on, 12);
        sViewsWithIds.put(R.id.outside_off, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.rg_member, 15);
        sViewsWithIds.put(R.id.member_on, 16);
        sViewsWithIds.put(R.id.member_off, 17);
        sViewsWithIds.put(R.id.tv_member_stop_using, 18);
        sViewsWithIds.put(R.id.tv3, 19);
        sViewsWithIds.put(R.id.sales_on, 20);
        sViewsWithIds.put(R.id.sales_off, 21);
        sViewsWithIds.put(R.id.tv4, 22);
        sViewsWithIds.put(R.id.print_on, 23);
        sViewsWithIds.put(R.id.print_off, 24);
        sViewsWithIds.put(R.id.print_tips, 25);
        sViewsWithIds.put(R.id.tv_content, 26);
        sViewsWithIds.put(R.id.rl_member_login_key, 27);
        sViewsWithIds.put(R.id.tv_member_login_normal_environment, 28);
        sViewsWithIds.put(R.id.tv_member_login_test_environment, 29);
    }

    // views
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public PosSetting1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private PosSetting1LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observable slots this binding may watch, and slot 0 is
        // used for vm.title. The bindings array is cast by position, so each cast must match the
        // view type at that slot in the layout.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioGroup) bindings[11]
                , (android.widget.RadioGroup) bindings[15]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.quarinex.component.view.titlebar.TitleBarLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
        );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.rowLayoutOne.setTag(null);
        this.labelOne.setTag(null);
        this.settingTitleBar.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ClickCallback(this, 2);
        clickListener4 = new ClickCallback(this, 4);
        clickListener3 = new ClickCallback(this, 3);
        clickListener1 = new ClickCallback(this, 1);
        // Sets the full-refresh bit so the first executeBindings both binds the title and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because 0x8 alone is covered by every mask that
            // executeBindings checks.
            mDirtyFlags = 0x8L;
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
            setVm((com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosSetting1ViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosSetting1ViewModel Vm) {
        // Bit 0x2 makes the next pass read the title from the new view model and move the title
        // observer onto its field; a null view model gives a null title.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment.ActionHandler Click) {
        // The handler is only read when a click arrives, so bit 0x4 is not tested in
        // executeBindings and a new handler takes effect on the next click without rebinding.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-object notice, BR._all, which is what ObservableField.set sends, marks the
        // title dirty; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosSetting1ViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> title = null;

        // 0xb is title (0x1), vm (0x2) and full refresh (0x8). Example: after only setVm the flags
        // are 0x2, 0x2 & 0xb is nonzero so the title is re-read, while 0x2 & 0x8 is zero so the
        // listeners are not reattached.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.title
                    title = vm.getTitle();
                }
                // Registering slot 0 moves the observer from any earlier title field to this one,
                // or drops it when title is null, so later title changes reach onFieldChange.
                updateRegistration(0, title);


                if (title != null) {
                    // read vm.title.get()
                    titleGet = title.get();
                }
        }
        // The callbacks never change after construction, so attaching them on a full refresh is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {

            // This pairing decides what each view triggers: constraintRoot calls pickStore,
            // rowLayoutOne openPrinterSettings, labelOne openTemplateSettings and labelFour
            // saveSettings.
            this.constraintRoot.setOnClickListener(clickListener1);
            this.rowLayoutOne.setOnClickListener(clickListener3);
            this.labelOne.setOnClickListener(clickListener4);
            this.labelFour.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // titleGet stays null when the view model, its title field or the field's value is
            // null, and that null is passed to the title bar; the four trailing arguments are
            // always null here.
            com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.bindTitleBar(this.settingTitleBar, titleGet, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, android.view.View view) {
        // Each case reads mClick at click time and does nothing when no handler is set, so clicks
        // before setClick are dropped.
        switch (sourceId) {
            case 1: {
                com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment.ActionHandler click = mClick;
                if (click != null) {
                    click.pickStore();
                }
                break;
            }
            case 2: {
                com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment.ActionHandler click = mClick;
                if (click != null) {
                    click.saveSettings();
                }
                break;
            }
            case 3: {
                com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment.ActionHandler click = mClick;
                if (click != null) {
                    click.openPrinterSettings();
                }
                break;
            }
            case 4: {
                com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment.ActionHandler click = mClick;
                if (click != null) {
                    click.openTemplateSettings();
                }
                break;
            }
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
