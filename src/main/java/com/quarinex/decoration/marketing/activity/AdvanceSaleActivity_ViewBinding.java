/*
 * Fills the public view fields of AdvanceSaleActivity from a layout and clears them again on
 * unbind. The activity-only constructor searches the window's decor view; the two-argument
 * constructor searches any given root. Each required lookup fails with an exception naming the
 * field if its id is absent or has the wrong type. After unbind, the binding drops its target, and
 * the target's fields no longer point at any views.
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
import com.quarinex.decoration.marketing.view.BuyLimitView;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.InviteDataView;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.SpecsViewForAdvanceSale;
import com.quarinex.decoration.marketing.view.UseCouponView;

public class AdvanceSaleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private AdvanceSaleActivity target;

    @UiThread
    public AdvanceSaleActivity_ViewBinding(AdvanceSaleActivity target) {
        // Delegates to the two-argument constructor with the decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvanceSaleActivity_ViewBinding(AdvanceSaleActivity target, View source) {
        // Target is stored first so unbind can later find the object whose fields it must clear.
        this.target = target;

        // Assignments run in a fixed order, so an exception for a missing view leaves the fields
        // listed after it unassigned.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        // The view at specs_layout must be a SpecsViewForAdvanceSale, not just any view.
        target.specsView = Utils.findRequiredViewAsType(source, R.id.specs_layout, "field 'specsView'", SpecsViewForAdvanceSale.class);
        target.productLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'productLayout'", LinearLayout.class);
        // This lookup checks only that the view exists, so section0 receives a plain View with no
        // type check.
        target.section0 = Utils.findRequiredView(source, R.id.ll_section0, "field 'section0'");
        target.edProductActivePrice = Utils.findRequiredViewAsType(source, R.id.et_product_active_price, "field 'edProductActivePrice'", EditText.class);
        target.edProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'edProductNumber'", EditText.class);
        // edDingjin and edKedi are bound to the et_product_dingjin and et_product_kedi inputs, and
        // tvKediTips on the next lines to kedi_tips.
        target.edDingjin = Utils.findRequiredViewAsType(source, R.id.et_product_dingjin, "field 'edDingjin'", EditText.class);
        target.edKedi = Utils.findRequiredViewAsType(source, R.id.et_product_kedi, "field 'edKedi'", EditText.class);
        target.tvKediTips = Utils.findRequiredViewAsType(source, R.id.kedi_tips, "field 'tvKediTips'", TextView.class);
        // Four separate text views hold the sale start and end times and the pay start and end
        // times.
        target.tvSaleStartTime = Utils.findRequiredViewAsType(source, R.id.advancesale_starttime, "field 'tvSaleStartTime'", TextView.class);
        target.tvSaleEndTime = Utils.findRequiredViewAsType(source, R.id.advancesale_endtime, "field 'tvSaleEndTime'", TextView.class);
        target.tvPayStartTime = Utils.findRequiredViewAsType(source, R.id.pay_starttime, "field 'tvPayStartTime'", TextView.class);
        target.tvPayEndTime = Utils.findRequiredViewAsType(source, R.id.pay_endtime, "field 'tvPayEndTime'", TextView.class);
        target.edProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'edProductName'", EditText.class);
        // The picture list and its add button are bound separately, as rv_pic_list and ll_add_pic.
        target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.ll_add_pic, "field 'addPic'", LinearLayout.class);
        target.edProductPromotion = Utils.findRequiredViewAsType(source, R.id.et_product_promotion, "field 'edProductPromotion'", EditText.class);
        target.tvServerType = Utils.findRequiredViewAsType(source, R.id.server_type, "field 'tvServerType'", TextView.class);
        target.tvManagerRecommend = Utils.findRequiredViewAsType(source, R.id.manager_recommend, "field 'tvManagerRecommend'", TextView.class);
        target.tvRichText = Utils.findRequiredViewAsType(source, R.id.product_richtext_status, "field 'tvRichText'", TextView.class);
        target.ivShowMini = Utils.findRequiredViewAsType(source, R.id.show_mini, "field 'ivShowMini'", ImageView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.product_shop, "field 'tvShop'", TextView.class);
        // Each of the start and end times has a display view and a separate choice view.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
        target.choiceStartTime = Utils.findRequiredViewAsType(source, R.id.choice_start_time, "field 'choiceStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvEndTime'", TextView.class);
        target.choiceEndTime = Utils.findRequiredViewAsType(source, R.id.choice_end_time, "field 'choiceEndTime'", TextView.class);
        // tvShouqi and tvZhankai are two separate views bound to the shouqi and zhankai ids.
        target.tvShouqi = Utils.findRequiredViewAsType(source, R.id.shouqi, "field 'tvShouqi'", TextView.class);
        target.tvZhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'tvZhankai'", TextView.class);
        target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", LinearLayout.class);
        // These six lookups require the layout to use the marketing package's custom view classes
        // at these ids.
        target.useCouponView = Utils.findRequiredViewAsType(source, R.id.useCouponView, "field 'useCouponView'", UseCouponView.class);
        target.sendCouponView = Utils.findRequiredViewAsType(source, R.id.sendCouponView, "field 'sendCouponView'", SendCouponView.class);
        target.shareEarnView = Utils.findRequiredViewAsType(source, R.id.shareEarnView, "field 'shareEarnView'", ShareEarnView.class);
        target.cancelOrderView = Utils.findRequiredViewAsType(source, R.id.cancelOrderView, "field 'cancelOrderView'", CancelOrderView.class);
        target.inviteDataView = Utils.findRequiredViewAsType(source, R.id.inviteDataView, "field 'inviteDataView'", InviteDataView.class);
        target.buyLimitView = Utils.findRequiredViewAsType(source, R.id.buyLimitView, "field 'buyLimitView'", BuyLimitView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvanceSaleActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any later unbind fail the check
        // above.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no view
        // references after unbinding.
        target.titleBarLayout = null;
        target.specsView = null;
        target.productLayout = null;
        target.section0 = null;
        target.edProductActivePrice = null;
        target.edProductNumber = null;
        target.edDingjin = null;
        target.edKedi = null;
        target.tvKediTips = null;
        target.tvSaleStartTime = null;
        target.tvSaleEndTime = null;
        target.tvPayStartTime = null;
        target.tvPayEndTime = null;
        target.edProductName = null;
        target.rvPicList = null;
        target.addPic = null;
        target.edProductPromotion = null;
        target.tvServerType = null;
        target.tvManagerRecommend = null;
        target.tvRichText = null;
        target.ivShowMini = null;
        target.tvShop = null;
        target.tvStartTime = null;
        target.choiceStartTime = null;
        target.tvEndTime = null;
        target.choiceEndTime = null;
        target.tvShouqi = null;
        target.tvZhankai = null;
        target.settingLayout = null;
        target.useCouponView = null;
        target.sendCouponView = null;
        target.shareEarnView = null;
        target.cancelOrderView = null;
        target.inviteDataView = null;
        // buyLimitView and tvSave are the last two fields cleared, matching the last two bound in
        // the constructor.
        target.buyLimitView = null;
        target.tvSave = null;
    }
}
