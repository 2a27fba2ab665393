/*
 * Wires the views of the advance-sale copy layout into fields of AdvanceSaleCopyActivity, then
 * releases them later. The constructor looks up each view by resource id under a root view and
 * writes it straight into the matching activity field, so the activity can use those fields only
 * once a binding object exists. unbind nulls the same fields and marks the binding as spent, so
 * the two calls must come in that order, with unbind at most once per binding.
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

/**
 * Implements Butter Knife's Unbinder: whoever creates this object holds on to it and calls unbind
 * to let go of the views.
 */
public class AdvanceSaleCopyActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, and unbind checks for
     * null here to refuse a second call.
     */
    private AdvanceSaleCopyActivity activity;

    /**
     * UiThread marks the constructor for the main thread only, since it reads the window and walks
     * its view tree.
     */
    @UiThread
    public AdvanceSaleCopyActivity_ViewBinding(AdvanceSaleCopyActivity activity) {
        // Uses the window's decor view as the lookup root, so the activity's content view has to
        // be set first; before that the ids below are not found and the first required lookup
        // throws.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Variant with a root chosen by the caller; every id bound below has to exist somewhere under
     * source.
     */
    @UiThread
    public AdvanceSaleCopyActivity_ViewBinding(AdvanceSaleCopyActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType searches source for the id and casts the match to the given
        // class. A missing id, or a view of another class, throws IllegalStateException quoting
        // the field description string. Dropping or retyping one of these views in the layout
        // therefore fails here at startup rather than at first use, and fields assigned before the
        // failing line keep their views.
        activity.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        activity.specsView = Utils.findRequiredViewAsType(source, R.id.specs_layout, "field 'specsView'", SpecsViewForAdvanceSale.class);
        activity.productLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'productLayout'", LinearLayout.class);
        // section0 goes through findRequiredView with no class, so any View type satisfies it and
        // only a missing id fails.
        activity.section0 = Utils.findRequiredView(source, R.id.ll_section0, "field 'section0'");
        activity.edProductActivePrice = Utils.findRequiredViewAsType(source, R.id.et_product_active_price, "field 'edProductActivePrice'", EditText.class);
        activity.edProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'edProductNumber'", EditText.class);
        activity.edDingjin = Utils.findRequiredViewAsType(source, R.id.et_product_dingjin, "field 'edDingjin'", EditText.class);
        activity.edKedi = Utils.findRequiredViewAsType(source, R.id.et_product_kedi, "field 'edKedi'", EditText.class);
        activity.tvKediTips = Utils.findRequiredViewAsType(source, R.id.kedi_tips, "field 'tvKediTips'", TextView.class);
        activity.tvSaleStartTime = Utils.findRequiredViewAsType(source, R.id.advancesale_starttime, "field 'tvSaleStartTime'", TextView.class);
        activity.tvSaleEndTime = Utils.findRequiredViewAsType(source, R.id.advancesale_endtime, "field 'tvSaleEndTime'", TextView.class);
        activity.tvPayStartTime = Utils.findRequiredViewAsType(source, R.id.pay_starttime, "field 'tvPayStartTime'", TextView.class);
        activity.tvPayEndTime = Utils.findRequiredViewAsType(source, R.id.pay_endtime, "field 'tvPayEndTime'", TextView.class);
        activity.edProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'edProductName'", EditText.class);
        activity.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
        activity.addPic = Utils.findRequiredViewAsType(source, R.id.ll_add_pic, "field 'addPic'", LinearLayout.class);
        activity.edProductPromotion = Utils.findRequiredViewAsType(source, R.id.et_product_promotion, "field 'edProductPromotion'", EditText.class);
        activity.tvServerType = Utils.findRequiredViewAsType(source, R.id.server_type, "field 'tvServerType'", TextView.class);
        activity.tvManagerRecommend = Utils.findRequiredViewAsType(source, R.id.manager_recommend, "field 'tvManagerRecommend'", TextView.class);
        activity.tvRichText = Utils.findRequiredViewAsType(source, R.id.product_richtext_status, "field 'tvRichText'", TextView.class);
        activity.ivShowMini = Utils.findRequiredViewAsType(source, R.id.show_mini, "field 'ivShowMini'", ImageView.class);
        activity.tvShop = Utils.findRequiredViewAsType(source, R.id.product_shop, "field 'tvShop'", TextView.class);
        activity.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
        activity.choiceStartTime = Utils.findRequiredViewAsType(source, R.id.choice_start_time, "field 'choiceStartTime'", TextView.class);
        activity.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvEndTime'", TextView.class);
        activity.choiceEndTime = Utils.findRequiredViewAsType(source, R.id.choice_end_time, "field 'choiceEndTime'", TextView.class);
        activity.tvShouqi = Utils.findRequiredViewAsType(source, R.id.shouqi, "field 'tvShouqi'", TextView.class);
        activity.tvZhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'tvZhankai'", TextView.class);
        activity.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", LinearLayout.class);
        // These custom marketing views are cast to their own classes, so the layout must declare
        // each one as that class or a subclass of it.
        activity.useCouponView = Utils.findRequiredViewAsType(source, R.id.useCouponView, "field 'useCouponView'", UseCouponView.class);
        activity.sendCouponView = Utils.findRequiredViewAsType(source, R.id.sendCouponView, "field 'sendCouponView'", SendCouponView.class);
        activity.shareEarnView = Utils.findRequiredViewAsType(source, R.id.shareEarnView, "field 'shareEarnView'", ShareEarnView.class);
        activity.cancelOrderView = Utils.findRequiredViewAsType(source, R.id.cancelOrderView, "field 'cancelOrderView'", CancelOrderView.class);
        activity.inviteDataView = Utils.findRequiredViewAsType(source, R.id.inviteDataView, "field 'inviteDataView'", InviteDataView.class);
        activity.buyLimitView = Utils.findRequiredViewAsType(source, R.id.buyLimitView, "field 'buyLimitView'", BuyLimitView.class);
        activity.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    /**
     * CallSuper obliges an overriding subclass to call this method, so the fields set in the
     * constructor still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The reference is read and cleared before any field is touched, so a repeated unbind
        // finds null and throws IllegalStateException instead of running twice.
        AdvanceSaleCopyActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulling the fields drops the activity's hold on the view tree, and any later use of them
        // by the activity ends in a NullPointerException. The list mirrors the constructor field
        // for field, so a view bound there needs its own line here too.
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
        target.buyLimitView = null;
        target.tvSave = null;
    }
}
