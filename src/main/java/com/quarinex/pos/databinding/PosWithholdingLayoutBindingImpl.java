/*
 * Binds the withholding screen's layout to a PosWithholdingViewModel and a
 * PosWithholdingActivity.ClickProxy, and drives the included member view binding as a child.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads only the view model values whose bits are set,
 * re-registers observers on them, and pushes the results into the title bar, count text and
 * recycler view. Clicks on the title text and the card go through ClickCallback ids 1 and 2 into
 * _internalCallbackOnClick, which forwards them to the current click proxy.
 */
package com.quarinex.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters;
import com.quarinex.component.view.titlebar.ActionList;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosQueryOrder4CloudTrade;
import com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity;
import com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingViewModel;
import com.daldenia.component.ui.view.EmptyLayout;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2;

import listdata.ListResult;

import binding.BR;

import callback.ClickCallback;

public class PosWithholdingLayoutBindingImpl extends PosWithholdingLayoutBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 16-slot array. Slots 0 to 5 hold the root and the views bound by
        // expressions, slot 6 holds the included member view binding, and slots 7 to 15 hold the
        // views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root, slot 0, contains one include, and its binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"pos_withholding_member_view"},
            new int[] {6},
            new int[] {R.layout.pos_withholding_member_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_layout, 7);
        sViewsWithIds.put(R.id.line_bg_1, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.search_edit, 10);
        sViewsWithIds.put(R.id.iv_scan, 11);
        sViewsWithIds.put(R.id.select_goods_line, 12);
        sViewsWithIds.put(R.id.tv_withholding_btn, 13);
        sViewsWithIds.put(R.id.goods_group, 14);
        sViewsWithIds.put(R.id.empty_view_withholding, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public PosWithholdingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PosWithholdingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable local fields and matches localFieldId cases 0 to
        // 5 in onFieldChange. Each cast index must match the slot given to that view in the static
        // block.
        super(bindingComponent, root, 6
            , (BBSRecyclerView2) bindings[4]
            , (CardView) bindings[5]
            , (EmptyLayout) bindings[15]
            , (FrameLayout) bindings[7]
            , (Group) bindings[14]
            , (ImageView) bindings[11]
            , (View) bindings[8]
            , (LinearLayout) bindings[9]
            , (PosWithholdingMemberViewBinding) bindings[6]
            , (EditText) bindings[10]
            , (View) bindings[12]
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.recyclerView.setTag(null);
        this.card.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.memberView);
        this.titleBar.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        // Leaves only flag 8 set, so the first executeBindings pass reads every value and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 8 is part of every mask tested in
                // executeBindings, so this one bit forces a full rebind. The included member view
                // is invalidated as well.
                mDirtyFlags = 0x100L;
        }
        memberView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included member view also counts, so a caller waiting on this
            // binding also waits for its child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm and click, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PosWithholdingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((PosWithholdingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PosWithholdingViewModel Vm) {
        // Flag 6 is part of every view-model mask, so a new view model makes executeBindings
        // re-read and re-register all five of its fields. With a null view model, every bound
        // value becomes null or false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable PosWithholdingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 7 is only in mask 0x180, so a new click proxy rebinds only the member view's
            // click. The callbacks here read mClick at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        memberView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id passed to updateRegistration or updateLiveDataRegistration
        // in executeBindings. Returning true marks the change as handled, and a rebind is then
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberView((PosWithholdingMemberViewBinding) object, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmTitleRightAction((ObservableField<ActionList>) object, fieldId);
            case 3 :
                return onChangeVmSelectSize((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmListData((MutableLiveData<ListResult<PosQueryOrder4CloudTrade>>) object, fieldId);
            case 5 :
                return onChangeVmNotifyCurrentListChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to a whole-object change (BR._all); other property ids return false and schedule
     * nothing. The handlers below follow the same pattern.
     */
    private boolean onChangeMemberView(PosWithholdingMemberViewBinding MemberView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests flag 0; the member view is rebound at the
                    // end of every pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4, which mask 0x150 picks up to re-read the list and refresh the recycler view.
     */
    private boolean onChangeVmListData(MutableLiveData<ListResult<PosQueryOrder4CloudTrade>> VmListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5, which mask 0x160 picks up to re-read the boolean and notify the recycler view.
     */
    private boolean onChangeVmNotifyCurrentListChanged(MutableLiveData<Boolean> VmNotifyCurrentListChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3, which mask 0x148 picks up to refresh the count text.
     */
    private boolean onChangeVmSelectSize(ObservableField<String> VmSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title and right action share mask 0x146, so a change to either re-reads both and rebinds the
     * title bar with both values.
     */
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleRightAction(ObservableField<ActionList> VmTitleRightAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so changes that arrive while views
            // update set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PosWithholdingViewModel vm = mVm;
        PosWithholdingActivity.ClickProxy click = mClick;
        String vmSelectSizeGet = null;
        ListResult<PosQueryOrder4CloudTrade> vmListDataGetValue = null;
        String vmTitleGet = null;
        boolean vmNotifyCurrentListChangedValue = false;
        ActionList vmTitleRightActionGet = null;

        // 0x17e covers flags 1 to 6 and flag 8, which are the bits that require reading from the
        // view model. When only click or member view bits changed, this block is skipped.
        if ((dirtyFlags & 0x17eL) != 0) {

            // Example: a change to vm.title sets 0x2. Since 0x2 & 0x146 is nonzero, title and
            // right action are re-read; 0x2 masked with 0x148, 0x150 or 0x160 is zero, so the
            // count text and list are not touched.
            if ((dirtyFlags & 0x146L) != 0) {
                ObservableField<String> vmTitle = null;
                ObservableField<ActionList> vmTitleRightAction = null;

                if (vm != null) {
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                    // read vm.getTitleRightAction()
                    vmTitleRightAction = vm.getTitleRightAction();
                }
                // Registering a null field drops the earlier registration for that id, so fields
                // of a replaced view model no longer trigger updates.
                updateRegistration(1, vmTitle);
                updateRegistration(2, vmTitleRightAction);

                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
                if (vmTitleRightAction != null) {
                    vmTitleRightActionGet = vmTitleRightAction.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<String> vmSelectSize = null;

                if (vm != null) {
                    // read vm.getSelectSize()
                    vmSelectSize = vm.getSelectSize();
                }
                updateRegistration(3, vmSelectSize);

                if (vmSelectSize != null) {
                    vmSelectSizeGet = vmSelectSize.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                LiveData<ListResult<PosQueryOrder4CloudTrade>> vmListData = null;

                if (vm != null) {
                    // read vm.getListData()
                    vmListData = vm.getListData();
                }
                // LiveData registration relies on the lifecycle owner set through
                // setLifecycleOwner. A value that was never posted reads as null and is passed to
                // setListData as is.
                updateLiveDataRegistration(4, vmListData);

                if (vmListData != null) {
                    // read vm.getListData().getValue()
                    vmListDataGetValue = vmListData.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<Boolean> vmNotifyCurrentListChanged = null;

                if (vm != null) {
                    // read vm.getNotifyCurrentListChanged()
                    vmNotifyCurrentListChanged = vm.getNotifyCurrentListChanged();
                }
                updateLiveDataRegistration(5, vmNotifyCurrentListChanged);

                // safeUnbox turns a missing LiveData or a null value into false.
                vmNotifyCurrentListChangedValue = safeUnbox(vmNotifyCurrentListChanged != null
                        ? vmNotifyCurrentListChanged.getValue() : null);
            }
        }
        // View updates reuse the same masks as the reads, so each adapter runs only when its
        // values were just read.
        if ((dirtyFlags & 0x150L) != 0) {
            ViewBindingAdapters.setListData(this.recyclerView, vmListDataGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            ViewBindingAdapters.notifyListChanged(this.recyclerView, vmNotifyCurrentListChangedValue);
        }
        // Only invalidateAll sets flag 8, so the listeners are attached once per full
        // invalidation, not on every pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.card.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Passes the click proxy down to the included member view, which uses it for its own
            // click.
            this.memberView.setClick(click);
        }
        if ((dirtyFlags & 0x146L) != 0) {
            ViewBindingAdapters.bindTitleBar(this.titleBar, vmTitleGet, vmTitleRightActionGet, null, null, null);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.countText, vmSelectSizeGet);
        }
        // Runs any pending bindings of the included member view within this same pass.
        executeBindingsOn(memberView);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Trigger click event listeners
        switch(sourceId) {
            // Title text click passes the current search input text to click.search. It does
            // nothing if no proxy is set, the input view is absent, or its text is null.
            case 1: {
                PosWithholdingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    EditText searchEdit = this.searchInput;
                    if (searchEdit != null) {
                        searchEdit.getText();
                        if (this.searchInput.getText() != null) {
                            this.searchInput.getText().toString();
                            click.search(this.searchInput.getText().toString());
                        }
                    }
                }
                break;
            }
            // Card click forwards to click.onCardClick, but only when a click proxy is set.
            case 2: {
                PosWithholdingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onCardClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberView
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.titleRightAction
        flag 3 (0x8L): vm.selectSize
        flag 4 (0x10L): vm.listData
        flag 5 (0x20L): vm.notifyCurrentListChanged
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
