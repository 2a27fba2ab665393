/*
 * Connects PosClearPromotionDialog's fields to its inflated layout. The constructor finds each
 * required view by id, casts it to the field's type and stores it in the dialog. It also routes
 * clicks on the two buttons and two checkbox rows to onViewClicked. The four clickable views are
 * kept here so unbind can remove their listeners, and unbind also nulls each field it set. A
 * binding can be unbound only once; a second call throws.
 */
package com.quarinex.pos.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import click.ClickListener;

public class PosClearPromotionDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also makes it the already-unbound marker.
     */
    private PosClearPromotionDialog target;

    private View btnCancelView;
    private View btnConfirmView;
    private View checkboxLayout1View;
    private View checkboxLayout2View;

    @UiThread
    public PosClearPromotionDialog_ViewBinding(final PosClearPromotionDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent from the layout,
        // so binding fails at once rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
        btnCancelView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                // Each clickable view passes itself as p0, so onViewClicked tells the four apart
                // by getId.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkboxes get no click listener here; the rows' handler in the dialog sets their
        // state.
        target.checkbox_1 = Utils.findRequiredViewAsType(source, R.id.checkbox_1, "field 'checkbox_1'", CheckBox.class);
        target.checkbox_2 = Utils.findRequiredViewAsType(source, R.id.checkbox_2, "field 'checkbox_2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.checkbox_layout1, "field 'checkbox_layout1' and method 'onViewClicked'");
        target.checkbox_layout1 = Utils.castView(view, R.id.checkbox_layout1, "field 'checkbox_layout1'", LinearLayout.class);
        checkboxLayout1View = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_layout2, "field 'checkbox_layout2' and method 'onViewClicked'");
        target.checkbox_layout2 = Utils.castView(view, R.id.checkbox_layout2, "field 'checkbox_layout2'", LinearLayout.class);
        checkboxLayout2View = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the field be cleared first, so any later call hits the
        // already-cleared check.
        PosClearPromotionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnConfirm = null;
        target.checkbox_1 = null;
        target.checkbox_2 = null;
        target.checkbox_layout1 = null;
        target.checkbox_layout2 = null;

        // Listeners are removed through the stored views, since the dialog's fields were just
        // nulled.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        checkboxLayout1View.setOnClickListener(null);
        checkboxLayout1View = null;
        checkboxLayout2View.setOnClickListener(null);
        checkboxLayout2View = null;
    }
}
