/*
 * Wires PosSelectGiftActivity's five view fields from a root view and sends taps on the ensure,
 * scan and search views to the single onClick, which tells them apart by id. The price text and
 * the search edit box are bound as fields only. unbind nulls the fields, detaches the three
 * listeners and throws if called again.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import listener.ClickListener;

public class PosSelectGiftActivity_ViewBinding implements Unbinder {

    private PosSelectGiftActivity target;
    private View tvEnsureView;
    private View ivScanView;
    private View searchView;

    @UiThread
    public PosSelectGiftActivity_ViewBinding(PosSelectGiftActivity activity) {
        // Uses the window's decor view as the lookup root.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PosSelectGiftActivity_ViewBinding(final PosSelectGiftActivity activity, View source) {
        this.target = activity;

        View view;
        // The price view gets no listener; only its text is set, from setPrice.
        target.tvJiner = Utils.findRequiredViewAsType(source, R.id.tv_jiner, "field 'tvJiner'", TextView.class);
        // The description names both the field and the method, so a missing tv_ensure fails with
        // an error that mentions both.
        view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
        target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        tvEnsureView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The search box is bound as a field only; its Enter handling is attached by the activity
        // in onCreate.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        // The scan view is held so unbind can detach its listener.
        ivScanView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        // Holding this view lets unbind reach it after target.search is nulled.
        searchView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PosSelectGiftActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJiner = null;
        target.tvEnsure = null;
        target.searchEdit = null;
        target.ivScan = null;
        target.search = null;

        // Listeners are removed through the held views, since the matching target fields were
        // nulled just above.
        tvEnsureView.setOnClickListener(null);
        tvEnsureView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
