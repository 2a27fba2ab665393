/*
 * Binds the title bar, list and confirm button of PosNormalReturnChoiceProductActivity to their
 * views by id, and clears those fields again in unbind. The one-argument constructor looks the
 * views up in the window's decor view. findRequiredViewAsType fails when a view is missing or has
 * another type.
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

public class PosNormalReturnChoiceProductActivity_ViewBinding implements Unbinder {
  private PosNormalReturnChoiceProductActivity target;

  @UiThread
  public PosNormalReturnChoiceProductActivity_ViewBinding(
      PosNormalReturnChoiceProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosNormalReturnChoiceProductActivity_ViewBinding(
      PosNormalReturnChoiceProductActivity target, View source) {
    // Keeps the activity so unbind can null the same fields later.
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.comfirm = Utils.findRequiredViewAsType(source, R.id.comfirm, "field 'comfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosNormalReturnChoiceProductActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.recyclerView = null;
    target.comfirm = null;
  }
}
