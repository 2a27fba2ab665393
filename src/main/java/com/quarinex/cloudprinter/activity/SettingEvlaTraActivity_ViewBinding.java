/*
 * Connects SettingEvlaTraActivity's ButterKnife fields and click handlers to its layout. The
 * constructor looks up each view by ID, assigns the six annotated fields and attaches
 * ClickListener instances that call selectBrand, scanAdd, setPrintNet, selectPrint and tvFinish.
 * It keeps the clickable views so that unbind can detach their listeners and clear every field,
 * after which a second unbind throws.
 */
package com.quarinex.cloudprinter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.cloudprinter.R;
import com.quarinex.component.view.titlebar.TitleBarLayout;

import listener.ClickListener;

public class SettingEvlaTraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell that bindings have already been cleared.
   */
  private SettingEvlaTraActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View tvBrandView;
  private View ivScanView;
  private View tvSetNetView;
  private View tvSelectPrintView;
  private View tvFinishView;

  @UiThread public SettingEvlaTraActivity_ViewBinding(SettingEvlaTraActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public SettingEvlaTraActivity_ViewBinding(final SettingEvlaTraActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has the wrong type, and the
    // description string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.llScanAdd = Utils.findRequiredViewAsType(source, R.id.ll_scan_add, "field 'llScanAdd'", LinearLayout.class);
    // tv_brand is both a field and a click target, so it is found once and then cast, and its
    // description names both uses.
    View tvBrand = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'selectBrand'");
    target.tvBrand = Utils.castView(tvBrand, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    tvBrandView = tvBrand;
    // doClick forwards the click to the activity's handler method.
    tvBrand.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.selectBrand();
      }
    });
    target.etDeviceId = Utils.findRequiredViewAsType(source, R.id.et_device_id, "field 'etDeviceId'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "", EditText.class);
    target.tvPrintNet = Utils.findRequiredViewAsType(source, R.id.tv_print_net, "field 'tvPrintNet'", TextView.class);
    // Views used only for clicks are not stored on the activity.
    View iv_scan = Utils.findRequiredView(source, R.id.iv_scan, "method 'scanAdd'");
    ivScanView = iv_scan;
    iv_scan.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.scanAdd();
      }
    });
    View tv_set_net = Utils.findRequiredView(source, R.id.tv_set_net, "method 'setPrintNet'");
    tvSetNetView = tv_set_net;
    tv_set_net.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.setPrintNet();
      }
    });
    View tv_select_print = Utils.findRequiredView(source, R.id.tv_select_print, "method 'selectPrint'");
    tvSelectPrintView = tv_select_print;
    tv_select_print.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.selectPrint();
      }
    });
    View tv_finish = Utils.findRequiredView(source, R.id.tv_finish, "method 'tvFinish'");
    tvFinishView = tv_finish;
    tv_finish.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.tvFinish();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    SettingEvlaTraActivity target = this.target;
    // A second call fails at once rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleBar = null;
    target.llScanAdd = null;
    target.tvBrand = null;
    target.etDeviceId = null;
    target.etPwd = null;
    target.tvPrintNet = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvSetNetView.setOnClickListener(null);
    tvSetNetView = null;
    tvSelectPrintView.setOnClickListener(null);
    tvSelectPrintView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
