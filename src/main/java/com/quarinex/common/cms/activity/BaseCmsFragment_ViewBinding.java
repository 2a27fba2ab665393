/*
 * Binds BaseCmsFragment's views for ButterKnife. The constructor finds each of the five annotated
 * views by id in the given root and casts it to its field's type. unbind later sets those fields
 * back to null.
 */
package com.quarinex.common.cms.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.daldenia.component.R;

import refreshlayout.RefreshLayout2;

public class BaseCmsFragment_ViewBinding implements Unbinder {
  private BaseCmsFragment target;

  @UiThread
  public BaseCmsFragment_ViewBinding(BaseCmsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type.
    target.tblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'tblTitle'", TitleBarLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", RefreshLayout2.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout2.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCmsFragment target = this.target;
    // A second unbind throws, because the first call clears target before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tblTitle = null;
    target.rvContent = null;
    target.srlLayout = null;
    target.stStateLayout = null;
    target.rootView = null;
  }
}
