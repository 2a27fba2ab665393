/*
 * Binds the fragment's search button, search box and refresh layout from its content view, and
 * sends button clicks to SearchData. unbind reverses this: it clears the fields and the click
 * listener and can run only once.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.decoration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuerySalableMarketingListFragment_ViewBinding implements Unbinder {
    private QuerySalableMarketingListFragment target;

    /**
     * Kept so unbind can detach the click listener from the search button.
     */
    private View sourceView;

    @UiThread
    public QuerySalableMarketingListFragment_ViewBinding(final QuerySalableMarketingListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method names when the layout lacks
        // R.id.search.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'SearchData'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        sourceView = view;
        view.setOnClickListener(new click.ClickListener() {
            @Override
            public void doClick(View v) {
                target.SearchData();
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuerySalableMarketingListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.search = null;
        target.searchEdit = null;
        target.smartRefreshLayout = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
