/*
 * Binds the preview screen's title bar, list and state layout from the view tree into the
 * activity's fields, and clears these fields again on unbind.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class GroupBuyingDetailsPreviewActivity_ViewBinding implements Unbinder {
  private GroupBuyingDetailsPreviewActivity target;

  @UiThread
  public GroupBuyingDetailsPreviewActivity_ViewBinding(GroupBuyingDetailsPreviewActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingDetailsPreviewActivity_ViewBinding(GroupBuyingDetailsPreviewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so a layout that
    // lacks one of these views fails at bind time rather than later.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingDetailsPreviewActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing a target that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.recyclerView = null;
    target.stStateLayout = null;
  }
}
