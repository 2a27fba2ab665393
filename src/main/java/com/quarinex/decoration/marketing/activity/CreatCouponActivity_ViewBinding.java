/*
 * Binds the views of the CreatCouponActivity layout into that activity's fields and clears them
 * again on unbind. The constructor finds each view by id under a root view and assigns it to the
 * target, failing at once if an id is missing or the view is not of the expected class. unbind
 * nulls the same fields. No listeners are attached here, so unbinding only drops references, and
 * it can run once per binding on the UI thread.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.decoration.R;

public class CreatCouponActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind nulls it so that a repeat call is detected.
     */
    private CreatCouponActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs, or the first required lookup throws.
     */
    @UiThread
    public CreatCouponActivity_ViewBinding(CreatCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreatCouponActivity_ViewBinding(CreatCouponActivity target, View source) {
        this.target = target;

        // Each quoted string is the field description used in the exception message when a lookup
        // fails. For example, a layout without coupon_name makes construction throw, naming field
        // 'etName'.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.ivManjian = Utils.findRequiredViewAsType(source, R.id.manjian, "field 'ivManjian'", ImageView.class);
        target.ivWumenkan = Utils.findRequiredViewAsType(source, R.id.wumenkan, "field 'ivWumenkan'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'etName'", EditText.class);
        target.tvNameLimit = Utils.findRequiredViewAsType(source, R.id.coupon_name_limit, "field 'tvNameLimit'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'etPrice'", EditText.class);
        target.rlManjian = Utils.findRequiredViewAsType(source, R.id.manjian_layout, "field 'rlManjian'", RelativeLayout.class);
        target.etLimitPrice = Utils.findRequiredViewAsType(source, R.id.limit_price, "field 'etLimitPrice'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'etNumber'", EditText.class);
        target.etCanReceive = Utils.findRequiredViewAsType(source, R.id.can_receive, "field 'etCanReceive'", EditText.class);
        target.tvTypeTime = Utils.findRequiredViewAsType(source, R.id.type_time, "field 'tvTypeTime'", TextView.class);
        target.tvTypeDays = Utils.findRequiredViewAsType(source, R.id.type_days, "field 'tvTypeDays'", TextView.class);
        target.rlLimitTimeLayout = Utils.findRequiredViewAsType(source, R.id.limit_time_layout, "field 'rlLimitTimeLayout'", RelativeLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvEndTime'", TextView.class);
        // The view at limit_days_layout must be a LinearLayout, unlike the one at
        // limit_time_layout above, which must be a RelativeLayout.
        target.rlLimitDaysLayout = Utils.findRequiredViewAsType(source, R.id.limit_days_layout, "field 'rlLimitDaysLayout'", LinearLayout.class);
        target.etDays = Utils.findRequiredViewAsType(source, R.id.days, "field 'etDays'", EditText.class);
        target.tvLastDay = Utils.findRequiredViewAsType(source, R.id.last_day, "field 'tvLastDay'", TextView.class);
        target.ivToggleWeichat = Utils.findRequiredViewAsType(source, R.id.toggle_weichat, "field 'ivToggleWeichat'", ImageView.class);
        target.etExplain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'etExplain'", EditText.class);
        target.tvExplainLimit = Utils.findRequiredViewAsType(source, R.id.active_desc_limit, "field 'tvExplainLimit'", TextView.class);
        target.tvStoreTotal = Utils.findRequiredViewAsType(source, R.id.store_total, "field 'tvStoreTotal'", TextView.class);
        target.tvStoreChoice = Utils.findRequiredViewAsType(source, R.id.store_choice, "field 'tvStoreChoice'", TextView.class);
        // listview is bound as an XLinearLayout, so the view at that id must be that class or a
        // subclass of it.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", XLinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'tvMore'", TextView.class);
        target.tvCreat = Utils.findRequiredViewAsType(source, R.id.creat, "field 'tvCreat'", TextView.class);
        // These two use the untyped lookup, so no class check is made and the fields receive a
        // plain View; tvChooseAll comes from the id cbChooseAll.
        target.llChooseAll = Utils.findRequiredView(source, R.id.llChooseAll, "field 'llChooseAll'");
        target.tvChooseAll = Utils.findRequiredView(source, R.id.cbChooseAll, "field 'tvChooseAll'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind throws
        // IllegalStateException rather than running twice.
        CreatCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor field for field; a field bound above but not nulled here would
        // stay referenced by the activity after unbind.
        target.titleBarLayout = null;
        target.ivManjian = null;
        target.ivWumenkan = null;
        target.etName = null;
        target.tvNameLimit = null;
        target.etPrice = null;
        target.rlManjian = null;
        target.etLimitPrice = null;
        target.etNumber = null;
        target.etCanReceive = null;
        target.tvTypeTime = null;
        target.tvTypeDays = null;
        target.rlLimitTimeLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rlLimitDaysLayout = null;
        target.etDays = null;
        target.tvLastDay = null;
        target.ivToggleWeichat = null;
        target.etExplain = null;
        target.tvExplainLimit = null;
        target.tvStoreTotal = null;
        target.tvStoreChoice = null;
        target.listview = null;
        target.tvMore = null;
        target.tvCreat = null;
        target.llChooseAll = null;
        target.tvChooseAll = null;
    }
}
