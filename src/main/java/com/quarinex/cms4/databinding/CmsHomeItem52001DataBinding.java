/*
 * Abstract binding for layout cms_home_item_52001_data. Its only exposed view is a LinearLayout
 * root; vm is a Cms4Model52001.DataBean.ProgressItem, and click uses the same ClickHandler type as
 * the item binding. The setters are abstract, and for this layout DataBinderMapperImpl builds
 * CmsHomeItem52001DataBindingImpl. Every inflate and bind overload resolves through
 * ViewDataBinding with this layout id.
 */
package com.quarinex.cms4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.cms4.R;
import com.quarinex.cms4.model.Cms4Model52001;
import com.quarinex.cms4.view.Cms4View52001;

public abstract class CmsHomeItem52001DataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds a single progress entry from the model's data rather than the whole Cms4Model52001
     * used by the item binding.
     */
    @Bindable
    public Cms4Model52001.DataBean.ProgressItem vm;

    @Bindable
    public Cms4View52001.ClickHandler click;

    /**
     * rootLayout is the layout's root view; the base constructor first records the component, root
     * and observed field count.
     */
    public CmsHomeItem52001DataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setVm(@Nullable Cms4Model52001.DataBean.ProgressItem vm);

    @Nullable
    public Cms4Model52001.DataBean.ProgressItem getVm() {
        return vm;
    }

    public abstract void setClick(@Nullable Cms4View52001.ClickHandler click);

    @Nullable
    public Cms4View52001.ClickHandler getClick() {
        return click;
    }

    @NonNull
    public static CmsHomeItem52001DataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CmsHomeItem52001DataBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmsHomeItem52001DataBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because DataBinderMapperImpl returns CmsHomeItem52001DataBindingImpl when
        // the root tag is "layout/cms_home_item_52001_data_0".
        return (CmsHomeItem52001DataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_home_item_52001_data, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CmsHomeItem52001DataBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (CmsHomeItem52001DataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_home_item_52001_data, null, false, component);
    }

    public static CmsHomeItem52001DataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmsHomeItem52001DataBinding bind(@NonNull View view, @Nullable Object component) {
        // A view with a different tag makes the mapper throw IllegalArgumentException, and a view
        // with no tag gets a RuntimeException.
        return (CmsHomeItem52001DataBinding)bind(component, view, R.layout.cms_home_item_52001_data);
    }
}
