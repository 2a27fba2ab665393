/*
 * Binds views from the sale fragment's layout to BasePosSaleFragment fields and routes three
 * views' clicks to target.onClick, following the ButterKnife Unbinder pattern. The constructor
 * looks up each required view in source, and ButterKnife's Utils throws if one is missing or has
 * the wrong type. unbind reverses the work: it clears the fields, detaches the listeners and drops
 * the held views. Because unbind nulls target, a second call throws.
 */
package com.quarinex.pos.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;

import click.ClickListener;

public class BasePosSaleFragment_ViewBinding implements Unbinder {
    private BasePosSaleFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View view6;
    private View view7;
    private View view8;

    @UiThread
    public BasePosSaleFragment_ViewBinding(final BasePosSaleFragment target, View source) {
        this.target = target;

        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
        target.tblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'tblTitle'", TitleBarLayout.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.saleName = Utils.findRequiredViewAsType(source, R.id.saleName, "field 'saleName'", TextView.class);
        target.layout_payment_hint = Utils.findRequiredViewAsType(source, R.id.layout_payment_hint, "field 'layout_payment_hint'", RelativeLayout.class);

        // The payment view is looked up once and used both as a bound field and as a click source.
        view6 = Utils.findRequiredView(source, R.id.tv_gotoCashier_payment, "field 'tv_gotoCashier_payment' and method 'onClick'");
        target.tv_gotoCashier_payment = Utils.castView(view6,
                R.id.tv_gotoCashier_payment, "field 'tv_gotoCashier_payment'", TextView.class);
        // Each click arrives through ClickListener's doClick and is passed on to the fragment's
        // single onClick, which tells the views apart by the view it receives.
        view6.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search view and the scan icon below are not stored in fields; they are bound only
        // for their clicks.
        view7 = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        view7.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view8 = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
        view8.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BasePosSaleFragment target = this.target;
        // Guards against a second unbind: target is nulled the first time, so a repeat call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.tblTitle = null;
        target.tvLevel = null;
        target.nickName = null;
        target.userName = null;
        target.saleName = null;
        target.layout_payment_hint = null;
        target.tv_gotoCashier_payment = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;

    }
}
