/*
 * Binds a message box row: it maps the row layout's views by id into an array, hands them to the
 * parent's fields, and keeps only the LSMessage variable. No expression in the layout reads that
 * variable. setVm therefore just stores it without marking anything dirty, and executeBindings
 * only clears the dirty flags. The single bit set by invalidateAll is all the dirty state this
 * binding tracks.
 */
package com.quarinex.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.im.R;

import binding.BR;

public class MsgBoxItemLayoutBindingImpl extends MsgBoxItemLayoutBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
		// root, so the ids take slots 1 to 8.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.img_avatar, 1);
		sViewsWithIds.put(R.id.content_layout, 2);
		sViewsWithIds.put(R.id.rl_first_line, 3);
		sViewsWithIds.put(R.id.tv_name, 4);
		sViewsWithIds.put(R.id.tv_date, 5);
		sViewsWithIds.put(R.id.tv_unread_count, 6);
		sViewsWithIds.put(R.id.tv_content, 7);
		sViewsWithIds.put(R.id.bottom_line, 8);
	}
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public MsgBoxItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 9 is the array size: the root at slot 0 plus the eight id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private MsgBoxItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 local fields because the row observes nothing. Each cast reads the slot its id
		// was given above; for example, bottom_line at 8 becomes bottomLine.
		super(bindingComponent, root, 0
			, (android.view.View) bindings[8]
			, (android.widget.RelativeLayout) bindings[2]
			, (com.quarinex.component.view.squareview.SquareImageView) bindings[1]
			, (android.widget.RelativeLayout) bindings[3]
			, (com.quarinex.component.view.font.TypeFaceTextView) bindings[7]
			, (com.quarinex.component.view.font.TypeFaceTextView) bindings[5]
			, (com.quarinex.component.view.font.TypeFaceTextView) bindings[4]
			, (com.quarinex.im.view.SquareTextView) bindings[6]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		// setRootTag stores this binding on the root view, so the binding can be looked up again
		// from that view.
		setRootTag(root);
		// Marks the binding dirty so that a first executeBindings pass is scheduled.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the only flag this binding uses, so it is assigned rather than ORed into
				// the dirty state.
				mDirtyFlags = 0x2L;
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
		// Only BR.vm is accepted. Any other id returns false and leaves the binding unchanged.
		if (BR.vm == variableId) {
			setVm((com.quarinex.im.model.LSMessage) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable com.quarinex.im.model.LSMessage Vm) {
		// No dirty bit or rebind request is set, since no view expression reads vm.
		this.mVm = Vm;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every field because no observable fields are registered.
		return false;
	}

	@Override
	public void executeBindings() {
		// The layout has no bound expressions; only the dirty flags are cleared.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
