/*
 * Connects the settings activity's layout views to the activity's fields and sends clicks on ten
 * views to activity methods. The one-argument constructor searches the whole window; the
 * two-argument form searches a given root view. Each view that gets a click listener is also kept
 * in a private field, so unbind can detach the listener after the activity's fields have been
 * cleared. Construct once per target and unbind once; a second unbind throws.
 */
package com.quarinex.mine.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;

import click.ClickListener;

public class LSSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects that it was
   * already called.
   */
  private LSSettingActivity target;

  /**
   * This field and the other View fields below are kept only so unbind can remove click listeners;
   * the activity's own fields are nulled before the listeners are removed.
   */
  private View viewAddressReturn;

  private View viewSubmit;

  private View viewUpdatePass;

  private View viewVersion;

  private View viewWifiIp;

  private View viewEvlaTra;

  private View viewPaperWidth;

  private View viewLabelPrinter;

  private View viewCheckNet;

  private View viewCleanCache;

  @UiThread
  public LSSettingActivity_ViewBinding(LSSettingActivity target) {
    // Searches from the window's decor view, so every id lookup covers the whole window; the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSSettingActivity_ViewBinding(final LSSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, and the quoted description
    // names the field in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Looked up once as a plain View so the same object can both fill the typed field and carry
    // the click listener.
    view = Utils.findRequiredView(source, R.id.addressreturn, "field 'addressreturn' and method 'updateAgreeReturn'");
    target.addressreturn = Utils.castView(view, R.id.addressreturn, "field 'addressreturn'", RelativeLayout.class);
    viewAddressReturn = view;
    // The listener captures the final constructor parameter rather than the target field, so
    // clicks still reach the activity until unbind removes the listener.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAgreeReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'exitLogin'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TypeFaceTextView.class);
    viewSubmit = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.updatepass, "field 'updatepass' and method 'updatePassWord'");
    target.updatepass = Utils.castView(view, R.id.updatepass, "field 'updatepass'", RelativeLayout.class);
    viewUpdatePass = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassWord();
      }
    });
    // These three views are bound only as fields and get no click handling here.
    target.rbPushSpeak = Utils.findRequiredViewAsType(source, R.id.rb_push_speak, "field 'rbPushSpeak'", RadioButton.class);
    target.pushSpeakView = Utils.findRequiredView(source, R.id.pushspeak, "field 'pushSpeakView'");
    target.rbPrint = Utils.findRequiredViewAsType(source, R.id.rb_print, "field 'rbPrint'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'checkUpdate'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TypeFaceTextView.class);
    viewVersion = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_ip, "field 'tvWifiIp' and method 'configWifiPrint'");
    target.tvWifiIp = Utils.castView(view, R.id.tv_wifi_ip, "field 'tvWifiIp'", TypeFaceTextView.class);
    viewWifiIp = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.configWifiPrint();
      }
    });
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TypeFaceTextView.class);
    // The view with id rl_cloud_print fills the field rlEvlaTra and triggers settingEvlaTra, so
    // the id and the field name do not match.
    view = Utils.findRequiredView(source, R.id.rl_cloud_print, "field 'rlEvlaTra' and method 'settingEvlaTra'");
    target.rlEvlaTra = Utils.castView(view, R.id.rl_cloud_print, "field 'rlEvlaTra'", RelativeLayout.class);
    viewEvlaTra = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingEvlaTra();
      }
    });
    target.tvCloudName = Utils.findRequiredViewAsType(source, R.id.tv_cloud_name, "field 'tvCloudName'", TextView.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    // The view with id rl_bluetooth_setting fills rlPrintPaperWidth and triggers
    // printerPaperWidth.
    view = Utils.findRequiredView(source, R.id.rl_bluetooth_setting, "field 'rlPrintPaperWidth' and method 'printerPaperWidth'");
    target.rlPrintPaperWidth = Utils.castView(view, R.id.rl_bluetooth_setting, "field 'rlPrintPaperWidth'", RelativeLayout.class);
    viewPaperWidth = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.printerPaperWidth();
      }
    });
    target.rlWifiPrint = Utils.findRequiredViewAsType(source, R.id.rl_wifi_print, "field 'rlWifiPrint'", RelativeLayout.class);
    target.tvLabelPrinterName = Utils.findRequiredViewAsType(source, R.id.tv_label_printer_name, "field 'tvLabelPrinterName'", TypeFaceTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_label_printer_select, "field 'labelPrinter' and method 'selectLabelPrinter'");
    target.labelPrinter = Utils.castView(view, R.id.rl_label_printer_select, "field 'labelPrinter'", RelativeLayout.class);
    viewLabelPrinter = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLabelPrinter();
      }
    });
    // This view is bound for its click only and has no activity field; viewCheckNet is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.rl_check_net, "method 'checkNet'");
    viewCheckNet = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkNet();
      }
    });
    // This view is also click-only; viewCleanCache is its only reference.
    view = Utils.findRequiredView(source, R.id.rl_clean_cache, "method 'cleanCache'");
    viewCleanCache = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LSSettingActivity target = this.target;
    // Clearing target first means a second call always fails here, before any view fields, which
    // are already null by then, are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are all the activity fields bound in the constructor, set back to null so the activity
    // no longer holds the views.
    target.titleBar = null;
    target.addressreturn = null;
    target.tvSubmit = null;
    target.updatepass = null;
    target.rbPushSpeak = null;
    target.pushSpeakView = null;
    target.rbPrint = null;
    target.tvVersion = null;
    target.tvWifiIp = null;
    target.tvHide = null;
    target.rlEvlaTra = null;
    target.tvCloudName = null;
    target.rlPrint = null;
    target.rlPrintPaperWidth = null;
    target.rlWifiPrint = null;
    target.tvLabelPrinterName = null;
    target.labelPrinter = null;

    // Removing each listener drops the anonymous class's reference to the activity; nulling the
    // field then releases the view itself.
    viewAddressReturn.setOnClickListener(null);
    viewAddressReturn = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewUpdatePass.setOnClickListener(null);
    viewUpdatePass = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewWifiIp.setOnClickListener(null);
    viewWifiIp = null;
    viewEvlaTra.setOnClickListener(null);
    viewEvlaTra = null;
    viewPaperWidth.setOnClickListener(null);
    viewPaperWidth = null;
    viewLabelPrinter.setOnClickListener(null);
    viewLabelPrinter = null;
    viewCheckNet.setOnClickListener(null);
    viewCheckNet = null;
    viewCleanCache.setOnClickListener(null);
    viewCleanCache = null;
  }
}
