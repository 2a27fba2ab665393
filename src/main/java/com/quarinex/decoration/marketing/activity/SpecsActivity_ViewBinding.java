/*
 * Connects the views of SpecsActivity to its seven fields; it has no tips layout. The constructors
 * bind them and unbind releases them once.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class SpecsActivity_ViewBinding implements Unbinder {
    private SpecsActivity target;

    @UiThread
    public SpecsActivity_ViewBinding(SpecsActivity target) {
        // Without an explicit root, lookups start at the window's decor view, which requires the
        // content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecsActivity_ViewBinding(SpecsActivity target, View source) {
        this.target = target;

        // A required lookup, so a view that is absent or of another class stops binding with an
        // exception naming the field.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.initLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'initLayout'", RelativeLayout.class);
        target.tvChoice = Utils.findRequiredViewAsType(source, R.id.choice, "field 'tvChoice'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'tvReset'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'tvCommit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecsActivity target = this.target;
        // Clearing twice is rejected, since target is already null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.initLayout = null;
        target.tvChoice = null;
        target.contentLayout = null;
        target.recyclerView = null;
        target.tvReset = null;
        target.tvCommit = null;
    }
}
