/*
 * Binds the title bar, text box and save view of DescEditActivity's layout into its fields and
 * nulls them again on unbind; each lookup fails at construction if its id is missing or its view
 * is of another class.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class DescEditActivity_ViewBinding implements Unbinder {
    private DescEditActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must be set first.
     */
    @UiThread
    public DescEditActivity_ViewBinding(DescEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DescEditActivity_ViewBinding(DescEditActivity target, View source) {
        this.target = target;

        // The title bar is found by tbl_title and the save view by tv_save; the layout must carry
        // these ids, whatever the field names are.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'titleBarLayout'", TitleBarLayout.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'save'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException.
        DescEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.edit = null;
        target.save = null;
    }
}
