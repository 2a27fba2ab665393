/*
 * Entry screen for choosing an activity product. Its specs row opens a spec-choice screen, its
 * choice row opens the service-type search screen and its add row opens the goods screen. Two
 * flags taken from the intent decide what is shown and where the rows lead. The screen registers
 * for EventBus and finishes as soon as a GoodsSpecsHolder, ProductSelectionHolder or
 * MarketingItemHolder arrives, so a pick made on a screen it opened also closes this one. Leaving
 * by back press or the nav button posts CloseDialogEvent first.
 */
package com.quarinex.decoration.marketing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.utils.MenuNavigator;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.decoration.model.CloseDialogEvent;

import decoration.model.GoodsSpecsHolder;
import decoration.model.MarketingItemHolder;
import decoration.model.ProductSelectionHolder;

import annotations.Route;

@Route(path = "prechoiceproduct")
public class PreChoiceProductActivity extends BSBaseActivity {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.specs_layout)
    public RelativeLayout specsLayout;
    @BindView(R2.id.toggle)
    public ImageView imToggle;
    @BindView(R2.id.choice)
    public LinearLayout choice;
    @BindView(R2.id.tv_choice)
    public TextView tvChoice;
    @BindView(R2.id.add)
    public RelativeLayout rlAdd;

    //规格选择标记
    private boolean showSpecs;
    /**
     * Decides which spec route opens, which flag is passed to the search screen and the choice
     * row's label.
     */
    private boolean showService;

    private void finishWithResult() {
        EventBusHelper.post(new CloseDialogEvent());
        finishActivity();
    }

    /**
     * No presenter; the screen works only through clicks and events.
     */
    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_pre_choice_product;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);

        StatusBarUtils.setStatusBarColor(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "选择活动商品", null, true);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });

        // Both flags default to true when the extras are absent.
        showSpecs = getIntent().getBooleanExtra("isshowspecs", true);
        showService = getIntent().getBooleanExtra("isshowservice", true);
        initView();
    }

    private void initView() {
        if (showSpecs) {
            //显示规格选择
            specsLayout.setVisibility(View.VISIBLE);
            // Both routes are opened for a result with request code 100.
            imToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!showService) {
                        // With services hidden, the advance-sale spec route opens instead of the
                        // normal one.
                        Router.getInstance().build("specschoiceadvancdsale").navigation(PreChoiceProductActivity.this, 100);
                    } else {
                        Router.getInstance().build("specschoice").navigation(PreChoiceProductActivity.this, 100);
                    }
                }
            });
        } else {
            specsLayout.setVisibility(View.GONE);
        }
        choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passed under the key MarketingSearchV3Activity reads, although business type "1"
                // still forces it off there.
                bundle.putBoolean("showService", showService);
                Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(mContext);
            }
        });
        // Only the first tap in each second navigates; for example, taps at 0, 400 and 1200 ms
        // open the goods screen at 0 and 1200 ms.
        RxView.clicks(rlAdd).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new MenuNavigator(PreChoiceProductActivity.this).navigateToMyGoods();
            }
        });

        // Otherwise the label keeps its text from the layout.
        if (!showService){
            tvChoice.setText("选择商品");
        }
    }

    /**
     * A spec choice ends this screen as well.
     */
    public void onEventMainThread(GoodsSpecsHolder holder) {
        finishActivity();
    }

    /**
     * The search screen posts this holder for a ProductInfo pick, because it is opened from here
     * without a "from" extra.
     */
    public void onEventMainThread(ProductSelectionHolder holder) {
        finishActivity();
    }
    /**
     * Posted by the search screen for a marketing-item pick.
     */
    public void onEventMainThread(MarketingItemHolder holder) {
        finishActivity();
    }

    /**
     * Reports this screen to Monitor with the "key_refer_url" extra, or null.
     */
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.PreChoiceProductActivity", "com.quarinex.decoration.marketing.activity.PreChoiceProductActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
