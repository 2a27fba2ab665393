/*
 * Shows a selectable list for one rechargeable item passed in under the "userList" extra, and
 * returns that item as the activity result along with the caller's "position" extra. onCreate
 * fills the fixed product labels and hands the item to the presenter. The submit button asks the
 * presenter to update the selection state. setResultInfo is the contract callback that packs the
 * updated item, sets RESULT_OK and finishes. Each onResume reports page entry to Monitor.
 */
package com.quarinex.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosRechargeDetailAdapter;
import com.quarinex.pos.model.PosRechargeModel;
import com.quarinex.pos.presenter.PosRechargeDetailContract;
import com.quarinex.pos.presenter.PosRechargeDetailPresenter;

import annotations.Route;

@Route(path = "rechargeDetail")
public class PosRechargeDetailActivity extends BaseRecyclerRefreshActivity<PosRechargeDetailContract.View, PosRechargeDetailPresenter, PosRechargeModel.RechargeableListBean.RechargeListBean> implements PosRechargeDetailContract.View, PosRechargeDetailContract.RechargeDetailListener {

    @BindView(5435)
    public TextView tvTitleDesc;
    @BindView(5277)
    public TextView tvName;
    @BindView(5422)
    public TextView tvSubmit;

    @Override
    public PosRechargeDetailPresenter createPresenter() {
        return new PosRechargeDetailPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // Passes this activity as the adapter's listener, since it implements the contract's
        // RechargeDetailListener.
        return new PosRechargeDetailAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        // The binding class requires tv_name, tv_submit and tv_title_desc to exist in this layout.
        return R.layout.pos_activity_write_off_detail;
    }

    @OnClick({5422})
    public void onClick(View v) {
        // Only the submit view is wired to this handler, but the id check keeps any other view
        // from triggering a selection update.
        if (v.getId() == R.id.tv_submit) {
            getPresenter().updateSelectState();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvName.setText("产品名称：单次婴儿游泳");
        tvTitleDesc.setText("产品信息");

        TitleBarUtils.setTitle(getTitleBarLayout(), this, "核销项目选择");

        // The cast expects a serializable RechargeableListBean; if the extra is missing, null is
        // passed to the presenter.
        getPresenter().setBundle((PosRechargeModel.RechargeableListBean) getIntent().getSerializableExtra("userList"));
    }

    @Override
    public void setResultInfo(PosRechargeModel.RechargeableListBean rechargeableListBean) {
        Intent intent = new Intent();
        intent.putExtra("userList", rechargeableListBean);
        // Echoes back the "position" extra this activity was started with, or 0 if there was none.
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        // The result is set before finishing so it goes out with this activity's close.
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面进入监控
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosRechargeDetailActivity",
                "com.quarinex.pos.activity.PosRechargeDetailActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
