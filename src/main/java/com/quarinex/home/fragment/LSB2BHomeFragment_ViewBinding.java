/*
 * ButterKnife binding for LSB2BHomeFragment, created when the fragment calls ButterKnife.bind in
 * onCreateView. The constructor finds each bound view in the inflated layout by id and assigns it
 * to the fragment's matching public field. unbind, called from the fragment's onDestroy, sets
 * those fields to null and may run only once.
 */
package com.quarinex.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.home.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LSB2BHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private LSB2BHomeFragment target;

  @UiThread
  public LSB2BHomeFragment_ViewBinding(LSB2BHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // field text is used in that error message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout2.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.ll_title_content, "field 'llTitleContent'", LinearLayout.class);
    target.titleLeftAction = Utils.findRequiredViewAsType(source, R.id.title_left_action, "field 'titleLeftAction'", ImageView.class);
    target.titleSearchDesc = Utils.findRequiredViewAsType(source, R.id.title_search_desc, "field 'titleSearchDesc'", TextView.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", LinearLayout.class);
    target.titleRightAction1 = Utils.findRequiredViewAsType(source, R.id.title_right_action_1, "field 'titleRightAction1'", ImageView.class);
    target.titleRightAction2 = Utils.findRequiredViewAsType(source, R.id.title_right_action_2, "field 'titleRightAction2'", ImageView.class);
    target.titleRightAction3 = Utils.findRequiredViewAsType(source, R.id.title_right_action_3, "field 'titleRightAction3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSB2BHomeFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views once unbound; code that runs after
    // onDestroy must expect these fields to be null.
    target.rvContent = null;
    target.srlLayout = null;
    target.stStateLayout = null;
    target.rootView = null;
    target.llTitleContent = null;
    target.titleLeftAction = null;
    target.titleSearchDesc = null;
    target.titleSearch = null;
    target.titleRightAction1 = null;
    target.titleRightAction2 = null;
    target.titleRightAction3 = null;
  }
}
