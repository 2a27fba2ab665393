/*
 * Binds SecKillActivity2's form, list and option views to the activity's fields, and routes taps
 * on the save text to the activity's onViewClicked. Construction finds each view by id under a
 * root view and casts it to the field's type. A missing view or a wrong type ends construction
 * with an exception naming the field. Of all the bound views, only the save view gets a listener,
 * so it alone is also kept on this binding. unbind reverses the work once: it clears the target
 * reference first, then every field, then the save view's listener.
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
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.SpecsView;
import com.quarinex.decoration.marketing.view.UseCouponView;

import listener.ClickListener;

public class SecKillActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null value is what makes a repeat
     * unbind fail.
     */
    private SecKillActivity2 target;

    /**
     * Own reference to the save view, needed because unbind sets target.tvSave to null before it
     * removes the listener.
     */
    private View tvSaveView;

    @UiThread
    public SecKillActivity2_ViewBinding(SecKillActivity2 target) {
        // Uses the activity window's decor view as the search root, so this form only works after
        // the activity's layout is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecKillActivity2_ViewBinding(final SecKillActivity2 target, View source) {
        this.target = target;

        // Every lookup here is required. findRequiredViewAsType throws IllegalStateException when
        // the id is absent under source or the view is not of the given class, so a layout lacking
        // any one of these ids cannot be bound at all.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.specsView = Utils.findRequiredViewAsType(source, R.id.specs_layout, "field 'specsView'", SpecsView.class);
        target.productLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'productLayout'", LinearLayout.class);
        target.batchLayout = Utils.findRequiredViewAsType(source, R.id.batch_layout, "field 'batchLayout'", LinearLayout.class);
        target.batchList = Utils.findRequiredViewAsType(source, R.id.batch_list, "field 'batchList'", XLinearLayout.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
        target.singleLayout = Utils.findRequiredViewAsType(source, R.id.single_layout, "field 'singleLayout'", LinearLayout.class);
        target.activeLayout = Utils.findRequiredViewAsType(source, R.id.active_layout, "field 'activeLayout'", LinearLayout.class);
        // section0 is taken as a plain View with no cast, so any view type at that id is accepted.
        target.section0 = Utils.findRequiredView(source, R.id.ll_section0, "field 'section0'");
        target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.ll_add_pic, "field 'addPic'", LinearLayout.class);
        target.edProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'edProductName'", EditText.class);
        target.edProductPromotion = Utils.findRequiredViewAsType(source, R.id.et_product_promotion, "field 'edProductPromotion'", EditText.class);
        target.edProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'edProductPrice'", EditText.class);
        target.edProductActivePrice = Utils.findRequiredViewAsType(source, R.id.et_product_active_price, "field 'edProductActivePrice'", EditText.class);
        target.edProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'edProductNumber'", EditText.class);
        target.edProductDesc = Utils.findRequiredViewAsType(source, R.id.et_product_desc, "field 'edProductDesc'", TextView.class);
        target.tvRichText = Utils.findRequiredViewAsType(source, R.id.product_richtext_status, "field 'tvRichText'", TextView.class);
        target.tvSendCouponType = Utils.findRequiredViewAsType(source, R.id.send_coupon_type, "field 'tvSendCouponType'", TextView.class);
        target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.product_buytime, "field 'tvBuyTime'", TextView.class);
        target.tvBuyEndTime = Utils.findRequiredViewAsType(source, R.id.product_buyendtime, "field 'tvBuyEndTime'", TextView.class);
        target.edBuyMax = Utils.findRequiredViewAsType(source, R.id.ed_buy_max, "field 'edBuyMax'", EditText.class);
        target.ivShowMini = Utils.findRequiredViewAsType(source, R.id.show_mini, "field 'ivShowMini'", ImageView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.product_shop, "field 'tvShop'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
        target.choiceStartTime = Utils.findRequiredViewAsType(source, R.id.choice_start_time, "field 'choiceStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvEndTime'", TextView.class);
        target.choiceEndTime = Utils.findRequiredViewAsType(source, R.id.choice_end_time, "field 'choiceEndTime'", TextView.class);
        target.tvShouqi = Utils.findRequiredViewAsType(source, R.id.shouqi, "field 'tvShouqi'", TextView.class);
        target.tvZhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'tvZhankai'", TextView.class);
        target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", LinearLayout.class);
        target.tvTihuoType = Utils.findRequiredViewAsType(source, R.id.tihuo_type, "field 'tvTihuoType'", TextView.class);

        // The four custom marketing views are bound by class like the standard widgets, so each id
        // must hold an instance of that class or a subclass.
        target.useCouponView = Utils.findRequiredViewAsType(source, R.id.useCouponView, "field 'useCouponView'", UseCouponView.class);
        target.sendCouponView = Utils.findRequiredViewAsType(source, R.id.sendCouponView, "field 'sendCouponView'", SendCouponView.class);
        target.shareEarnView = Utils.findRequiredViewAsType(source, R.id.shareEarnView, "field 'shareEarnView'", ShareEarnView.class);
        target.cancelOrderView = Utils.findRequiredViewAsType(source, R.id.cancelOrderView, "field 'cancelOrderView'", CancelOrderView.class);

        View view;
        // The save view is first found uncast, so the same reference can be cast for the field and
        // also kept in tvSaveView.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // A tap calls the activity's onViewClicked with no argument; the tapped view v is not
        // passed along. The listener captures target, so the activity stays reachable from the
        // view until unbind removes the listener.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecKillActivity2 target = this.target;
        // Guards against a double unbind; without this check, a second call would reach tvSaveView
        // after it had already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops referring to the activity even if a
        // later step fails.
        this.target = null;

        // Each field set in the constructor is nulled here, including tvSave. A field added to the
        // constructor must also be cleared in this list.
        target.titleBarLayout = null;
        target.specsView = null;
        target.productLayout = null;
        target.batchLayout = null;
        target.batchList = null;
        target.add = null;
        target.singleLayout = null;
        target.activeLayout = null;
        target.section0 = null;
        target.rvPicList = null;
        target.addPic = null;
        target.edProductName = null;
        target.edProductPromotion = null;
        target.edProductPrice = null;
        target.edProductActivePrice = null;
        target.edProductNumber = null;
        target.edProductDesc = null;
        target.tvRichText = null;
        target.tvSendCouponType = null;
        target.tvBuyTime = null;
        target.tvBuyEndTime = null;
        target.edBuyMax = null;
        target.ivShowMini = null;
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
        target.tvSave = null;

        // Removing the listener ends the save view's reference to the activity through the
        // captured target; tvSaveView is then dropped too.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
