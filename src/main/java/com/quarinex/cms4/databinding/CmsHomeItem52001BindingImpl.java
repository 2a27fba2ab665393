/*
 * Concrete binding for layout cms_home_item_52001 that pushes the view model's more-row
 * visibility, tips flag and target type into the views, and routes four clickable views to the
 * ClickHandler. A long dirtyFlags word records what changed: 0x1 for vm, 0x2 for click and 0x4 for
 * a full invalidate. Setters set bits and request a rebind, and executeBindings snapshots and
 * clears the bits before updating views. Each click listener carries a fixed id that onItemClick
 * switches on, reading vm and click at click time.
 */
package com.quarinex.cms4.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.cms4.R;
import com.quarinex.cms4.model.Cms4Model52001;
import com.quarinex.cms4.view.Cms4View52001;
import com.quarinex.common.view.AutoHeightViewPager;
import com.quarinex.component.view.viewpagerindicator.indicator.RectIndicator;

import bindingadapter.BindingAdapters;
import click.PositionClickListener;
import binding.BR;

public class CmsHomeItem52001BindingImpl extends CmsHomeItem52001Binding implements PositionClickListener.ClickCallback {

    // Views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView typeOneText;
    @NonNull
    private final TextView typeTwoText;

    /**
     * Each listener is a PositionClickListener that calls onItemClick with a fixed id: 1 for the
     * tips image, 2 for the first type text, 3 for the second type text and 4 for the more row.
     */
    @Nullable
    private final View.OnClickListener urlClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    @Nullable
    private final View.OnClickListener tipsClickListener;

    /**
     * Starts at -1L (all bits set), and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives views that lack binding tags slots 5 to 8 of the bindings array. Slots 0 to 4 come
     * from the tagged views: root, image, the two type texts and the more row.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.cl_title, 5);
        viewIdIndexes.put(R.id.tv_title, 6);
        viewIdIndexes.put(R.id.viewpager, 7);
        viewIdIndexes.put(R.id.indicator, 8);
    }

    public CmsHomeItem52001BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, one more than the highest index (8) read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }

    private CmsHomeItem52001BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (RectIndicator) bindings[8],
                (ImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[6],
                (AutoHeightViewPager) bindings[7]);
        // Clears the lookup tags once each view is held in a field; setRootTag then sets the
        // root's own tag.
        this.image.setTag(null);
        this.moreLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeOneText = (TextView) bindings[2];
        this.typeOneText.setTag(null);
        this.typeTwoText = (TextView) bindings[3];
        this.typeTwoText.setTag(null);

        setRootTag(root);
        // The listeners must exist before invalidateAll, because the 0x4 pass of executeBindings
        // attaches them to the views.
        urlClickListener = new PositionClickListener(this, 4);
        secondClickListener = new PositionClickListener(this, 2);
        thirdClickListener = new PositionClickListener(this, 3);
        tipsClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still passes both
            // masks in executeBindings and causes a full pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including click's 0x2, although executeBindings
            // changes no view for that bit alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other BR id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.quarinex.cms4.model.Cms4Model52001) variable);
        } else if (BR.click == variableId) {
            setClick((com.quarinex.cms4.view.Cms4View52001.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable Cms4Model52001 Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings re-read vm.data, and notifyPropertyChanged
            // informs observers of BR.vm.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable Cms4View52001.ClickHandler Click) {
        this.click = Click;
        synchronized (this) {
            // Bit 0x2 misses both the 0x5 and 0x4 masks, so a new handler updates no view;
            // onItemClick reads it at the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing reacts
        // here.
        return false;
    }

    @Override
    public final void onItemClick(int anyId, View view) {
        int index = anyId;
        // Each case re-reads the current vm and click. If click is null nothing happens, and cases
        // 1 and 4 also need vm and vm.data to be non-null.
        switch (index) {
            case 1: {
                // vm.data != null
                boolean methodArg0JavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                Cms4Model52001 vm = this.vm;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // vm.data
                Cms4Model52001.DataBean vmData = null;
                // Cms4View52001.ClickHandler click
                Cms4View52001.ClickHandler click = this.click;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmData = vm.getData();

                        methodArg0JavaLangObjectNull = (vmData) != (null);
                        if (methodArg0JavaLangObjectNull) {


                            // The tips text is taken from vm.data at click time, not from the last
                            // rebind.
                            click.showTipsDialog(vmData.tips);
                        }
                    }
                }
                break;
            }
            case 2: {
                // Cms4View52001.ClickHandler click
                Cms4View52001.ClickHandler click = this.click;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The first type text posts 1 and the second (case 3) posts 2, the same
                    // targetType values that executeBindings shows in bold.
                    click.postChangeTargetEvent(1);
                }
                break;
            }
            case 3: {
                // Cms4View52001.ClickHandler click
                Cms4View52001.ClickHandler click = this.click;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.postChangeTargetEvent(2);
                }
                break;
            }
            case 4: {
                // vm.data != null
                boolean methodArg0JavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                Cms4Model52001 vm = this.vm;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // vm.data
                Cms4Model52001.DataBean vmData = null;
                // Cms4View52001.ClickHandler click
                Cms4View52001.ClickHandler click = this.click;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmData = vm.getData();

                        methodArg0JavaLangObjectNull = (vmData) != (null);
                        if (methodArg0JavaLangObjectNull) {


                            // The more row navigates to vm.data.url as it is at click time.
                            click.navigateTo(vmData.url);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so setter calls made while views
            // update mark bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        // vm.data.targetType == 2
        boolean vmDataTargetTypeInt2Boolean2 = false;
        // vm
        Cms4Model52001 vm = this.vm;
        // vm.data
        Cms4Model52001.DataBean vmData = null;
        // vm.data.targetType == 1
        boolean vmDataTargetTypeInt1Boolean = false;
        // vm.data.targetType
        int vmDataTargetType = 0;
        // vm.data.moreVisibility
        int vmDataMoreVisibility = 0;
        // vm.data.tipsVisible
        boolean vmDataTipsVisible = false;

        // 0x5 means vm changed or a full invalidate. When vm or vm.data is null the defaults stay:
        // moreVisibility 0, tipsVisible false and targetType 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }

                if (vmData != null) {
                    // read vm.data.moreVisibility
                    vmDataMoreVisibility = vmData.getMoreVisibility();
                    // read vm.data.tipsVisible
                    vmDataTipsVisible = vmData.isTipsVisible();
                    // read vm.data.targetType
                    vmDataTargetType = vmData.getTargetType();
                }

                // read vm.data.targetType == 1
                vmDataTargetTypeInt1Boolean = (vmDataTargetType) == (1);
                // read vm.data.targetType == 2
                vmDataTargetTypeInt2Boolean2 = (vmDataTargetType) == (2);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setFadeVisible(this.image, vmDataTipsVisible, true);
            // moreVisibility goes straight to setVisibility, so the default 0 used when data is
            // missing means View.VISIBLE.
            this.moreLayout.setVisibility(vmDataMoreVisibility);
            BindingAdapters.setTextBold(this.typeOneText, vmDataTargetTypeInt1Boolean);
            BindingAdapters.setTextBold(this.typeTwoText, vmDataTargetTypeInt2Boolean2);
        }
        // Listeners are attached only on a full invalidate: once from the constructor, and again
        // on any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(tipsClickListener);
            this.moreLayout.setOnClickListener(urlClickListener);
            this.typeOneText.setOnClickListener(secondClickListener);
            this.typeTwoText.setOnClickListener(thirdClickListener);
        }
    }
}
