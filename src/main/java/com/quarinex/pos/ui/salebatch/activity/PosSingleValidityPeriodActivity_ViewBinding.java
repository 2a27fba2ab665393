/*
 * Binds the single validity activity's views. It fills the search box and selected-count TextView
 * fields and routes clicks on the search, scan and submit views to the activity's onClick, which
 * branches on view id. unbind reverses all of it.
 */
package com.quarinex.pos.ui.salebatch.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import listener.ViewClickListener;

public class PosSingleValidityPeriodActivity_ViewBinding implements Unbinder {
    private PosSingleValidityPeriodActivity target;

    private View searchView;
    private View scanView;
    private View submitView;

    @UiThread
    public PosSingleValidityPeriodActivity_ViewBinding(PosSingleValidityPeriodActivity target) {
        // When only the activity is given, the window's decor view is the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosSingleValidityPeriodActivity_ViewBinding(final PosSingleValidityPeriodActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view is not a TextView, so layout
        // mismatches fail at bind time.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
        target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        // The view is kept only so unbind can remove its listener.
        searchView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
        scanView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PosSingleValidityPeriodActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.tvSelectCount = null;

        // Listeners are detached before the view references are dropped, so no click reaches the
        // unbound activity.
        searchView.setOnClickListener(null);
        searchView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
