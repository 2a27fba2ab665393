/*
 * Binds the activity's three annotated view fields (title bar, recycler view, confirm button) by
 * id from a root view, and clears them again on unbind.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;

public class PosOrderReturnChoiceMultipleBatchActivity_ViewBinding implements Unbinder {
  private PosOrderReturnChoiceMultipleBatchActivity target;

  @UiThread
  public PosOrderReturnChoiceMultipleBatchActivity_ViewBinding(
      PosOrderReturnChoiceMultipleBatchActivity target) {
    // With no root view given, the window's decor view is used, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosOrderReturnChoiceMultipleBatchActivity_ViewBinding(
      PosOrderReturnChoiceMultipleBatchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name is used in that error.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.comfirm = Utils.findRequiredViewAsType(source, R.id.comfirm, "field 'comfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosOrderReturnChoiceMultipleBatchActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.recyclerView = null;
    target.comfirm = null;
  }
}
