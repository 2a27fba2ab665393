/*
 * Finds the views TeMaiCopyActivity uses by id under a root view, puts each into the activity
 * field of the same name, and nulls those fields again on unbind. The typed lookups check both
 * presence and class, so a layout with a missing id or a different view class throws while this
 * binding is built rather than later on first use of the field. The one-argument constructor roots
 * the search at the window's decor view, and unbind is allowed once.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.quarinex.decoration.marketing.view.SpecsView;
import com.quarinex.decoration.marketing.view.UseCouponView;

public class TeMaiCopyActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null here means the fields have already been
   * released.
   */
  private TeMaiCopyActivity target;

  @UiThread
  public TeMaiCopyActivity_ViewBinding(TeMaiCopyActivity target) {
    // Passes the decor view on, so the whole window is searched and the content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeMaiCopyActivity_ViewBinding(TeMaiCopyActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw
    // IllegalStateException naming the quoted field.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.specsView = Utils.findRequiredViewAsType(source, R.id.specs_layout, "field 'specsView'", SpecsView.class);
    target.productLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'productLayout'", LinearLayout.class);
    // Untyped lookup: only presence is checked, so ll_section0 may be any view class.
    target.section0 = Utils.findRequiredView(source, R.id.ll_section0, "field 'section0'");
    // Price, active price, number and name must all be EditText views under these ids.
    target.edProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'edProductPrice'", EditText.class);
    target.edProductActivePrice = Utils.findRequiredViewAsType(source, R.id.et_product_active_price, "field 'edProductActivePrice'", EditText.class);
    target.edProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'edProductNumber'", EditText.class);
    target.edProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'edProductName'", EditText.class);
    // The picture RecyclerView and the add-picture LinearLayout are looked up one after the other.
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.ll_add_pic, "field 'addPic'", LinearLayout.class);
    target.edProductPromotion = Utils.findRequiredViewAsType(source, R.id.et_product_promotion, "field 'edProductPromotion'", EditText.class);
    target.tvActiveTheme = Utils.findRequiredViewAsType(source, R.id.active_theme, "field 'tvActiveTheme'", TextView.class);
    target.tvServerType = Utils.findRequiredViewAsType(source, R.id.server_type, "field 'tvServerType'", TextView.class);
    target.tvManagerRecommend = Utils.findRequiredViewAsType(source, R.id.manager_recommend, "field 'tvManagerRecommend'", TextView.class);
    target.tvRichText = Utils.findRequiredViewAsType(source, R.id.product_richtext_status, "field 'tvRichText'", TextView.class);
    target.ivShowMini = Utils.findRequiredViewAsType(source, R.id.show_mini, "field 'ivShowMini'", ImageView.class);
    // Buy time and buy end time are TextViews, while the buy maximum is an EditText.
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.product_buytime, "field 'tvBuyTime'", TextView.class);
    target.tvBuyEndTime = Utils.findRequiredViewAsType(source, R.id.product_buyendtime, "field 'tvBuyEndTime'", TextView.class);
    target.edBuyMax = Utils.findRequiredViewAsType(source, R.id.ed_buy_max, "field 'edBuyMax'", EditText.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.product_shop, "field 'tvShop'", TextView.class);
    // Each of start and end time uses two TextViews, one under the plain id and one under the
    // choice_ prefixed id.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
    target.choiceStartTime = Utils.findRequiredViewAsType(source, R.id.choice_start_time, "field 'choiceStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvEndTime'", TextView.class);
    target.choiceEndTime = Utils.findRequiredViewAsType(source, R.id.choice_end_time, "field 'choiceEndTime'", TextView.class);
    target.tvShouqi = Utils.findRequiredViewAsType(source, R.id.shouqi, "field 'tvShouqi'", TextView.class);
    target.tvZhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'tvZhankai'", TextView.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", LinearLayout.class);
    target.tvTihuoType = Utils.findRequiredViewAsType(source, R.id.tihuo_type, "field 'tvTihuoType'", TextView.class);
    // These five fields require the app's own view classes, so the layout must declare exactly
    // these types under these ids.
    target.useCouponView = Utils.findRequiredViewAsType(source, R.id.useCouponView, "field 'useCouponView'", UseCouponView.class);
    target.sendCouponView = Utils.findRequiredViewAsType(source, R.id.sendCouponView, "field 'sendCouponView'", SendCouponView.class);
    target.shareEarnView = Utils.findRequiredViewAsType(source, R.id.shareEarnView, "field 'shareEarnView'", ShareEarnView.class);
    target.cancelOrderView = Utils.findRequiredViewAsType(source, R.id.cancelOrderView, "field 'cancelOrderView'", CancelOrderView.class);
    target.inviteDataView = Utils.findRequiredViewAsType(source, R.id.inviteDataView, "field 'inviteDataView'", InviteDataView.class);
    // Final lookup; a throw in any earlier line leaves this field and every later one unset.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeMaiCopyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second call fail the check above instead of
    // quietly doing nothing.
    this.target = null;

    // Nulls each field the constructor filled, so the activity no longer holds references to the
    // window's views.
    target.titleBarLayout = null;
    target.specsView = null;
    target.productLayout = null;
    target.section0 = null;
    target.edProductPrice = null;
    target.edProductActivePrice = null;
    target.edProductNumber = null;
    target.edProductName = null;
    target.rvPicList = null;
    target.addPic = null;
    target.edProductPromotion = null;
    target.tvActiveTheme = null;
    target.tvServerType = null;
    target.tvManagerRecommend = null;
    target.tvRichText = null;
    target.ivShowMini = null;
    target.tvBuyTime = null;
    target.tvBuyEndTime = null;
    target.edBuyMax = null;
    target.tvShop = null;
    target.tvStartTime = null;
    target.choiceStartTime = null;
    target.tvEndTime = null;
    target.choiceEndTime = null;
    target.tvShouqi = null;
    target.tvZhankai = null;
    target.settingLayout = null;
    target.tvTihuoType = null;
    target.useCouponView = null;
    target.sendCouponView = null;
    target.shareEarnView = null;
    target.cancelOrderView = null;
    target.inviteDataView = null;
    target.tvSave = null;
  }
}
