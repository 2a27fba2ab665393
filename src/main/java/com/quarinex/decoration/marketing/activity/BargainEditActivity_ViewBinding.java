/*
 * Connects BargainEditActivity's view fields to views looked up by id under a root view, and makes
 * the save view call the activity's onViewClicked when clicked. Construction performs every lookup
 * at once and fails on the first missing or mistyped view. Two pieces of state tie construction to
 * teardown: the activity reference and the view that has the listener. unbind uses both to undo
 * the binding, and can be called only once.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import click.ViewClickListener;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.UseCouponView;

public class BargainEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is what the repeat-call check reads.
   */
  private BargainEditActivity target;

  /**
   * Saved so unbind can take the listener off the same view it was put on.
   */
  private View clickTargetView;

  /**
   * Looks views up from the window's decor view, which holds the content only after the activity
   * has set its layout; calling this earlier makes the first required lookup throw.
   */
  @UiThread
  public BargainEditActivity_ViewBinding(BargainEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainEditActivity_ViewBinding(final BargainEditActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException when the id is not under source, and the AsType
    // form also throws when the class differs. The quoted field name exists only for those error
    // messages.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.section0 = Utils.findRequiredView(source, R.id.ll_section0, "field 'section0'");
    target.section1 = Utils.findRequiredView(source, R.id.ll_section1, "field 'section1'");
    target.section2 = Utils.findRequiredView(source, R.id.ll_section2, "field 'section2'");
    target.section3 = Utils.findRequiredView(source, R.id.ll_section3, "field 'section3'");
    target.llLine_spmc = Utils.findRequiredView(source, R.id.ll_line_spmc, "field 'llLine_spmc'");
    target.llLine_sptp = Utils.findRequiredView(source, R.id.ll_line_sptp, "field 'llLine_sptp'");
    // This list binds the same fields as the BargainActivity binding, with llLine_twxq looked up
    // earlier. Any field added to the activity needs both a lookup here and a matching null
    // assignment in unbind.
    target.llLine_twxq = Utils.findRequiredView(source, R.id.ll_line_twxq, "field 'llLine_twxq'");
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
    target.llLine_kksl = Utils.findRequiredView(source, R.id.ll_line_kksl, "field 'llLine_kksl'");
    target.llLine_spyj = Utils.findRequiredView(source, R.id.ll_line_spyj, "field 'llLine_spyj'");
    target.llLine_kjdj = Utils.findRequiredView(source, R.id.ll_line_kjdj, "field 'llLine_kjdj'");
    target.llLine_kssj = Utils.findRequiredView(source, R.id.ll_line_kssj, "field 'llLine_kssj'");
    target.llLine_jssj = Utils.findRequiredView(source, R.id.ll_line_jssj, "field 'llLine_jssj'");
    target.llLine_kjyxq = Utils.findRequiredView(source, R.id.ll_line_kjyxq, "field 'llLine_kjyxq'");
    target.llLine_kjrs = Utils.findRequiredView(source, R.id.ll_line_kjrs, "field 'llLine_kjrs'");
    target.llLine_kkcs = Utils.findRequiredView(source, R.id.ll_line_kkcs, "field 'llLine_kkcs'");
    target.llLine_sfsyzs = Utils.findRequiredView(source, R.id.ll_line_sfsyzs, "field 'llLine_sfsyzs'");
    target.llLine_thmd = Utils.findRequiredView(source, R.id.ll_line_thmd, "field 'llLine_thmd'");
    target.llLine_thsj = Utils.findRequiredView(source, R.id.ll_line_thsj, "field 'llLine_thsj'");
    // The time fields come from the ids tv_right1 and tv_right2, so those ids must stay unique
    // under source for the right views to be bound.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'endTime'", TextView.class);
    target.llLine_hdsm = Utils.findRequiredView(source, R.id.ll_line_hdsm, "field 'llLine_hdsm'");
    target.tvShouqi = Utils.findRequiredViewAsType(source, R.id.shouqi, "field 'tvShouqi'", TextView.class);
    target.tvZhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'tvZhankai'", TextView.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", LinearLayout.class);
    target.tvTihuoType = Utils.findRequiredViewAsType(source, R.id.tihuo_type, "field 'tvTihuoType'", TextView.class);
    target.useCouponView = Utils.findRequiredViewAsType(source, R.id.useCouponView, "field 'useCouponView'", UseCouponView.class);
    target.sendCouponView = Utils.findRequiredViewAsType(source, R.id.sendCouponView, "field 'sendCouponView'", SendCouponView.class);
    target.shareEarnView = Utils.findRequiredViewAsType(source, R.id.shareEarnView, "field 'shareEarnView'", ShareEarnView.class);
    target.cancelOrderView = Utils.findRequiredViewAsType(source, R.id.cancelOrderView, "field 'cancelOrderView'", CancelOrderView.class);
    View view;
    // A single lookup serves both the tvSave field and the click wiring, and its error text
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view,
        R.id.tv_save, "field 'tvSave'", TextView.class);
    clickTargetView = view;
    // The anonymous listener captures the final target parameter and forwards every click to
    // onViewClicked without using the clicked view.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Callable once per binding: target is nulled first, so a second call throws at the check
   * instead of reaching the null assignments below.
   */
  @Override
  @CallSuper
  public void unbind() {
    BargainEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.llContent = null;
    target.section0 = null;
    target.section1 = null;
    target.section2 = null;
    target.section3 = null;
    target.llLine_spmc = null;
    target.llLine_sptp = null;
    target.llLine_twxq = null;
    target.rvPicList = null;
    target.llLine_kksl = null;
    target.llLine_spyj = null;
    target.llLine_kjdj = null;
    target.llLine_kssj = null;
    target.llLine_jssj = null;
    target.llLine_kjyxq = null;
    target.llLine_kjrs = null;
    target.llLine_kkcs = null;
    target.llLine_sfsyzs = null;
    target.llLine_thmd = null;
    target.llLine_thsj = null;
    target.startTime = null;
    target.endTime = null;
    target.llLine_hdsm = null;
    target.tvShouqi = null;
    target.tvZhankai = null;
    target.settingLayout = null;
    target.tvTihuoType = null;
    target.useCouponView = null;
    target.sendCouponView = null;
    target.shareEarnView = null;
    target.cancelOrderView = null;
    target.tvSave = null;

    // Dropping the listener cuts the path from the saved view back to the activity, so later
    // clicks do nothing and the activity is no longer reachable through it.
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
