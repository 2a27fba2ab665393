/*
 * Binds the violation-order screen's views. It finds the search layout, search field and search
 * button, stores them in the activity's public fields, and sends clicks from both search and
 * tv_ensure to the activity's onClick, which tells them apart by view id. unbind clears the fields
 * and both listeners.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import listener.ClickListener;

public class PosViolationOrderActivity_ViewBinding implements Unbinder {
    private PosViolationOrderActivity target;
    /**
     * tv_ensure has no activity field, so this reference is the only way unbind can reach its
     * listener.
     */
    private View tvEnsureView;
    /**
     * Kept separately from target.search, because unbind clears that field before it detaches the
     * listener.
     */
    private View searchView;

    @UiThread
    public PosViolationOrderActivity_ViewBinding(PosViolationOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosViolationOrderActivity_ViewBinding(final PosViolationOrderActivity target, View source) {
        this.target = target;

        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
        // The search view is both stored as a field and wired for clicks, so the description names
        // both.
        View view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        searchView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_ensure is only wired for clicks, so its description names just the method.
        View view1 = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onClick'");
        tvEnsureView = view1;
        view1.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PosViolationOrderActivity target = this.target;
        // Throws on a second unbind, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.search = null;

        // Both listeners are removed, since each anonymous ClickListener refers to the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        tvEnsureView.setOnClickListener(null);
        tvEnsureView = null;
    }
}
