/*
 * Abstract binding for layout cms_home_item_52001. It exposes the title row, indicator, tips
 * image, more row, title text and view pager as final fields, plus two bindable variables: a
 * Cms4Model52001 view model and a Cms4View52001.ClickHandler. The setters are abstract, so the
 * concrete binding decides how a change marks views for rebinding. Every static inflate and bind
 * overload ends in ViewDataBinding with this same layout id.
 */
package com.quarinex.cms4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.cms4.R;
import com.quarinex.cms4.model.Cms4Model52001;
import com.quarinex.cms4.view.Cms4View52001;
import com.quarinex.common.view.AutoHeightViewPager;
import com.quarinex.component.view.viewpagerindicator.indicator.RectIndicator;

public abstract class CmsHomeItem52001Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final RectIndicator indicator;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AutoHeightViewPager viewPager;

    /**
     * CmsHomeItem52001BindingImpl reads this on each rebind; when it is null the views get default
     * values.
     */
    @Bindable
    public Cms4Model52001 vm;

    /**
     * Read only when a view is clicked, never during a rebind, so a new handler takes effect at
     * the next click.
     */
    @Bindable
    public Cms4View52001.ClickHandler click;

    /**
     * The view arguments come from the implementation's mapped bindings array, and
     * _localFieldCount is the number of observable fields the binding watches.
     */
    public CmsHomeItem52001Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout clTitle, RectIndicator indicator, ImageView image, LinearLayout moreLayout,
                                      TextView titleText, AutoHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.indicator = indicator;
        this.image = image;
        this.moreLayout = moreLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable Cms4Model52001 vm);

    @Nullable
    public Cms4Model52001 getVm() {
        return vm;
    }

    public abstract void setClick(@Nullable Cms4View52001.ClickHandler click);

    @Nullable
    public Cms4View52001.ClickHandler getClick() {
        return click;
    }

    @NonNull
    public static CmsHomeItem52001Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and does not attach the result to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CmsHomeItem52001Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmsHomeItem52001Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because DataBinderMapperImpl builds CmsHomeItem52001BindingImpl for this
        // layout when the root tag matches.
        return (CmsHomeItem52001Binding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_home_item_52001, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CmsHomeItem52001Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (CmsHomeItem52001Binding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_home_item_52001, null, false, component);
    }

    public static CmsHomeItem52001Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmsHomeItem52001Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; its tag must equal "layout/cms_home_item_52001_0" or the
        // mapper throws.
        return (CmsHomeItem52001Binding)bind(component, view, R.layout.cms_home_item_52001);
    }
}
