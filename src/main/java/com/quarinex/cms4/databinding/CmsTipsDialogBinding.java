/*
 * Abstract binding for the cms_tips_dialog layout, exposing its three views with ids: the close
 * image, the title text and the rules text. Each short inflate or bind form passes
 * DataBindingUtil's default component to its deprecated long form. The long form inflates or binds
 * with the layout id and casts the result to this type.
 */
package com.quarinex.cms4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.cms4.R;

/**
 * Base binding for cms_tips_dialog: the tips dialog with its title, rules text and close button.
 */
public abstract class CmsTipsDialogBinding extends ViewDataBinding {
    /**
     * The close, title and tvRules views come from the ids close, title and tv_rules; each is
     * assigned once in the constructor.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvRules;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected CmsTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView title, TextView tvRules) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.title = title;
        this.tvRules = tvRules;
    }

    @NonNull
    public static CmsTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmsTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding registered for cms_tips_dialog is not
        // of this type.
        return (CmsTipsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_tips_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CmsTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmsTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, instead of inflating a new one.
        return (CmsTipsDialogBinding) bind(component, view, R.layout.cms_tips_dialog);
    }
}
