/*
 * Concrete binding for print_setting_layout that keeps the title bar text in step with the view
 * model's title. State is a bitmask of dirty flags guarded by synchronized(this): setVm,
 * invalidateAll and changes to the observed title set bits and request a rebind. executeBindings
 * later takes and clears the mask and pushes the current title into the title bar through
 * ViewBindingAdapters.bindTitleBar. The title ObservableField is watched as local field 0 and
 * re-registered on every pass, so replacing vm or its title field moves the listener to the new
 * object.
 */
package com.quarinex.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.quarinex.printer.R;

public class PrintSettingLayoutBindingImpl extends PrintSettingLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array built by mapBindings; slot 0 is the
    // root, and slot 1, the title bar, is not listed and is found through its binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fl_title_layout, 2);
    sViewsWithIds.put(R.id.tv4, 3);
    sViewsWithIds.put(R.id.print_on, 4);
    sViewsWithIds.put(R.id.print_off, 5);
    sViewsWithIds.put(R.id.rl_ly, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.save, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PrintSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array: the root, the title bar and the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PrintSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared because only vm.title is observed, as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.quarinex.component.view.titlebar.TitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to locate these views; setRootTag then stores this binding
    // on the root so bind can find it again.
    this.mboundView0.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass so the title bar is bound even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only the 0x4 bit is enough because executeBindings treats all three bits the
        // same way.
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
    boolean variableSet = true;
    // Returns false for any variable id other than vm, telling the caller this layout has no such
    // variable.
    if (BR.vm == variableId) {
      setVm((com.quarinex.printer.ui.mvvm.viewmodel.PrintSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.quarinex.printer.ui.mvvm.viewmodel.PrintSettingViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      // Flag 0x2 records that vm changed; the title is re-read from the new model in
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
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
    // Only the all-properties id marks the title dirty; any other field id returns false and
    // causes no rebind.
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
      // The mask is copied and reset under the lock, so a flag set while the views are being
      // updated survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
    com.quarinex.printer.ui.mvvm.viewmodel.PrintSettingViewModel vm = this.vm;
    java.lang.String vmTitleGet = null;

    // All three bits lead to the same work, so a mask of 0x2 after setVm still re-reads vm.title
    // and rebinds the title bar.
    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Registers vmTitle as local field 0, replacing the previous registration; with a
                // null vm this passes null and nothing is observed.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // When vm or its title is null, vmTitleGet stays null and the title bar is bound with a
        // null title; the other four arguments are always null.
        com.quarinex.basic.base.jetpack.binding_adapter.ViewBindingAdapters.bindTitleBar(this.titleBar, vmTitleGet, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.title
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
