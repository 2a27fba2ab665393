/*
 * Connects the cashier screen's views to the fields of a PosProductSaleCashierActivity and clears
 * them again. The constructor looks up each view by resource ID under the source view and writes
 * it directly into the activity's fields, so those fields must be reachable from this package.
 * unbind nulls the same fields. Construction must come after the activity's layout is inflated,
 * and each binding object can be unbound only once.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.pos.R;

/**
 * Implements ButterKnife's Unbinder so that the owner can release the view references when the
 * screen is torn down.
 */
public class PosProductSaleCashierActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and is null after that. A null value is how
   * a repeated unbind call is detected.
   */
  private PosProductSaleCashierActivity boundActivity;

  /**
   * This convenience constructor searches from the window's decor view, so every ID used below
   * must exist somewhere in the activity's window.
   */
  @UiThread
  public PosProductSaleCashierActivity_ViewBinding(PosProductSaleCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the ID is missing or if the view is
   * not of the given class. The quoted field name appears in that error. A single missing or
   * mistyped view therefore stops the whole binding.
   */
  @UiThread
  public PosProductSaleCashierActivity_ViewBinding(PosProductSaleCashierActivity target, View source) {
    this.boundActivity = target;

    // The assignments do not depend on one another. Their order only decides which missing view
    // gets reported first.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'tvTotal'", TextView.class);
    target.tvClearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'tvClearBtn'", TextView.class);
    target.tvRepayBtn = Utils.findRequiredViewAsType(source, R.id.repay_btn, "field 'tvRepayBtn'", TextView.class);
    target.llDiscountLayout = Utils.findRequiredViewAsType(source, R.id.discount_ayout, "field 'llDiscountLayout'", LinearLayout.class);
    target.rlCouponDiscount = Utils.findRequiredViewAsType(source, R.id.coupon_discount_layout, "field 'rlCouponDiscount'", RelativeLayout.class);
    target.tvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.coupon_discount, "field 'tvCouponDiscount'", TextView.class);
    target.rlPointsDiscount = Utils.findRequiredViewAsType(source, R.id.points_discount_layout, "field 'rlPointsDiscount'", RelativeLayout.class);
    target.tvPointsDiscount = Utils.findRequiredViewAsType(source, R.id.points_discount, "field 'tvPointsDiscount'", TextView.class);
    target.rlPromotion = Utils.findRequiredViewAsType(source, R.id.promotion_layout, "field 'rlPromotion'", RelativeLayout.class);
    target.rlVipPromotionLayout = Utils.findRequiredViewAsType(source, R.id.vip_promotion_layout, "field 'rlVipPromotionLayout'", RelativeLayout.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.promotion, "field 'tvPromotion'", TextView.class);
    target.tvVipPromotion = Utils.findRequiredViewAsType(source, R.id.vip_promotion, "field 'tvVipPromotion'", TextView.class);
    target.tvDiscountBtn = Utils.findRequiredViewAsType(source, R.id.discount_btn, "field 'tvDiscountBtn'", TextView.class);
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.discount_value, "field 'tvDiscountValue'", TextView.class);
    target.tvShowPaidList = Utils.findRequiredViewAsType(source, R.id.show_pay_list, "field 'tvShowPaidList'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.paid, "field 'tvPaid'", TextView.class);
    // payList is bound as a plain LinearLayout and xLinearLayout as the custom XLinearLayout. The
    // class passed here must match the view actually declared in the layout, or the lookup throws.
    target.payList = Utils.findRequiredViewAsType(source, R.id.pay_list, "field 'payList'", LinearLayout.class);
    target.xLinearLayout = Utils.findRequiredViewAsType(source, R.id.listview, "field 'xLinearLayout'", XLinearLayout.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.need_pay, "field 'tvNeedPay'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.change, "field 'tvChange'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNeedPay1 = Utils.findRequiredViewAsType(source, R.id.need_pay1, "field 'tvNeedPay1'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'tvPay'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.rlZdzk = Utils.findRequiredViewAsType(source, R.id.rl_zdzk, "field 'rlZdzk'", RelativeLayout.class);
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", RelativeLayout.class);
    target.rvCashBack = Utils.findRequiredViewAsType(source, R.id.cash_back_layout, "field 'rvCashBack'", RelativeLayout.class);
    target.tvCashBack = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tvCashBack'", TextView.class);
  }

  /**
   * unbind first checks boundActivity and then clears it, so a second call throws
   * IllegalStateException instead of quietly succeeding. After unbind, every view field listed
   * below is null on the activity, and activity code that still reads them will hit a
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PosProductSaleCashierActivity target = this.boundActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    // This list mirrors the constructor's assignments one for one. A field added to one list but
    // not the other will either never be bound or will keep its view after unbind.
    target.titleBarLayout = null;
    target.tvTotal = null;
    target.tvClearBtn = null;
    target.tvRepayBtn = null;
    target.llDiscountLayout = null;
    target.rlCouponDiscount = null;
    target.tvCouponDiscount = null;
    target.rlPointsDiscount = null;
    target.tvPointsDiscount = null;
    target.rlPromotion = null;
    target.rlVipPromotionLayout = null;
    target.tvPromotion = null;
    target.tvVipPromotion = null;
    target.tvDiscountBtn = null;
    target.tvDiscountValue = null;
    target.tvShowPaidList = null;
    target.tvPaid = null;
    target.payList = null;
    target.xLinearLayout = null;
    target.tvNeedPay = null;
    target.tvChange = null;
    target.recyclerView = null;
    target.tvNeedPay1 = null;
    target.tvPay = null;
    target.tvGift = null;
    target.rlZdzk = null;
    target.giftLayout = null;
    target.rvCashBack = null;
    target.tvCashBack = null;
  }
}
