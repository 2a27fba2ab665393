/*
 * Lets the user adjust one service package before it is written off. The package arrives as the
 * userList extra, is handed to the presenter, and its sub-items are listed. Adapter callbacks set
 * a salesman or a count on a single sub-item, editing that bean in place and redrawing the list.
 * Submit asks the presenter to validate. setResultInfo then returns the package under RESULT_OK,
 * with the position it was given, and closes the screen.
 */
package com.quarinex.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import annotations.Route;
import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosWriteOffDetailAdapter;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.dialog.PosSaleManDialog;
import com.quarinex.pos.model.PosWriteOffModel;
import com.quarinex.pos.model.SalesInfo;
import com.quarinex.pos.presenter.PosWriteOffDetailContract;
import com.quarinex.pos.presenter.PosWriteOffDetailPresenter;

import callback.CountInputCallback;

@Route(path = "verificationdetail")
public class PosWriteOffDetailActivity extends BaseRecyclerRefreshActivity<PosWriteOffDetailContract.View, PosWriteOffDetailPresenter,PosWriteOffModel.UsableListBean.ItemListBean>
        implements PosWriteOffDetailContract.View, PosWriteOffDetailContract.WriteOffDetailListener {

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_title_desc)
    public TextView tvTitleDesc;

    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    @Override
    public String getPkgType() {
        // Delegates to the presenter, which holds the package set in onCreate.
        return getPresenter().getPkgType();
    }

    @Override
    public PosWriteOffDetailPresenter createPresenter() {
        return new PosWriteOffDetailPresenter();
    }

    @Override
    public void onItemChecked(PosWriteOffModel.UsableListBean.ItemListBean bean) {
        PosSaleManDialog.create("营业员", "请输入营业员工号/手机号", "text", this, this, new PosSaleManDialog.ResultCallback() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onResult(DialogFragment dialogFragment, SalesInfo info, String errorMessage) {
                if (info != null) {
                    bean.setSaleMan(info.getName());
                    bean.setSaleManId(""+info.getCode());
                    getRecyclerAdapter().notifyDataSetChanged();
                }else{
                    showToast(errorMessage);
                }
            }
        }).show(getSupportFragmentManager(),null);
    }

    @Override
    public void onItemUnchecked(PosWriteOffModel.UsableListBean.ItemListBean bean) {
        // The dialog is prefilled with the current count as text.
        PosInputDialog.newInstanceWithContentAndType("消费次数", "请输入消费次数", bean.getCount() + "", "number", new CountInputCallback() {

            @Override
            public void onConfirm(String input) {
                // Integer.valueOf throws NumberFormatException when the input is empty or not an
                // integer.
                bean.setCount(Integer.valueOf(input));
                getRecyclerAdapter().notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new PosWriteOffDetailAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_write_off_detail;
    }

    @Override
    public void setResultInfo(PosWriteOffModel.UsableListBean bean) {
        Intent data = new Intent();
        data.putExtra("userList",bean);
        data.putExtra("position",getIntent().getIntExtra("position",0));
        setResult(Activity.RESULT_OK,data);
        finishActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarUtils.applyTitleBar(getTitleBarLayout(), this, "核销项目选择");
        PosWriteOffModel.UsableListBean bean = (PosWriteOffModel.UsableListBean) getIntent().getSerializableExtra("userList");
        // The package must be on the presenter before getName is read for the product name line.
        getPresenter().setBundle(bean);
        tvName.setText("产品名称："+ getPresenter().getName());
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View v){
        // Submit only asks the presenter to validate. Returning the result happens through
        // setResultInfo.
        if(v.getId() == R.id.tv_submit){
            getPresenter().validateSubmit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosWriteOffDetailActivity", "com.quarinex.pos.activity.PosWriteOffDetailActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
