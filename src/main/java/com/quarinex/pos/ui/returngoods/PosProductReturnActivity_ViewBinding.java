/*
 * Links PosProductReturnActivity's view fields to views in its layout, and releases them on
 * unbind, in the Butter Knife Unbinder style. The one-argument constructor searches the window's
 * decor view. The two-argument one accepts any root view. The fields cover the header texts for
 * shop, level, member, score and staff names. They also cover three groups of layout, text and
 * line views for order, normal and withholding, plus the toolbar and a payment-hint layout with
 * its text.
 */
package com.quarinex.pos.ui.returngoods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.view.ToolBarView;

public class PosProductReturnActivity_ViewBinding implements Unbinder {
    private PosProductReturnActivity target;

    @UiThread
    public PosProductReturnActivity_ViewBinding(PosProductReturnActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's layout can
        // be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosProductReturnActivity_ViewBinding(PosProductReturnActivity target, View source) {
        this.target = target;

        // Every lookup fails at bind time if its id is missing or of the wrong type. A layout
        // change that drops one of these ids therefore breaks binding, rather than leaving a field
        // null for later.
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        target.tblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'tblTitle'", TitleBarLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_member_score, "field 'tvScore'", TextView.class);
        target.tvUseName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'tvUseName'", TextView.class);
        target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.saleName, "field 'tvSaleName'", TextView.class);
        target.rlOrder = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'rlOrder'", RelativeLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'tvOrder'", TextView.class);
        // findRequiredView returns an untyped View with no cast. It is used for the three line
        // views, which are kept only as plain Views.
        target.vOrder = Utils.findRequiredView(source, R.id.order_line, "field 'vOrder'");
        target.rlNormal = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'rlNormal'", RelativeLayout.class);
        target.tvNormal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'tvNormal'", TextView.class);
        target.vNormal = Utils.findRequiredView(source, R.id.normal_line, "field 'vNormal'");
        target.rlWithholdingLayout = Utils.findRequiredViewAsType(source, R.id.withholding_layout, "field 'rlWithholdingLayout'", RelativeLayout.class);
        target.tvWithholding = Utils.findRequiredViewAsType(source, R.id.withholding, "field 'tvWithholding'", TextView.class);
        target.vWithholding = Utils.findRequiredView(source, R.id.withholding_line, "field 'vWithholding'");
        target.vToolbar = Utils.findRequiredViewAsType(source, R.id.v_toolbar, "field 'vToolbar'", ToolBarView.class);
        target.layout_payment_hint = Utils.findRequiredViewAsType(source, R.id.layout_payment_hint, "field 'layout_payment_hint'", RelativeLayout.class);
        target.tv_gotoCashier_payment = Utils.findRequiredViewAsType(source, R.id.tv_gotoCashier_payment, "field 'tv_gotoCashier_payment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, which makes unbind
        // single-use: a repeat call finds null and throws.
        PosProductReturnActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All twenty fields set in the constructor are nulled here, so the activity keeps no
        // references to the unbound views. A field added to the constructor needs a matching line
        // here.
        target.rlRootView = null;
        target.tblTitle = null;
        target.tvShopName = null;
        target.tvLevel = null;
        target.tvMemberName = null;
        target.tvScore = null;
        target.tvUseName = null;
        target.tvSaleName = null;
        target.rlOrder = null;
        target.tvOrder = null;
        target.vOrder = null;
        target.rlNormal = null;
        target.tvNormal = null;
        target.vNormal = null;
        target.rlWithholdingLayout = null;
        target.tvWithholding = null;
        target.vWithholding = null;
        target.vToolbar = null;
        target.layout_payment_hint = null;
        target.tv_gotoCashier_payment = null;
    }
}
