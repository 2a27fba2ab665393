/*
 * Implements Butter Knife's Unbinder for PosChoiceStoreActivity: the constructors look up the
 * title bar, search button, search box and list by id under a root view and assign them to the
 * activity's public fields, and unbind sets those fields back to null.
 */
package com.quarinex.pos.ui.possetting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;

public class PosChoiceStoreActivity_ViewBinding implements Unbinder {
  private PosChoiceStoreActivity target;

  @UiThread
  public PosChoiceStoreActivity_ViewBinding(PosChoiceStoreActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosChoiceStoreActivity_ViewBinding(PosChoiceStoreActivity target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'tvSearch'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'edSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosChoiceStoreActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.tvSearch = null;
    target.edSearch = null;
    target.recyclerView = null;
  }
}
