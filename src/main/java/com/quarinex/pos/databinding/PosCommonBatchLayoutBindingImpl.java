/*
 * Binds PosCommonBatchViewModel state to the batch screen: the title to the title bar, the list
 * data and a refresh signal to the recycler view, the total count to its text view, and a card
 * click to BatchConfirmer.confirm(). Setters and the four observed fields only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the model parts whose masks match, then pushes values to views.
 * Registrations made in that pass route later changes back through onFieldChange, which maps each
 * local field id to one bit.
 */
package com.quarinex.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.model.SingleValidityPeriodResponse2;
import com.quarinex.pos.ui.salebatch.activity.PosCommonBatchActivity;
import com.quarinex.pos.ui.salebatch.mvvm.viewmodel.PosCommonBatchViewModel;
import com.quarinex.pos.view.PosSearchScanView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2;

import listdata.ListResult;

import binding.BR;

import callback.OnClickListener;

public class PosCommonBatchLayoutBindingImpl extends PosCommonBatchLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views without binding expressions to fixed slots 5 to 7 of the
        // bindings array; slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_layout, 5);
        sViewsWithIds.put(R.id.search_scan_view, 6);
        sViewsWithIds.put(R.id.tv_withholding_btn, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public PosCommonBatchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 views, one per slot read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PosCommonBatchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching cases 0 to 3 in onFieldChange.
        // Slots: titleBar 1, totalCountText 2, recyclerView 3, cardView 4, titleLayout 5,
        // searchScanView 6, withholdingButton 7.
        super(bindingComponent, root, 4
            , (BBSRecyclerView2) bindings[3]
            , (CardView) bindings[4]
            , (FrameLayout) bindings[5]
            , (PosSearchScanView) bindings[6]
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.recyclerView.setTag(null);
        this.cardView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.totalCountText.setTag(null);
        // Tags the root with this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the initial flag so the first pass attaches the click listener and reads every
        // model part.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so this
                // one bit refreshes all views on the next pass.
                mDirtyFlags = 0x40L;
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
        // Returns false for any id other than vm or click, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PosCommonBatchViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((PosCommonBatchActivity.BatchConfirmer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PosCommonBatchViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            // 0x10 is in every model mask (0x51, 0x52, 0x54, 0x58), so a new model re-reads and
            // re-registers all four of its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable PosCommonBatchActivity.BatchConfirmer Click) {
        mClick = Click;
        synchronized(this) {
            // 0x20 is in no mask in executeBindings; the handler is read from mClick at click
            // time, so a new one takes effect without a view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the registration index used in executeBindings: 0 title, 1 list
        // data, 2 total count, 3 refresh signal; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeListData((MutableLiveData<ListResult<SingleValidityPeriodResponse2.ResultBean.DetailListBean>>) object, fieldId);
            case 2 :
                return onChangeTotalCount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeNotifyCurrentList((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListData(MutableLiveData<ListResult<SingleValidityPeriodResponse2.ResultBean.DetailListBean>> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalCount(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotifyCurrentList(MutableLiveData<Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being set
            // adds fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitleGet = null;
        String vmTotalCountGet = null;
        PosCommonBatchViewModel vm = mVm;
        ListResult vmListDataGetValue = null;
        ObservableField<String> vmTitle = null;
        ObservableField<String> vmTotalCount = null;
        LiveData<Boolean> vmNotifyCurrentList = null;
        LiveData<ListResult<SingleValidityPeriodResponse2.ResultBean.DetailListBean>> vmListData = null;
        boolean vmNotifyCurrentListGetValue = false;

        // 0x5f is every bit except click's 0x20, so a click-only change skips all model reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Example: a title change sets 0x1; 0x1 & 0x51 is nonzero while 0x1 & 0x52, 0x54 and
            // 0x58 are zero, so only the title is re-read and re-bound.
            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Runs even when vm is null: registering null drops the watch on the previous
                // model's title, so an old model no longer marks this binding dirty.
                updateRegistration(0, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.listData
                    vmListData = vm.getListData();
                }
                // LiveData is observed through the binding's lifecycle owner; without one set on
                // this binding, value changes are not delivered.
                updateLiveDataRegistration(1, vmListData);
                if (vmListData != null) {
                    // read vm.listData.getValue()
                    vmListDataGetValue = vmListData.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.totalCount
                    vmTotalCount = vm.getTotalCount();
                }
                updateRegistration(2, vmTotalCount);
                if (vmTotalCount != null) {
                    // read vm.totalCount.get()
                    vmTotalCountGet = vmTotalCount.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (vm != null) {
                    // read vm.notifyCurrentListChanged
                    vmNotifyCurrentList = vm.getNotifyCurrentListChanged();
                }
                updateLiveDataRegistration(3, vmNotifyCurrentList);
                // read vm.notifyCurrentListChanged.getValue(), null becomes false
                vmNotifyCurrentListGetValue = ViewDataBinding.safeUnbox(vmNotifyCurrentList != null ? vmNotifyCurrentList.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {

            // Receives null when vm, its listData or the current value is null.
            ViewBindingAdapters.setListData(this.recyclerView, vmListDataGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            ViewBindingAdapters.notifyListChanged(this.recyclerView, vmNotifyCurrentListGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached on the initial pass only, since 0x40 is set solely by invalidateAll.
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Only the title argument is bound; the other four are passed as null.
            ViewBindingAdapters.bindTitleBar(this.titleBar, vmTitleGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.totalCountText, vmTotalCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        PosCommonBatchActivity.BatchConfirmer click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): listData
        flag 2 (0x4L): totalCount
        flag 3 (0x8L): notifyCurrentListChanged
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
