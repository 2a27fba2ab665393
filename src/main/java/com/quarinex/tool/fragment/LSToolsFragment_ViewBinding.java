/*
 * Copies the fragment's five bound views out of a root view into its fields and clears them again
 * on unbind. The constructor looks each view up with findRequiredViewAsType, which fails when a
 * view is missing or has the wrong type, and keeps the fragment so unbind knows which fields to
 * null.
 */
package com.quarinex.tool.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.module_tool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LSToolsFragment_ViewBinding implements Unbinder {


    /**
     * Non-null only between construction and the first unbind.
     */
    private LSToolsFragment fragment;

    @UiThread
    public LSToolsFragment_ViewBinding(LSToolsFragment fragment, View source) {
        this.fragment = fragment;
        // Views
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        fragment.mStateeLayout = Utils.findRequiredViewAsType(source, R.id.error_view_rl, "field 'mStateeLayout'", StateLayout.class);
        fragment.tblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'tblTitle'", TitleBarLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LSToolsFragment source = fragment;
        // A second unbind finds the fragment already cleared and throws.
        if (source == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call fails the check above.
        fragment = null;

        // Views
        source.mRefreshLayout = null;
        source.mRecyclerView = null;
        source.mTabLayout = null;
        source.mStateeLayout = null;
        source.tblTitle = null;
    }
}
