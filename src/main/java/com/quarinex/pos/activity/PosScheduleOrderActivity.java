/*
 * Lists suspended orders handed in by the caller and returns the first selected one as the
 * activity result. onCreate reads the "posid", "source" and "diaoDanResponse" extras and passes
 * them to the presenter, which feeds the adapter. Submit scans the adapter's rows for a selected
 * bean. With no selection it shows a toast and stays open; otherwise it finishes with RESULT_OK
 * and the bean under "suspend_model". Status bar styling is set on create and reapplied on each
 * resume, followed by a Monitor page-entry report.
 */
package com.quarinex.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosScheduleOrderAdapter;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.presenter.PosScheduleOrderContract;
import com.quarinex.pos.presenter.PosScheduleOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import annotations.Route;

@Route(path = "scheduleorder")

public class PosScheduleOrderActivity extends BaseRecyclerRefreshActivity<PosScheduleOrderContract.View, PosScheduleOrderPresenter, DiaoDanResponse.SuspendListBean> implements PosScheduleOrderContract.View, PosScheduleOrderContract.ScheduleOrderListener {
    /**
     * Set from the "posid" extra in onCreate and then passed to the presenter.
     */
    private String posId;


    @Override
    public PosScheduleOrderPresenter createPresenter() {
        return new PosScheduleOrderPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // Passes this activity as the adapter's listener, since it implements
        // ScheduleOrderListener.
        return new PosScheduleOrderAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        // The binding class requires a view with id submit in this layout.
        return R.layout.pos_activity_select_goods;
    }

    @OnClick({4992})
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            DiaoDanResponse.SuspendListBean suspendListBean=null;
            // Selection state lives on the beans in the adapter's data list, so the scan reads
            // them directly; the cast relies on createRecyclerAdapter returning a
            // PosScheduleOrderAdapter.
            List<DiaoDanResponse.SuspendListBean> list = ((PosScheduleOrderAdapter)getRecyclerAdapter()).getDataList();
            // The first selected row wins. For example, with rows A (unselected), B (selected) and
            // C (selected), B is returned and C is ignored.
            for(DiaoDanResponse.SuspendListBean l:list){
                if(l.isSelect()){
                    suspendListBean=l;
                    break;
                }
            }
            // An empty list or no selected row gives a toast and leaves the screen open with no
            // result set.
            if(suspendListBean==null){
                ToastUtils.showShort("请选择数据");
                return;
            }
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            // The result carries the bean under "suspend_model" inside a Bundle attached to the
            // intent.
            bundle.putSerializable("suspend_model",suspendListBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finishActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarBackground(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.setupTitleBar(getTitleBarLayout(), this, "调单",null, true);
        posId=getIntent().getStringExtra("posid");
        String source = getIntent().getStringExtra("source");
        // Unchecked cast of the serialized list; it is null if the extra is absent.
        ArrayList<DiaoDanResponse.SuspendListBean> diaodan = (ArrayList<DiaoDanResponse.SuspendListBean>) getIntent().getSerializableExtra("diaoDanResponse");

        getPresenter().setOrderData(posId,source,diaodan);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Light status bar mode is reapplied on every resume, not only at creation.
        StatusBarUtils.setLightMode(this);
        // 页面进入监控
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosScheduleOrderActivity",
                "com.quarinex.pos.activity.PosScheduleOrderActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
