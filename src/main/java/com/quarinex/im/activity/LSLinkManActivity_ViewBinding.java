/*
 * Fills the three @BindView fields of LSLinkManActivity by looking up their ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * that root.
 */
package com.quarinex.im.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.common.view.headlistview.PinnedSectionListView;
import com.quarinex.common.view.headlistview.QuickScrollBar;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.im.R;

public class LSLinkManActivity_ViewBinding implements Unbinder {
  private LSLinkManActivity target;

  @UiThread
  public LSLinkManActivity_ViewBinding(LSLinkManActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSLinkManActivity_ViewBinding(LSLinkManActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another view type, and its
    // message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.pinnedSectionListView = Utils.findRequiredViewAsType(source, R.id.pinnedSectionListView, "field 'pinnedSectionListView'", PinnedSectionListView.class);
    target.quickbar = Utils.findRequiredViewAsType(source, R.id.quickbar, "field 'quickbar'", QuickScrollBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSLinkManActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pinnedSectionListView = null;
    target.quickbar = null;
  }
}
