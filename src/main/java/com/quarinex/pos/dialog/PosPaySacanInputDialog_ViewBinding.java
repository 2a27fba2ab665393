/*
 * Puts the views of the PosPaySacanInputDialog layout into the dialog's fields and sends clicks on
 * the scan icon, cancel button and confirm button to the dialog's onViewClicked. The constructor
 * looks up each required view by id in the source view. It keeps the three clickable views so that
 * unbind can later remove their listeners. unbind clears the dialog's fields and those listeners,
 * and calling it a second time throws.
 */
package com.quarinex.pos.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

public class PosPaySacanInputDialog_ViewBinding implements Unbinder {
    private PosPaySacanInputDialog target;
    /**
     * These clickable views are kept only so unbind can take their listeners off. The dialog's own
     * fields are cleared separately.
     */
    private View btnCancelView;
    private View scanView;
    private View btnConfirmView;

    @UiThread
    public PosPaySacanInputDialog_ViewBinding(final PosPaySacanInputDialog target, View source) {
        this.target = target;
        // The quoted description goes into the error that is raised when the id is missing or the
        // view has a different type.
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Both message fields are bound as EditText, so they are input fields and not plain
        // labels.
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", EditText.class);
        // The lookup and the cast are done in two steps so the raw View can be stored and also
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onViewClicked'");
        target.scan = Utils.castView(view, R.id.scan, "field 'scan'", ImageView.class);
        this.scanView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a rapid
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed along so one handler can serve all three buttons.
                target.onViewClicked(v);
            }
        });
        target.wxShow = Utils.findRequiredViewAsType(source, R.id.wx_show, "field 'wxShow'", LinearLayout.class);
        target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message_1, "field 'tvMessage1'", EditText.class);
        // vLine is bound as a plain View, so no cast is needed.
        target.vLine = Utils.findRequiredView(source, R.id.line, "field 'vLine'");
        View view2 = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view2, R.id.btnCancel, "field 'btnCancel'", TextView.class);
        this.btnCancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view3, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        this.btnConfirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated unbind
        // hits the null check and throws.
        PosPaySacanInputDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvLabel = null;
        target.tvTitle = null;
        target.tvMessage = null;
        target.scan = null;
        target.wxShow = null;
        target.tvMessage1 = null;
        target.vLine = null;
        target.btnCancel = null;
        target.btnConfirm = null;
        // Removing the listeners means the views no longer hold the anonymous classes that
        // reference the dialog.
        this.scanView.setOnClickListener(null);
        this.scanView = null;
        this.btnCancelView.setOnClickListener(null);
        this.btnCancelView = null;
        this.btnConfirmView.setOnClickListener(null);
        this.btnConfirmView = null;
    }
}
