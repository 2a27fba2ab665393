/*
 * Binds the title bar, content RecyclerView, SmartRefreshLayout and root ViewGroup of a
 * CMSMineFragment into its fields by resource id, throwing if any view is missing or of the wrong
 * type. unbind nulls those four fields and the target reference, so calling it twice throws
 * IllegalStateException.
 */
package com.quarinex.mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CMSMineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, after which it guards against a repeated unbind.
   */
  private CMSMineFragment target;

  @UiThread
  public CMSMineFragment_ViewBinding(CMSMineFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvContent = null;
    target.srlLayout = null;
    target.rootView = null;
  }
}
