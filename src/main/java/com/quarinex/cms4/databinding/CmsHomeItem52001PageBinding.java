/*
 * Abstract binding for the cms_home_item_52001_page layout, which holds one view with an id: the
 * RecyclerView in rv52001Content. Each short inflate or bind form passes DataBindingUtil's default
 * component to its deprecated long form. The long form does the work with the layout id and casts
 * the result to this type.
 */
package com.quarinex.cms4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.cms4.R;

/**
 * Base binding for cms_home_item_52001_page: one page of three progress cells.
 */
public abstract class CmsHomeItem52001PageBinding extends ViewDataBinding {
    /**
     * The RecyclerView with the id rv_52001_content, assigned once by the subclass constructor
     * from the mapped views.
     */
    @NonNull
    public final RecyclerView rv52001Content;

    protected CmsHomeItem52001PageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv52001Content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv52001Content = rv52001Content;
    }

    @NonNull
    public static CmsHomeItem52001PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmsHomeItem52001PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding has
        // registered for it; the cast throws ClassCastException if that binding is not of this
        // type.
        return (CmsHomeItem52001PageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_home_item_52001_page, root, attachToRoot, component);
    }

    @NonNull
    public static CmsHomeItem52001PageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmsHomeItem52001PageBinding bind(@NonNull View view, @Nullable Object component) {
        // This is the protected ViewDataBinding.bind, which binds a view that already exists
        // instead of inflating a new one.
        return (CmsHomeItem52001PageBinding) bind(component, view, R.layout.cms_home_item_52001_page);
    }
}
