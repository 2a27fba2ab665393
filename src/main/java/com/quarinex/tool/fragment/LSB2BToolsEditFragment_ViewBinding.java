/*
 * Looks up the fragment's six required views by id and assigns them to its public fields, and
 * unbind sets those fields back to null.
 */
package com.quarinex.tool.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.module_tool.R;
import com.quarinex.tool.view.LSB2BToolsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LSB2BToolsEditFragment_ViewBinding implements Unbinder {
  private LSB2BToolsEditFragment target;

  @UiThread
  public LSB2BToolsEditFragment_ViewBinding(LSB2BToolsEditFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'titleBar'", TitleBarLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tabLayout'", LSB2BToolsTabLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSB2BToolsEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llContent = null;
    target.tabLayout = null;
    target.srlLayout = null;
    target.rvContent = null;
    target.stateLayout = null;
  }
}
