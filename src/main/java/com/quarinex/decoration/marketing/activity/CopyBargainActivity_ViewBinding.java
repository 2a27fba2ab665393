/*
 * Binds a CopyBargainActivity's layout views to its fields and sends clicks on the save view to
 * the activity's onViewClicked, then undoes both on request. The constructor finds each view by id
 * under one root view and stores it in the matching target field. It also keeps the save view in
 * tvSaveView and gives it a ClickListener. unbind releases everything once: it clears the target
 * reference first, nulls every bound field, then detaches the save listener, so a second call
 * throws.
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
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.UseCouponView;

import listener.ClickListener;

public class CopyBargainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; null here means the bindings were
     * already released.
     */
    private CopyBargainActivity target;
    /**
     * Kept apart from target.tvSave so unbind can still remove the listener after the target's
     * fields are nulled.
     */
    private View tvSaveView;

    @UiThread
    public CopyBargainActivity_ViewBinding(CopyBargainActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CopyBargainActivity_ViewBinding(final CopyBargainActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException with the quoted field name when the id
        // is missing, and the AsType form also throws on a wrong view class; one failure aborts
        // binding and leaves the later fields unset.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.section0 = Utils.findRequiredView(source, R.id.ll_section0, "field 'section0'");
        target.section1 = Utils.findRequiredView(source, R.id.ll_section1, "field 'section1'");
        target.section2 = Utils.findRequiredView(source, R.id.ll_section2, "field 'section2'");
        target.section3 = Utils.findRequiredView(source, R.id.ll_section3, "field 'section3'");
        target.llLine_spmc = Utils.findRequiredView(source, R.id.ll_line_spmc, "field 'llLine_spmc'");
        target.llLine_sptp = Utils.findRequiredView(source, R.id.ll_line_sptp, "field 'llLine_sptp'");
        target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
        target.llLine_kksl = Utils.findRequiredView(source, R.id.ll_line_kksl, "field 'llLine_kksl'");
        target.llLine_spyj = Utils.findRequiredView(source, R.id.ll_line_spyj, "field 'llLine_spyj'");
        target.llLine_kjdj = Utils.findRequiredView(source, R.id.ll_line_kjdj, "field 'llLine_kjdj'");
        target.llLine_twxq = Utils.findRequiredView(source, R.id.ll_line_twxq, "field 'llLine_twxq'");
        target.llLine_kssj = Utils.findRequiredView(source, R.id.ll_line_kssj, "field 'llLine_kssj'");
        target.llLine_jssj = Utils.findRequiredView(source, R.id.ll_line_jssj, "field 'llLine_jssj'");
        target.llLine_kjyxq = Utils.findRequiredView(source, R.id.ll_line_kjyxq, "field 'llLine_kjyxq'");
        target.llLine_kjrs = Utils.findRequiredView(source, R.id.ll_line_kjrs, "field 'llLine_kjrs'");
        target.llLine_kkcs = Utils.findRequiredView(source, R.id.ll_line_kkcs, "field 'llLine_kkcs'");
        target.llLine_sfsyzs = Utils.findRequiredView(source, R.id.ll_line_sfsyzs, "field 'llLine_sfsyzs'");
        target.llLine_thmd = Utils.findRequiredView(source, R.id.ll_line_thmd, "field 'llLine_thmd'");
        target.llLine_thsj = Utils.findRequiredView(source, R.id.ll_line_thsj, "field 'llLine_thsj'");
        // Matching is by id alone: startTime and endTime come from tv_right1 and tv_right2.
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
        // The message names both the field and the click method, so a missing tv_save is reported
        // for both.
        view = Utils.findRequiredView(source,R.id.tv_save,"field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view,R.id.tv_save,"field 'tvSave'",TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                // This target is the final constructor parameter, not the field, so clicks still
                // reach the activity after unbind clears this.target; only removing the listener
                // stops them.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CopyBargainActivity target = this.target;
        // this.target is nulled right after this check, so any repeated call fails here instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls must mirror every assignment in the constructor, or the activity keeps
        // holding a view after unbind.
        target.titleBarLayout = null;
        target.llContent = null;
        target.section0 = null;
        target.section1 = null;
        target.section2 = null;
        target.section3 = null;
        target.llLine_spmc = null;
        target.llLine_sptp = null;
        target.rvPicList = null;
        target.llLine_kksl = null;
        target.llLine_spyj = null;
        target.llLine_kjdj = null;
        target.llLine_twxq = null;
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

        // Must go through tvSaveView because target.tvSave is already null; clearing the listener
        // drops its captured activity reference.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
