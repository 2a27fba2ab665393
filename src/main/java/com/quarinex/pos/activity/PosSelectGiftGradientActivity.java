/*
 * Shows the gift-gradient selection screen for one gift rule and passes every user choice to
 * PosSelectGiftGradientPresenter. onCreate hands the presenter the rule, index, posid and uid from
 * the launching intent. The adapter reports stage and SKU taps back through the listener methods
 * here, which ask for a count when needed and then forward to the presenter. The presenter pushes
 * the total back through setPrice. Event-bus registration in onCreate is paired with
 * unregistration in onDestroy. While registered, a ReInitEvent closes the screen and a matching
 * scan result becomes the presenter's search keyword.
 */
package com.quarinex.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.CountInputCallback;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.adapter.PosSelectGiftGadientAdapter;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.event.ReInitEvent;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.presenter.PosSelectGiftGradientContract;
import com.quarinex.pos.presenter.PosSelectGiftGradientPresenter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.router.Router;

import annotations.Route;

import pricing.PriceFormatter;
import toast.ToastUtils2;

/**
 * The route path lets Router open this screen by url; the list it refreshes holds StagesBean
 * items.
 */
@Route(path = "giftselectgradient")
public class PosSelectGiftGradientActivity
        extends
        BaseRecyclerRefreshActivity<PosSelectGiftGradientContract.View, PosSelectGiftGradientPresenter, PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean>
        implements PosSelectGiftGradientContract.View, PosSelectGiftGradientContract.SelectGiftGradientListener {
    /**
     * Shows the amount from setPrice after PriceFormatter has formatted it.
     */
    @BindView(R2.id.tv_jiner)
    public TextView tvJiner;
    @BindView(R2.id.tv_ensure)
    public TextView tvEnsure;
    /**
     * Bound from the shared layout, but hidden in onCreate, so this screen shows no search bar.
     */
    @BindView(R2.id.search_layout)
    public RelativeLayout searchLayout;

    @Override
    public PosSelectGiftGradientPresenter createPresenter() {
        return new PosSelectGiftGradientPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // The adapter gets this activity as its SelectGiftGradientListener, so its stage and SKU
        // events arrive in the on* methods below.
        return new PosSelectGiftGadientAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_select_gift;
    }

    @OnClick({R2.id.tv_ensure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ensure) {
            // The only click bound here is tv_ensure; the id check keeps any other view from
            // reaching reload.
            getPresenter().reload();
        }
    }

    @Override
    public void navigate(String url, Bundle bundle, int resultCode) {
        // The resultCode argument goes on to Router's navigation call unchanged, together with the
        // bundle the presenter built.
        Router.getInstance().build(url).with(bundle).navigation(this, resultCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before any event can arrive, so the onEventMainThread handlers below take part
        // from the start.
        EventBusHelper.register(this);

        searchLayout.setVisibility(View.GONE);

        StatusBarUtils.setStatusBarBackground(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 0xFF, true);
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, "赠品梯度选择", null, true);
        // The rule is cast from a Serializable extra and is null when the extra is absent; index
        // falls back to 0.
        getPresenter().applyRule((PosGiftSaleResponse.ResultBean.RuleListBean) getIntent().getSerializableExtra("ruleListBean")
                ,  getIntent().getIntExtra("index", 0)
                , getIntent().getStringExtra("posid")
                ,getIntent().getStringExtra("uid"));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        // Uses null as the refer url when there is no intent, so the Monitor call never reads
        // extras from a null intent.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosSelectGiftGradientActivity",
                "com.quarinex.pos.activity.PosSelectGiftGradientActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * The isFinishing check stops a second ReInitEvent from calling finish again on a screen that
     * is already closing.
     */
    public void onEventMainThread(ReInitEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    public void onEventMainThread(LSScanToH5Event event) {
        // Only scans whose H5 callback is exactly "queryGift" reach the keyword; TextUtils.equals
        // also returns false for a null callback.
        if (TextUtils.equals("queryGift", event.getH5CallBack())) {
            getPresenter().setKeyword(event.getScanResult());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, so no event reaches a screen that is being
        // destroyed.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStageClicked(PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean bean, int gradientIndex, int index) {

        // Only gradient 2 asks for a count first. With input "5" the bean's dialog number becomes
        // "5" and is then forwarded; "-1" shows a toast and forwards nothing. Any other gradient
        // is forwarded at once.
        if (gradientIndex == 2) {
            PosInputDialog.newInstanceWithContentAndType("提示", "请输入数量", "", "number", new CountInputCallback() {
                @Override
                public void onConfirm(String content) {
                    // Read as a decimal, so a number too long for an int reaches the presenter's
                    // threshold check; only negative numbers are rejected, so zero is accepted.
                    if (new NotNullBigDecimal(content).signum() < 0) {
                        ToastUtils2.showToast(mContext, "销售数量不能小于0");
                        return;
                    }
                    // The text is stored as typed, not the parsed number, and the presenter
                    // receives the same bean.
                    bean.setDialogNumber(content);
                    mPresenter.onStageClicked(bean, gradientIndex, index);
                }

                @Override
                public void onCancel() {
                }
            }).show(getSupportFragmentManager(), null);
        } else {
            mPresenter.onStageClicked(bean, gradientIndex, index);
        }
    }

    @Override
    public void onClearStages() {

        // Clearing stages is left entirely to the presenter's clearSelection.
        mPresenter.clearSelection();
    }

    @Override
    public void setPrice(String price) {
        tvJiner.setText(PriceFormatter.formatPrice(price));
    }

    @Override
    public void onSkuClicked(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean bean, int position) {
        // A plain SKU tap goes to updateSku unchanged, with no count dialog.
        getPresenter().updateSku(bean, position);
    }


    @Override
    public void onSkuChanged(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean bean, int position) {

        // Unlike a tap or an add, a change always asks for the new count first and updates the SKU
        // only after it passes both checks.
        PosInputDialog.newInstanceWithContentAndType("提示", "请输入数量", "", "number", new CountInputCallback() {
            @Override
            public void onConfirm(String content) {

                // The text is parsed once, and the same value is used for both checks and for the
                // stored count.
                NotNullBigDecimal entered = new NotNullBigDecimal(content);
                if (entered.signum() < 0) {
                    ToastUtils2.showToast(mContext, "销售数量不能小于0");
                    return;
                }
                // The entered count must lie between 0 and the sku's getAmount(), both ends
                // included; a rejected value, one too long for an int too, leaves the count unchanged.
                if (entered.compareTo(new NotNullBigDecimal(bean.getAmount())) > 0){
                    ToastUtils2.showToast(mContext, "选择数量大于可赠送数量");
                    return;
                }

                // Sets the new count on the bean before updateSku, so the presenter sees the
                // changed value.
                bean.setCount2(entered.intValue());
                getPresenter().updateSku(bean, position);
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onSkuAdded(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean bean, int position) {

        // An added SKU goes to updateSku without a dialog, the same way as onSkuClicked.
        getPresenter().updateSku(bean, position);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on an OK result that carries data; cancelled or empty results leave the
        // presenter as it is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            PosSelectGiftGradientPresenter presenter = getPresenter();
            // The chosen goods row comes from the "products" extra and its type from "ValidType",
            // and both go to bindGoods.
            QueryGoodsResponse.ProductsBean.RowsBean rowsBean = (QueryGoodsResponse.ProductsBean.RowsBean) data.getSerializableExtra("products");
            String validType = data.getStringExtra("ValidType");
            presenter.bindGoods(rowsBean, validType);
        }
        // Called on every path, after the presenter has been updated.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
