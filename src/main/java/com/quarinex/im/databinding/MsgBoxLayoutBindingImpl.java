/*
 * Feeds a MsgBoxViewModel's LiveData into the screen's list view. setVm marks the vm bit dirty and
 * requests a rebind. onFieldChange sets the listData or notifyCurrentListChanged bit when an
 * observed LiveData reports a change. executeBindings takes and clears the dirty bits under the
 * lock, re-registers observers on the LiveData that the bits involve, and passes the current list
 * result and refresh flag to ViewBindingAdapters. The four dirty bits stand for the two LiveData,
 * the vm and a full invalidation.
 */
package com.quarinex.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.im.R;

import binding.BR;

public class MsgBoxLayoutBindingImpl extends MsgBoxLayoutBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Only fl_title_layout and title_bar are mapped by id, at slots 2 and 3. The recycler view
		// at slot 1 is not in this table, and its tag is cleared after mapping.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.fl_title_layout, 2);
		sViewsWithIds.put(R.id.title_bar, 3);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public MsgBoxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 slots: the root at 0, the recycler view at 1 and the two id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private MsgBoxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 2 local fields: slot 0 observes listData and slot 1 observes
		// notifyCurrentListChanged, matching the ids used in onFieldChange and
		// updateLiveDataRegistration.
		super(bindingComponent, root, 2
			, (com.daldenia.component.ui.view.bbsview.BBSRecyclerView2) bindings[1]
			, (android.widget.FrameLayout) bindings[2]
			, (com.quarinex.component.view.titlebar.TitleBarLayout) bindings[3]
			);
		this.recyclerView.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 is the full-invalidation bit. It lies in both masks 0xd and 0xe in
				// executeBindings, so both adapter calls run on the next pass.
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
			setVm((com.quarinex.im.mvvm.viewmodel.MsgBoxViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable com.quarinex.im.mvvm.viewmodel.MsgBoxViewModel Vm) {
		this.mVm = Vm;
		synchronized(this) {
			// 0x4, the vm bit, is also in both masks, so a new view model causes both LiveData to
			// be re-read and observed again.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The case numbers are the slots passed to updateLiveDataRegistration; any other id
		// reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeListData((androidx.lifecycle.MutableLiveData<listdata.ListResult<com.quarinex.im.model.LSMessage>>) object, fieldId);
			case 1 :
				return onChangeNotifyCurrentListChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeListData(androidx.lifecycle.MutableLiveData<listdata.ListResult<com.quarinex.im.model.LSMessage>> VmListData, int fieldId) {
		// Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class
		// that a rebind is needed.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNotifyCurrentListChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotifyCurrentListChanged, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 0x2 belongs only to mask 0xe, so this change reruns notifyListChanged
				// without pushing the list data again.
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and then zeroing under the lock means changes that arrive during this pass
			// set fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		listdata.ListResult<com.quarinex.im.model.LSMessage> vmListDataGetValue = null;
		boolean vmNotifyCurrentListChangedBoolean = false;
		java.lang.Boolean vmNotifyCurrentListChangedGetValue = null;
		androidx.lifecycle.MutableLiveData<listdata.ListResult<com.quarinex.im.model.LSMessage>> vmListData = null;
		com.quarinex.im.mvvm.viewmodel.MsgBoxViewModel vm = mVm;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotifyCurrentListChanged = null;

		// 0xf covers all four bits. If none is set, no LiveData is read, and the adapter calls are
		// skipped too because their masks are subsets of 0xf.
		if ((dirtyFlags & 0xfL) != 0) {

				// Mask 0xd is listData, vm and full invalidation. For example, after setVm the
				// flags are 0x4, so this block runs and re-reads listData.
				if ((dirtyFlags & 0xdL) != 0) {
					// read vm.listData
					vmListData = (vm != null) ? vm.getListData() : null;
					// Slot 0 switches observation to the current LiveData. With a null vm, null is
					// registered and the value stays null.
					updateLiveDataRegistration(0, vmListData);

					if (vmListData != null) {
						// read vm.listData.getValue()
						vmListDataGetValue = vmListData.getValue();
					}
				}

				if ((dirtyFlags & 0xeL) != 0) {
					// read vm.notifyCurrentListChanged
					vmNotifyCurrentListChanged = (vm != null) ? vm.getNotifyCurrentListChanged() : null;
					updateLiveDataRegistration(1, vmNotifyCurrentListChanged);

					// A missing vm, a missing LiveData or a null value all end up as false through
					// safeUnbox.
					if (vmNotifyCurrentListChanged != null) {
						// read vm.notifyCurrentListChanged.getValue()
						vmNotifyCurrentListChangedGetValue = vmNotifyCurrentListChanged.getValue();
					}

					// read safeUnbox(vm.notifyCurrentListChanged.getValue())
					vmNotifyCurrentListChangedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmNotifyCurrentListChangedGetValue);
				}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// setListData receives null when vm or its listData is absent, or when the LiveData
			// holds no value.
			com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.setListData(this.recyclerView, vmListDataGetValue);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// Runs whenever any 0xe bit is set, even if the Boolean did not change; after
			// invalidateAll, for example, it receives the current value again.
			com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.notifyListChanged(this.recyclerView, vmNotifyCurrentListChangedBoolean);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): vm.listData
		flag 1 (0x2L): vm.notifyCurrentListChanged
		flag 2 (0x4L): vm
		flag 3 (0x8L): null
	flag mapping end*/
}
