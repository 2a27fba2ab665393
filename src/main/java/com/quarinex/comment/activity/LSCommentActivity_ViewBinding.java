/*
 * Wires an LSCommentActivity to its layout: the constructor looks up five required views under a
 * root view and stores them in the activity's fields, and unbind sets those fields back to null.
 * Construct it after the layout is set, and call unbind at most once.
 */
package com.quarinex.comment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.comment.R;
import com.quarinex.component.view.titlebar.TitleBarLayout;

public class LSCommentActivity_ViewBinding implements Unbinder {
    private LSCommentActivity target;

    @UiThread
    public LSCommentActivity_ViewBinding(LSCommentActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LSCommentActivity_ViewBinding(LSCommentActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LSCommentActivity target = this.target;
        // A second call throws here, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.llTitleBar = null;
        target.content = null;
        target.recyclerView = null;
        target.commit = null;
    }
}
