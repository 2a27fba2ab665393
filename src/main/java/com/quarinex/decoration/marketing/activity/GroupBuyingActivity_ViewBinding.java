/*
 * Looks up the views of GroupBuyingActivity by resource id inside a root view, stores each one in
 * the activity's matching field, and sends clicks on the save button to the activity's
 * onViewClicked. Every lookup is required, so the constructor has to run after the activity's
 * layout is in place. unbind then clears the same fields and detaches the click listener, and it
 * may be called only once per instance.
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

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.InviteDataView;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.UseCouponView;
import listener.ClickListener;

/**
 * Holds the activity it filled in plus the one view that was given a listener, so unbind can undo
 * exactly what the constructor did.
 */
public class GroupBuyingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to refuse a
   * second call.
   */
  private GroupBuyingActivity target;

  /**
   * Same view as target.tvSave, kept here because unbind nulls that field before it removes the
   * click listener.
   */
  private View tvSaveView;

  @UiThread
  public GroupBuyingActivity_ViewBinding(GroupBuyingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingActivity_ViewBinding(final GroupBuyingActivity target, View source) {
    this.target = target;

    // Scratch holder for a view that is both stored in a field and given a listener; only the save
    // button uses it.
    View view;
    // Each required lookup fails with an exception if the id is missing from source or, for the
    // typed form, if the view is of another class; the message includes the quoted field
    // description.
    target.titleBarLayout = Utils.findRequiredViewAsType(source,R.id.title_bar,"field 'titleBarLayout'",TitleBarLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source,R.id.ll_content,"field 'llContent'",LinearLayout.class);
    // Untyped lookups: these fields take a plain View, so no cast is checked.
    target.section0 = Utils.findRequiredView(source,R.id.ll_section0,"field 'section0'");
    target.section1 = Utils.findRequiredView(source,R.id.ll_section1,"field 'section1'");
    target.section2 = Utils.findRequiredView(source,R.id.ll_section2,"field 'section2'");
    target.section3 = Utils.findRequiredView(source,R.id.ll_section3,"field 'section3'");
    target.section31 = Utils.findRequiredView(source,R.id.ll_section3_1,"field 'section31'");
    target.section4 = Utils.findRequiredView(source,R.id.ll_section4,"field 'section4'");
    target.llLine_spmc = Utils.findRequiredView(source,R.id.ll_line_spmc,"field 'llLine_spmc'");
    target.llLine_sptp = Utils.findRequiredView(source,R.id.ll_line_sptp,"field 'llLine_sptp'");
    target.rvPicList = Utils.findRequiredViewAsType(source,R.id.rv_pic_list,"field 'rvPicList'",RecyclerView.class);
    target.llLine_spyj = Utils.findRequiredView(source,R.id.ll_line_spyj,"field 'llLine_spyj'");
    target.llLine_ptj = Utils.findRequiredView(source,R.id.ll_line_ptj,"field 'llLine_ptj'");
    target.llLine_isshow = Utils.findRequiredView(source,R.id.ll_line_isshow,"field 'llLine_isshow'");
    target.llLine_dztj = Utils.findRequiredView(source,R.id.ll_line_dztj,"field 'llLine_dztj'");
    target.llLine_twxq = Utils.findRequiredView(source,R.id.ll_line_twxq,"field 'llLine_twxq'");
    target.llLine_zdsms = Utils.findRequiredView(source,R.id.ll_line_zdsms,"field 'llLine_zdsms'");
    target.llLine_fwts = Utils.findRequiredView(source,R.id.ll_line_fwts,"field 'llLine_fwts'");
    target.llLine_kssj = Utils.findRequiredView(source,R.id.ll_line_kssj,"field 'llLine_kssj'");
    target.llLine_jssj = Utils.findRequiredView(source,R.id.ll_line_jssj,"field 'llLine_jssj'");
    target.llLine_ptyxq = Utils.findRequiredView(source,R.id.ll_line_ptyxq,"field 'llLine_ptyxq'");
    target.llLine_ctrs = Utils.findRequiredView(source,R.id.ll_line_ctrs,"field 'llLine_ctrs'");
    target.llLine_ctmk = Utils.findRequiredView(source,R.id.ll_line_ctmk,"field 'llLine_ctmk'");
    target.llLine_tgsx = Utils.findRequiredView(source,R.id.ll_line_tgsx,"field 'llLine_tgsx'");
    target.llLine_zdcts = Utils.findRequiredView(source,R.id.ll_line_zdcts,"field 'llLine_zdcts'");
    target.llLine_mrzugm = Utils.findRequiredView(source,R.id.ll_line_mrzugm,"field 'llLine_mrzugm'");
    target.llLine_sfkqct = Utils.findRequiredView(source,R.id.ll_line_sfkqct,"field 'llLine_sfkqct'");
    target.llLine_tjjqrct = Utils.findRequiredView(source,R.id.ll_line_tjjqrct,"field 'llLine_tjjqrct'");
    target.llLine_sfzdct = Utils.findRequiredView(source,R.id.ll_line_sfzdct,"field 'llLine_sfzdct'");
    target.llLine_sfzdct_divider = Utils.findRequiredView(source,R.id.ll_line_sfzdct_divider,"field 'llLine_sfzdct_divider'");
    target.llLine_sfsyzs = Utils.findRequiredView(source,R.id.ll_line_sfsyzs,"field 'llLine_sfsyzs'");
    target.ll_type_1 = Utils.findRequiredView(source,R.id.ll_type_1,"field 'll_type_1'");
    target.llLine_cytj = Utils.findRequiredView(source,R.id.ll_line_cytj,"field 'llLine_cytj'");
    target.llLine_hdsm = Utils.findRequiredView(source,R.id.ll_line_hdsm,"field 'llLine_hdsm'");
    target.llLine_thmd = Utils.findRequiredView(source,R.id.ll_line_thmd,"field 'llLine_thmd'");
    target.llLine_thsj = Utils.findRequiredView(source,R.id.ll_line_thsj,"field 'llLine_thsj'");
    // Fields are matched to ids only by these calls, and the names need not agree: startTime and
    // endTime read tv_right1 and tv_right2.
    target.startTime = Utils.findRequiredViewAsType(source,R.id.tv_right1,"field 'startTime'",TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source,R.id.tv_right2,"field 'endTime'",TextView.class);
    target.tvShouqi = Utils.findRequiredViewAsType(source,R.id.shouqi,"field 'tvShouqi'",TextView.class);
    target.tvZhankai = Utils.findRequiredViewAsType(source,R.id.zhankai,"field 'tvZhankai'",TextView.class);
    target.settingLayout = Utils.findRequiredViewAsType(source,R.id.setting_layout,"field 'settingLayout'",LinearLayout.class);
    target.tvTihuoType = Utils.findRequiredViewAsType(source,R.id.tihuo_type,"field 'tvTihuoType'",TextView.class);
    target.useCouponView = Utils.findRequiredViewAsType(source,R.id.useCouponView,"field 'useCouponView'",UseCouponView.class);
    target.sendCouponView = Utils.findRequiredViewAsType(source,R.id.sendCouponView,"field 'sendCouponView'",SendCouponView.class);
    target.shareEarnView = Utils.findRequiredViewAsType(source,R.id.shareEarnView,"field 'shareEarnView'",ShareEarnView.class);
    target.inviteDataView = Utils.findRequiredViewAsType(source,R.id.inviteDataView,"field 'inviteDataView'",InviteDataView.class);
    target.cancelOrderView = Utils.findRequiredViewAsType(source,R.id.cancelOrderView,"field 'cancelOrderView'",CancelOrderView.class);
    target.llXrt = Utils.findRequiredViewAsType(source,R.id.ll_xrt,"field 'llXrt'",LinearLayout.class);
    target.llCjt = Utils.findRequiredViewAsType(source,R.id.ll_cjt,"field 'llCjt'",LinearLayout.class);
    // Looked up once as a plain View, so the same instance is cast into tvSave, kept for unbind
    // and given the listener.
    view = Utils.findRequiredView(source,R.id.tv_save,"field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view,R.id.tv_save,"field 'tvSave'",TextView.class);
    tvSaveView = view;
    // The listener captures the final target parameter rather than reading this.target, so clicks
    // go straight to the activity; onViewClicked receives no view argument.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * At most one call per instance, since a second call throws; CallSuper means an override must
   * also call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before any field is touched; a repeat call sees null and throws
    // IllegalStateException.
    GroupBuyingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references; code that reads these
    // fields after unbind gets null.
    target.titleBarLayout = null;
    target.llContent = null;
    target.section0 = null;
    target.section1 = null;
    target.section2 = null;
    target.section3 = null;
    target.section31 = null;
    target.section4 = null;
    target.llLine_spmc = null;
    target.llLine_sptp = null;
    target.rvPicList = null;
    target.llLine_spyj = null;
    target.llLine_ptj = null;
    target.llLine_isshow = null;
    target.llLine_dztj = null;
    target.llLine_twxq = null;
    target.llLine_zdsms = null;
    target.llLine_fwts = null;
    target.llLine_kssj = null;
    target.llLine_jssj = null;
    target.llLine_ptyxq = null;
    target.llLine_ctrs = null;
    target.llLine_ctmk = null;
    target.llLine_tgsx = null;
    target.llLine_zdcts = null;
    target.llLine_mrzugm = null;
    target.llLine_sfkqct = null;
    target.llLine_tjjqrct = null;
    target.llLine_sfzdct = null;
    target.llLine_sfzdct_divider = null;
    target.llLine_sfsyzs = null;
    target.ll_type_1 = null;
    target.llLine_cytj = null;
    target.llLine_hdsm = null;
    target.llLine_thmd = null;
    target.llLine_thsj = null;
    target.startTime = null;
    target.endTime = null;
    target.tvShouqi = null;
    target.tvZhankai = null;
    target.settingLayout = null;
    target.tvTihuoType = null;
    target.useCouponView = null;
    target.sendCouponView = null;
    target.shareEarnView = null;
    target.inviteDataView = null;
    target.cancelOrderView = null;
    target.llXrt = null;
    target.llCjt = null;
    target.tvSave = null;

    // Uses the saved view because target.tvSave was just set to null; removing the listener stops
    // clicks from reaching the activity after unbind.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
