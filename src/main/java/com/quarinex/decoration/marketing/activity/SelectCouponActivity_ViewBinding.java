/*
 * Wires SelectCouponActivity's bound fields to its layout. Taps on the commit button go to
 * setCouponList, and taps on the shop row go to selectShop. Both clicked views are kept in fields
 * so that unbind can remove their listeners after nulling the activity's fields. A second unbind
 * throws IllegalStateException.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View commitClickView;

  private View shopLayoutClickView;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'titleBarLayout'", TitleBarLayout.class);
    // findRequiredView throws when the id is missing, and castView throws when the view is not a
    // RelativeLayout. The message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'setCouponList'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RelativeLayout.class);
    commitClickView = view;
    // The listener holds the final target, so taps call setCouponList on the activity passed to
    // this constructor.
    view.setOnClickListener(new click.ClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCouponList();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout1, "field 'shopLayout' and method 'selectShop'");
    target.shopLayout = Utils.castView(view, R.id.layout1, "field 'shopLayout'", LinearLayout.class);
    shopLayoutClickView = view;
    view.setOnClickListener(new click.ClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShop();
      }
    });
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.commit = null;
    target.shopLayout = null;
    target.shop = null;
    target.total = null;
    target.smartRefreshLayout = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    shopLayoutClickView.setOnClickListener(null);
    shopLayoutClickView = null;
  }
}
