/*
 * Looks up the title bar, the recycler view and the commit button under a source view and stores
 * them in the activity's bound fields; Butterknife's findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind clears the fields again.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class AddPrizeActivity_ViewBinding implements Unbinder {
  private AddPrizeActivity target;

  @UiThread
  public AddPrizeActivity_ViewBinding(AddPrizeActivity target) {
    // The window's decor view is the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPrizeActivity_ViewBinding(AddPrizeActivity target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPrizeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.recyclerView = null;
    target.tvCommit = null;
  }
}
