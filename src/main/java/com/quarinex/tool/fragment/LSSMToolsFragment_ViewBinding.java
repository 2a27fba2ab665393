/*
 * Connects the views of an LSSMToolsFragment layout to the fragment's fields and routes the search
 * field's clicks to the fragment's onViewClicked. The constructor does every lookup at once
 * against the given root view. unbind later reverses the work: it nulls each field and removes the
 * click listener. A binding can be unbound only once.
 */
package com.quarinex.tool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quarinex.module_tool.R;
import com.quarinex.tool.view.LSB2BToolsEntranceLayout;
import com.quarinex.tool.view.LSB2BToolsTabLayout;
import com.daldenia.component.ui.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import listener.ViewClickListener;

public class LSSMToolsFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private LSSMToolsFragment target;

  /**
   * The search view is kept here as a plain View. unbind can then remove its listener even after
   * the fragment's own edtSearch field has been nulled.
   */
  private View viewEdtSearch;

  @UiThread
  public LSSMToolsFragment_ViewBinding(final LSSMToolsFragment target, View source) {
    // Every lookup below searches within source, so source must be the root of the inflated
    // layout.
    this.target = target;

    View view;
    // A required lookup throws an exception if the id is absent from source or the view has
    // another type. The quoted description only feeds that exception's message.
    target.elEntrance = Utils.findRequiredViewAsType(source, R.id.el_entrance, "field 'elEntrance'", LSB2BToolsEntranceLayout.class);
    // The search view is looked up once and then used both as the bound field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onViewClicked'");
    target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", TextView.class);
    viewEdtSearch = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind
    // detaches it.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.stickyTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'stickyTabLayout'", LSB2BToolsTabLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    // These two views are bound as plain View, so no type cast is checked for them.
    target.mSpaceView = Utils.findRequiredView(source, R.id.view_space, "field 'mSpaceView'");
    target.mTopBgView = Utils.findRequiredView(source, R.id.ll_top_bg, "field 'mTopBgView'");
    target.ivEnter1 = Utils.findRequiredViewAsType(source, R.id.iv_enter_1, "field 'ivEnter1'", ImageView.class);
    target.ivEnter2 = Utils.findRequiredViewAsType(source, R.id.iv_enter_2, "field 'ivEnter2'", ImageView.class);
    target.ivEnter3 = Utils.findRequiredViewAsType(source, R.id.iv_enter_3, "field 'ivEnter3'", ImageView.class);
    target.ivEnter4 = Utils.findRequiredViewAsType(source, R.id.iv_enter_4, "field 'ivEnter4'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are nulled.
    LSSMToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the exception above instead of touching the
    // fragment again.
    this.target = null;

    target.elEntrance = null;
    target.edtSearch = null;
    target.llMenu = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.toolbar = null;
    target.rl_title = null;
    target.rvContent = null;
    target.stickyTabLayout = null;
    target.srlLayout = null;
    target.mSpaceView = null;
    target.mTopBgView = null;
    target.ivEnter1 = null;
    target.ivEnter2 = null;
    target.ivEnter3 = null;
    target.ivEnter4 = null;
    target.ivSearch = null;
    target.emptyLayout = null;

    // Detaching the listener drops its captured reference to the fragment. Nulling the field then
    // releases the view itself.
    viewEdtSearch.setOnClickListener(null);
    viewEdtSearch = null;
  }
}
