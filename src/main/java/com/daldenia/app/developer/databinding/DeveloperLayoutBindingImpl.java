/*
 * Implements the developer_layout binding. It keeps a bit set of dirty flags and sets bits when
 * the view model, the click handler or one of the view model's four observables changes.
 * executeBindings then reads only the values whose bits are set and pushes them to the views.
 * Observables sit in slots 0 to 3 (title, proxyOpen, logOpen, envOpen), and their changes come
 * back through onFieldChange. Clicks on three views go through ClickCallback objects to
 * onCallbackClick, which forwards them to the current MenuActions.
 */
package com.daldenia.app.developer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldenia.app.developer.R;
import com.daldenia.app.developer.ui.activity.DeveloperActivity;
import com.daldenia.app.developer.ui.mvvm.viewmodel.DeveloperViewModel;

import br.DataBindingIds;
import callback.ClickCallback;

@SuppressWarnings("unchecked")
public class DeveloperLayoutBindingImpl extends DeveloperLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns views that have ids but no expressions to slots 5 to 10 of the array that
        // mapBindings fills; the views in slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_layout, 5);
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.cl_proxy, 8);
        sViewsWithIds.put(R.id.tv_proxy, 9);
        sViewsWithIds.put(R.id.tv_js, 10);
    }

    /**
     * The root LinearLayout, which is slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The three click listeners are built with source ids 2, 3 and 1, and onCallbackClick uses
     * that id to choose the MenuActions method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags of the pending bindings
    private long bindingFlag = -1L;

    public DeveloperLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 11 views, indexed by
        // sViewsWithIds and the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private DeveloperLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the number of observable slots registered in executeBindings. Each cast takes a
        // view from a fixed slot: for example, slot 1 is the title bar and slots 2 and 3 are the
        // two switches.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (com.quarinex.component.view.titlebar.TitleBarLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the binding tags on the mapped views; setRootTag then stores this binding on the
        // root so it can be found from that view.
        this.cardLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.envSwitch.setTag(null);
        this.proxySwitch.setTag(null);
        this.titleBar.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Runs after the callbacks are created, so the full pass that follows attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 title, 0x2 proxyOpen, 0x4 logOpen, 0x8 envOpen, 0x10 vm, 0x20 click, 0x40
            // full rebind. Assigning instead of OR-ing replaces the starting -1L, leaving only
            // 0x40, and every read mask in executeBindings includes that bit.
            bindingFlag = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit alone, means executeBindings still has
            // work to do.
            if (bindingFlag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (DataBindingIds.VM == variableId) {
            setVm((com.daldenia.app.developer.ui.mvvm.viewmodel.DeveloperViewModel) variable);
        } else if (DataBindingIds.CLICK == variableId) {
            setClick((com.daldenia.app.developer.ui.activity.DeveloperActivity.MenuActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DeveloperViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // The vm bit 0x10 is in every read mask, so a new view model rereads the title and all
            // three LiveData values and re-registers them.
            bindingFlag |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.VM);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable DeveloperActivity.MenuActions Click) {
        this.mClick = Click;
        synchronized (this) {
            // The click bit 0x20 is in no mask in executeBindings, because onCallbackClick reads
            // the handler at click time; a new handler takes effect without rebinding any view.
            bindingFlag |= 0x20L;
        }
        notifyPropertyChanged(DataBindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean status = false;
        switch (localFieldId) {
            case 0:
                status = onTitleChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
                break;
            case 1:
                status = onProxyOpenChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
                break;
            case 2:
                // Slot 2 holds vm.logOpen, so a change here sets 0x4, the bit that drives whether
                // proxySwitch is enabled.
                status = onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
                break;
            case 3:
                status = onEnvOpenChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
                break;
        }
        return status;
    }

    private boolean onTitleChanged(ObservableField<String> variable, int fieldId) {
        switch (fieldId) {
            // Only ALL marks the title dirty; any other property id returns false and causes no
            // rebind.
            case DataBindingIds.ALL: {
                synchronized (this) {
                    bindingFlag |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onProxyOpenChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> variable, int fieldId) {
        switch (fieldId) {
            case DataBindingIds.ALL: {
                synchronized (this) {
                    bindingFlag |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> variable, int fieldId) {
        switch (fieldId) {
            case DataBindingIds.ALL: {
                synchronized (this) {
                    bindingFlag |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEnvOpenChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> variable, int fieldId) {
        switch (fieldId) {
            case DataBindingIds.ALL: {
                synchronized (this) {
                    bindingFlag |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them under the lock means a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = bindingFlag;
            bindingFlag = 0;
        }
        boolean viewModelEnvOpenGetValue = false;
        boolean viewModelProxyOpenGetValue = false;
        java.lang.String titleObservableFieldGet = null;
        // mVm is read once, so every value in this pass comes from the same view model even if
        // setVm runs meanwhile.
        com.daldenia.app.developer.ui.mvvm.viewmodel.DeveloperViewModel vm = mVm;
        boolean viewModelLogOpenGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> titleObservableField = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLogOpenLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnvOpenLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProxyOpenLiveDataValue = null;

        // 0x5f covers every bit except click, so a pass caused only by setClick skips all reads.
        // Each inner mask is one observable's bit plus 0x10 and 0x40; for example, after
        // onEnvOpenChanged sets 0x8, only the 0x58 block runs.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                // read vm.title
                titleObservableField = (vm != null) ? vm.getTitle() : null;
                // Registering slot 0 again replaces the earlier field's listener, and a null value
                // from a null vm drops it.
                updateRegistration(0, titleObservableField);


                if (titleObservableField != null) {
                    // read vm.title.get()
                    titleObservableFieldGet = titleObservableField.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read vm.proxyOpen
                    viewModelProxyOpenLiveDataValue = (vm != null) ? vm.getProxyOpen() : null;
                    // safeUnbox below turns a missing LiveData or a null value into false, so a
                    // null vm leaves the switch unchecked.
                    updateLiveDataRegistration(1, viewModelProxyOpenLiveDataValue);


                    // read vm.proxyOpen.getValue()
                    viewModelProxyOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelProxyOpenLiveDataValue != null ? viewModelProxyOpenLiveDataValue.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read vm.logOpen
                    viewModelLogOpenLiveDataValue = (vm != null) ? vm.getLogOpen() : null;
                    updateLiveDataRegistration(2, viewModelLogOpenLiveDataValue);


                    // read vm.logOpen.getValue()
                    viewModelLogOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelLogOpenLiveDataValue != null ? viewModelLogOpenLiveDataValue.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    // read vm.envOpen
                    viewModelEnvOpenLiveDataValue = (vm != null) ? vm.getEnvOpen() : null;
                    updateLiveDataRegistration(3, viewModelEnvOpenLiveDataValue);


                    // read vm.envOpen.getValue()
                    viewModelEnvOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelEnvOpenLiveDataValue != null ? viewModelEnvOpenLiveDataValue.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind; they forward to onCallbackClick with ids
        // 3, 1 and 2.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardLayout.setOnClickListener(mCallback3);
            this.envSwitch.setOnClickListener(mCallback1);
            this.proxySwitch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.envSwitch, viewModelEnvOpenGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Whether proxySwitch is enabled follows logOpen, while proxyOpen only sets its
            // checked state below.
            this.proxySwitch.setEnabled(viewModelLogOpenGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.proxySwitch, viewModelProxyOpenGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Only the title text is passed; the four trailing arguments are null.
            com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.bindTitleBar(this.titleBar, titleObservableFieldGet, null, null, null, null);
        }
    }

    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        com.daldenia.app.developer.ui.activity.DeveloperActivity.MenuActions click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxClick = false;

        // A null handler turns every click into a no-op.
        androidxDatabindingViewDataBindingSafeUnboxClick = (click) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxClick) {



            // The source ids match the listeners: 3 is cardLayout, 1 is envSwitch and 2 is
            // proxySwitch; any other id does nothing.
            switch(sourceId) {
                case 3: {
                    click.openJsSdkDemo();
                    break;
                }
                case 1: {
                    click.refresh();
                    break;
                }
                case 2: {
                    click.reload();
                    break;
                }
            }
        }
    }
}
