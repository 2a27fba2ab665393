/*
 * Connects an LSB2BToolsFragment to the views of an inflated layout. The constructor looks up each
 * view by id in the given root and stores it in a field of the fragment. It also attaches a click
 * handler to the search view that calls the fragment's onViewClicked. unbind undoes this by
 * clearing every stored field and detaching that handler, after which this binding cannot be used
 * again. The constructor must run on the UI thread before the fragment reads any bound field, and
 * unbind may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quarinex.module_tool.R;
import com.quarinex.tool.view.LSB2BToolsEntranceLayout;
import com.quarinex.tool.view.LSB2BToolsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LSB2BToolsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private LSB2BToolsFragment target;

  /**
   * Kept so unbind can still remove the click listener after it has cleared the fragment's own
   * edtSearch field.
   */
  private View searchView;

  @UiThread
  public LSB2BToolsFragment_ViewBinding(final LSB2BToolsFragment target, View source) {
    this.target = target;

    target.elEntrance =
        Utils.findRequiredViewAsType(source, R.id.el_entrance, "field 'elEntrance'", LSB2BToolsEntranceLayout.class);
    target.llFirstTitle = Utils.findRequiredViewAsType(source, R.id.ll_first_title, "field 'llFirstTitle'", LinearLayout.class);
    // The search view is looked up untyped first so the same View can be cast into edtSearch and
    // also receive the listener. The description string names both the field and the method in the
    // error raised if the id is absent.
    View view =
        Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onViewClicked'");
    target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", TextView.class);
    searchView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked();
          }
        });
    target.titleMessage =
        Utils.findRequiredViewAsType(source, R.id.img_message, "field 'titleMessage'", ImageView.class);
    target.titleMessageTip =
        Utils.findRequiredViewAsType(source, R.id.iv_title_message_tip, "field 'titleMessageTip'", ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.toolbarLayout =
        Utils.findRequiredViewAsType(
            source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.stickyTabLayout =
        Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'stickyTabLayout'", LSB2BToolsTabLayout.class);
    target.srlLayout =
        Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    // These two fields are plain View, so no cast is applied.
    target.mSpaceView = Utils.findRequiredView(source, R.id.view_space, "field 'mSpaceView'");
    target.mTopBgView = Utils.findRequiredView(source, R.id.ll_top_bg, "field 'mTopBgView'");
    target.ivEnter1 = Utils.findRequiredViewAsType(source, R.id.iv_enter_1, "field 'ivEnter1'", ImageView.class);
    target.ivEnter2 = Utils.findRequiredViewAsType(source, R.id.iv_enter_2, "field 'ivEnter2'", ImageView.class);
    target.ivEnter3 = Utils.findRequiredViewAsType(source, R.id.iv_enter_3, "field 'ivEnter3'", ImageView.class);
    target.ivEnter4 = Utils.findRequiredViewAsType(source, R.id.iv_enter_4, "field 'ivEnter4'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSB2BToolsFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // reaching the cleared searchView.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.elEntrance = null;
    target.llFirstTitle = null;
    target.edtSearch = null;
    target.titleMessage = null;
    target.titleMessageTip = null;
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
    target.ivMenu = null;

    // Removing the listener drops the anonymous handler, which holds a reference to the fragment,
    // from the view.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
