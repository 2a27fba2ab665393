/*
 * Shows a static screen explaining group buying: the title bar is set up, then a fixed four-step
 * text (create, start or join, complete, refund on expiry) is put into the content view, and no
 * data is loaded or saved.
 */
package com.quarinex.decoration.marketing.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

import annotations.Route;

/**
 * Explains group buying to the merchant (route "join_group_guide"): how a group is opened, joined
 * and completed.
 */
@Route(path = "join_group_guide")
public class JoinGroupGuideActivity extends BSBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_join_group_guide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarLayout titleBar = findViewById(R.id.title_bar);
        TitleBarUtils.initTitleBar(titleBar, this, "拼团玩法", null, true);
        TextView content = findViewById(R.id.tv_content);
        // The steps are joined with newline characters, so each step shows on its own line in the
        // text view.
        content.setText("1. 商家创建拼团活动并设置成团人数与拼团价；\n"
                + "2. 顾客发起拼团或加入他人的团，按拼团价下单支付；\n"
                + "3. 有效期内达到成团人数即拼团成功，商家发货；\n"
                + "4. 到期未成团的订单自动退款。");
    }

    @Override
    public ExBasePresenter createPresenter() {
        // No presenter is created because nothing on this screen is fetched or saved.
        return null;
    }
}
