/*
 * Binds SelectPlatformNumActivity's three view fields and wires tv_confirm_login to onViewClicked.
 * unbind nulls those fields and removes the click listener, and it can run only once.
 */
package com.quarinex.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.login.R;

import listener.ClickListener;

public class SelectPlatformNumActivity_ViewBinding implements Unbinder {

  @UiThread
  public SelectPlatformNumActivity_ViewBinding(SelectPlatformNumActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Set to null by unbind to mark the bindings as cleared.
   */
  private SelectPlatformNumActivity target;
  private View confirmView;
  @UiThread
  public SelectPlatformNumActivity_ViewBinding(final SelectPlatformNumActivity activity, View source) {
    this.target = activity;

    // Each lookup fails if the id is missing or the view is not of the given type.
    activity.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The confirm button has no field. The view is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_confirm_login, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlatformNumActivity target = this.target;
    // A second unbind call throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.titleBar = null;
    target.recyclerView = null;

    // Removing the handler drops its captured reference to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
