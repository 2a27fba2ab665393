/*
 * Binds the activity's view fields from a layout. The constructor looks up each required view by
 * id in the given root and assigns it to the matching public field, and unbind clears those fields
 * again. unbind may run only once per binding; a second call throws.
 */
package com.quarinex.material.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialMainActivity_ViewBinding implements Unbinder {
  private MaterialMainActivity target;

  @UiThread
  public MaterialMainActivity_ViewBinding(MaterialMainActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialMainActivity_ViewBinding(MaterialMainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its view is absent or has the wrong
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.mSpaceView = Utils.findRequiredView(source, R.id.view_space, "field 'mSpaceView'");
    target.mTopBgView = Utils.findRequiredView(source, R.id.ll_top_bg, "field 'mTopBgView'");
    target.mStatusView = Utils.findRequiredView(source, R.id.view_status, "field 'mStatusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail the check above.
    this.target = null;

    target.titleBar = null;
    target.rvContent = null;
    target.srlLayout = null;
    target.rootView = null;
    target.mSpaceView = null;
    target.mTopBgView = null;
    target.mStatusView = null;
  }
}
