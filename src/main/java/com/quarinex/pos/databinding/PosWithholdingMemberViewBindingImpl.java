/*
 * Wires up the member view layout. It locates eleven views, keeps the login store view as the only
 * one it changes, and attaches a single click listener to it. There are no observable fields, so
 * the only dirty bits come from invalidateAll and setClick. A click on that view reads the current
 * click proxy at that moment and calls changeSalesMan on it.
 */
package com.quarinex.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity;

import binding.BR;

import callback.ClickCallback;

public class PosWithholdingMemberViewBindingImpl extends PosWithholdingMemberViewBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes. mapBindings fills 11 slots: slot 0 is the root, slot 1 is
        // the view held in loginStore, and slots 2 to 10 come from the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_store, 2);
        sViewsWithIds.put(R.id.tv_cashier_title, 3);
        sViewsWithIds.put(R.id.tv_cashier, 4);
        sViewsWithIds.put(R.id.tv_salesman_title, 5);
        sViewsWithIds.put(R.id.tv_salesman, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_member_phone, 8);
        sViewsWithIds.put(R.id.tv_member_name, 9);
        sViewsWithIds.put(R.id.member_view_group, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public PosWithholdingMemberViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PosWithholdingMemberViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (Group) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find this view.
        this.loginStore.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the only bit executeBindings tests, so each invalidation attaches the
                // click listener again.
                mDirtyFlags = 0x4L;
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
        // Accepts name and click; any other id returns false.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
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
    public void setName(@Nullable String Name) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mName = Name;
    }
    @Override
    public void setClick(@Nullable PosWithholdingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test flag 1, so the rebind leaves the views as they are.
            // The new proxy still takes effect because the click callback reads mClick at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a concurrent invalidation schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.loginStore.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mClick at click time, so the most recently set proxy is used; a null proxy makes
        // the click do nothing.
        PosWithholdingActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.changeSalesMan();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
