/*
 * Binds the printer setting activity's views into its fields and wires five clickable rows and
 * buttons to the activity's handlers, in the ButterKnife Unbinder pattern. The constructor finds
 * each required view by id and type and remembers the clickable ones, so unbind can later detach
 * their listeners. unbind may run once: afterwards the activity's fields are null, and a second
 * call throws.
 */
package com.quarinex.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;

/**
 * Written in the form ButterKnife's generator gives (the tree lacks it): binds the printer setting screen's
 * views and its @OnClick methods.
 */
public class LSBluetoothSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is the sign that the bindings were
   * already cleared.
   */
  private LSBluetoothSettingActivity target;

  /**
   * Each view_ field keeps one clicked view so unbind can remove its listener without looking the
   * view up again.
   */
  private View view_rl_printpaperwidth;

  private View view_rl_bluetooth_select;

  private View view_rl_print_mode;

  private View view_bt_jia;

  private View view_bt_jian;

  @UiThread
  public LSBluetoothSettingActivity_ViewBinding(LSBluetoothSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this constructor runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSBluetoothSettingActivity_ViewBinding(final LSBluetoothSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call looks up the id under source and casts it to the given
    // type. The quoted field name is used only in the error raised when the view is missing or has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.tvBluetoothName = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_name, "field 'tvBluetoothName'", TypeFaceTextView.class);
    target.tvPrintWidth = Utils.findRequiredViewAsType(source, R.id.tv_print_width, "field 'tvPrintWidth'", TypeFaceTextView.class);
    target.tvPrintMode = Utils.findRequiredViewAsType(source, R.id.tv_print_mode, "field 'tvPrintMode'", TypeFaceTextView.class);
    target.tvGoodsLineSpace = Utils.findRequiredViewAsType(source, R.id.tv_goods_linespace, "field 'tvGoodsLineSpace'", TypeFaceTextView.class);
    target.rbGoodsLineSpace = Utils.findRequiredViewAsType(source, R.id.rb_goods_linespace, "field 'rbGoodsLineSpace'", SwitchMaterial.class);
    target.rlGoodsLineSpace = Utils.findRequiredViewAsType(source, R.id.rl_goods_linespace, "field 'rlGoodsLineSpace'", RelativeLayout.class);
    // Clickable views are first found untyped and then cast for the field, so one lookup serves
    // both the field and the listener. The message names both the field and the method for the
    // error case.
    view = Utils.findRequiredView(source, R.id.rl_printpaperwidth, "field 'rlPrintPaperWidth' and method 'printerPaperWidth'");
    target.rlPrintPaperWidth = Utils.castView(view, R.id.rl_printpaperwidth, "field 'rlPrintPaperWidth'", RelativeLayout.class);
    view_rl_printpaperwidth = view;
    // Clicks go through DebouncingOnClickListener, which drops a click that comes right after an
    // accepted one, so a quick double tap calls printerPaperWidth once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printerPaperWidth();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_select, "field 'rlBluetoothSelect' and method 'bluetoothSetting'");
    target.rlBluetoothSelect = Utils.castView(view, R.id.rl_bluetooth_select, "field 'rlBluetoothSelect'", RelativeLayout.class);
    view_rl_bluetooth_select = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bluetoothSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print_mode, "field 'rlPrintMode' and method 'selectPrintBrand'");
    target.rlPrintMode = Utils.castView(view, R.id.rl_print_mode, "field 'rlPrintMode'", RelativeLayout.class);
    view_rl_print_mode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPrintBrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_jia, "field 'tbJia' and method 'onClick'");
    target.tbJia = Utils.castView(view, R.id.bt_jia, "field 'tbJia'", Button.class);
    view_bt_jia = view;
    // bt_jia and bt_jian both call the same onClick(View) with the tapped view, so the activity
    // must tell them apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_jian, "field 'tbJian' and method 'onClick'");
    target.tbJian = Utils.castView(view, R.id.bt_jian, "field 'tbJian'", Button.class);
    view_bt_jian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LSBluetoothSettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding already counts as unbound even if a
    // later step throws.
    this.target = null;

    target.titleBar = null;
    target.tvBluetoothName = null;
    target.tvPrintWidth = null;
    target.tvPrintMode = null;
    target.tvGoodsLineSpace = null;
    target.rbGoodsLineSpace = null;
    target.rlGoodsLineSpace = null;
    target.rlPrintPaperWidth = null;
    target.rlBluetoothSelect = null;
    target.rlPrintMode = null;
    target.tbJia = null;
    target.tbJian = null;

    // Listeners are removed from the kept views so the views stop holding the anonymous handlers,
    // each of which captures the activity.
    view_rl_printpaperwidth.setOnClickListener(null);
    view_rl_printpaperwidth = null;
    view_rl_bluetooth_select.setOnClickListener(null);
    view_rl_bluetooth_select = null;
    view_rl_print_mode.setOnClickListener(null);
    view_rl_print_mode = null;
    view_bt_jia.setOnClickListener(null);
    view_bt_jia = null;
    view_bt_jian.setOnClickListener(null);
    view_bt_jian = null;
  }
}
