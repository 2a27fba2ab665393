/*
 * Connects the preview fragment's title bar, root group, background image, content list and state
 * layout to its fields, and sets them to null again on unbind.
 */
package com.quarinex.decoration.theme.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

/**
 * Holds the fragment only until unbind(); clearing the reference first makes a repeated unbind
 * fail instead of running twice.
 */
public class DecorationPreviewFragment_ViewBinding implements Unbinder {
  private DecorationPreviewFragment target;

  @UiThread
  public DecorationPreviewFragment_ViewBinding(DecorationPreviewFragment target, View source) {
    this.target = target;

    // Each lookup requires the id in the layout with a compatible view type; the quoted field name
    // identifies which binding failed.
    target.tblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'tblTitle'", TitleBarLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", ViewGroup.class);
    target.ivBackgroundImage = Utils.findRequiredViewAsType(source, R.id.iv_background_image, "field 'ivBackgroundImage'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPreviewFragment target = this.target;
    // Signals a repeated unbind, for example when it is called both by the fragment and by other
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tblTitle = null;
    target.rootView = null;
    target.ivBackgroundImage = null;
    target.rvContent = null;
    target.stStateLayout = null;
  }
}
