/*
 * Binds the combination validity activity's views. It fills the three TextView fields from the
 * layout and attaches click listeners to the search, scan and submit views, each forwarding to the
 * activity's onClick, which tells them apart by id. unbind undoes this, clearing the fields and
 * listeners.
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

public class PosCombinationValidityPeriodActivity_ViewBinding implements Unbinder {
    private PosCombinationValidityPeriodActivity target;

    private View searchView;
    private View scanView;
    private View submitView;

    @UiThread
    public PosCombinationValidityPeriodActivity_ViewBinding(PosCombinationValidityPeriodActivity target) {
        // When only the activity is given, the window's decor view is the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosCombinationValidityPeriodActivity_ViewBinding(final PosCombinationValidityPeriodActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent from the layout or the view is not a
        // TextView, so layout changes show up at bind time.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
        target.tvMainGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_main_goods_name, "field 'tvMainGoodsName'", TextView.class);
        target.tvMainGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_main_goods_count, "field 'tvMainGoodsCount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        // References are kept only so unbind can remove the listeners later.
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
        PosCombinationValidityPeriodActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.tvMainGoodsName = null;
        target.tvMainGoodsCount = null;

        // Each listener is detached before its reference is dropped, so the views no longer
        // forward clicks to the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
