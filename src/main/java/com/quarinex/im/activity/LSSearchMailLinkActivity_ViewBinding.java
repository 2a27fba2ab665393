/*
 * Finds the search field, the title layout and the back and search buttons under a root view and
 * assigns them to the activity. The activity sets its own click listeners, so this class keeps no
 * views for unbind. unbind nulls the fields and drops the target, and a second call throws.
 */
package com.quarinex.im.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.im.R;

public class LSSearchMailLinkActivity_ViewBinding implements Unbinder {
  private LSSearchMailLinkActivity target;

  @UiThread
  public LSSearchMailLinkActivity_ViewBinding(LSSearchMailLinkActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSSearchMailLinkActivity_ViewBinding(LSSearchMailLinkActivity target, View source) {
    this.target = target;

    target.searchCon = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'searchCon'", ClearEditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitle'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSSearchMailLinkActivity target = this.target;
    // The target is null after the first unbind, so repeating it is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCon = null;
    target.llTitle = null;
    target.back = null;
    target.search = null;
  }
}
