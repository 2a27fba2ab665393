/*
 * Binds the cancel and confirm buttons of PosSaleManDialog to its onViewClicked after the parent
 * binding has run.
 */
package com.quarinex.pos.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quarinex.pos.R;

import click.ClickListener;

public class PosSaleManDialog_ViewBinding extends PosInputDialog_ViewBinding {
    /**
     * Cleared in unbind; null afterwards marks the binding as released.
     */
    private PosSaleManDialog target6;

    private View cancelButton;
    private View confirmButton;

    @UiThread
    public PosSaleManDialog_ViewBinding(final PosSaleManDialog target, View source) {
        super(target, source);
        this.target6 = target;

        // findRequiredView fails when the view is missing from the layout.
        View cancelButton = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
        this.cancelButton = cancelButton;
        cancelButton.setOnClickListener(new ClickListener() {

            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });

        View confirmButton = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
        this.confirmButton = confirmButton;
        confirmButton.setOnClickListener(new ClickListener() {

            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {

        // A second unbind is refused with IllegalStateException.
        if (target6 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target6 = null;

        // Listeners are removed before the parent unbinds, so no click reaches the released
        // target.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        confirmButton.setOnClickListener(null);
        confirmButton = null;

        super.unbind();
    }
}
