/*
 * Runs the screen for writing off a member's service items. It keeps a header model with
 * department, cashier, member and salesman, shown in vMember, and sends searches, submit and
 * edited items to the presenter. POS settings from PrintUtil drive two choices: is_sales of 0
 * makes a salesman required, and is_print picks how handlePrint ends a write-off. The chosen
 * salesman is saved in preferences under sale_man_0 and sale_code_0, and showPrintDialog reads it
 * back while salesManChosen is set. After each write-off, resetForm clears the member, the search
 * fields and the presenter's state.
 */
package com.quarinex.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import annotations.Route;
import butterknife.BindView;
import butterknife.OnClick;

import app.shared.PrefsUtil;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosWriteOffAdapter;
import com.quarinex.pos.dialog.PosSaleManDialog;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosHeadWriteOffModel;
import com.quarinex.pos.model.PosWriteOffModel;
import com.quarinex.pos.model.SalesInfo;
import com.quarinex.pos.presenter.PosWriteOffContract;
import com.quarinex.pos.presenter.PosWriteOffPresenter;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.pos.view.PosWriteHeadView;
import com.quarinex.router.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import listener.ConfirmDialogListener;
import util.DensityUtil;
import guard.ActionGuard;

@Route(path = "afterverification")
public class PosWriteOffActivity extends BaseRecyclerRefreshActivity<PosWriteOffContract.View, PosWriteOffPresenter, PosWriteOffModel.UsableListBean>
        implements PosWriteOffContract.View, PosWriteOffContract.WriteOffListener {
    /**
     * Header state shown by vMember. It is created in onCreate, so every method that touches it
     * needs onCreate to have run first.
     */
    private PosHeadWriteOffModel headModel;
    @BindView(R.id.v_member)
    public PosWriteHeadView vMember;
    /**
     * The last dialog built by showSalesManDialog. Its callbacks dismiss it through this field,
     * and getSalesManDialog exposes it to other classes.
     */
    private PosSaleManDialog salesManDialog;

    @BindView(R.id.search_edit_1)
    public EditText search_edit_1;
    @BindView(R.id.search_edit_2)
    public EditText search_edit_2;
    @BindView(R.id.search_1)
    public TextView search_1;

    /**
     * Fills in the department and cashier in the header, running its body through ActionGuard with
     * this activity. If POS settings are missing, it shows a toast and finishes the activity
     * instead. When is_sales is 0 and no salesman is set yet, it also asks the presenter for
     * system parameters.
     */
    private void fillHeadInfo(){
        ActionGuard.INSTANCE.withAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if(PrintUtil.getPosSettingModel()==null){
                    showToast("参数设置失败");
                    finishActivity();
                    // Returning here skips the header writes below, which read the same settings
                    // object.
                    return null;
                }
                if(PrintUtil.getPosSettingModel() !=null && PrintUtil.getPosSettingModel().getIs_sales() == 0  && TextUtils.isEmpty(headModel.getSaleMan())) {
                    getPresenter().getSystemParams();
                }
                headModel.setDeptName(PrintUtil.getPosSettingModel().getDeptName());
                headModel.setCashierMan(LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
                vMember.setDate(headModel);
                return null;
            }
        }).start(this,null);
    }

    @Override
    public void showMemberInfo(MemberLoginInfo info) {
        headModel.setMemberName(TextUtils.isEmpty(info.getReal_name()) ? info.getNick_name() : info.getReal_name());
        headModel.setMemberPhone(info.getMobile_num());
        vMember.setDate(headModel);
    }

    /**
     * Puts the screen back in its start state once a write-off ends. All three name fields are set
     * to empty, so the nickname fallback in showMemberInfo also writes an empty name. The
     * presenter is reset before showPrintDialog runs. That call either restores the saved salesman
     * or clears it and, when is_sales is 0, reopens the salesman dialog.
     */
    public void resetForm() {
        MemberLoginInfo info=new MemberLoginInfo();
        info.setReal_name("");
        info.setMobile_num("");
        info.setNick_name("");
        getPresenter().resetWriteOff();
        showMemberInfo(info);
        showPrintDialog();
        clearSearchInput();  //清空查询条件
    }

    @Override
    public PosWriteOffPresenter createPresenter() {
        return new PosWriteOffPresenter();
    }

    @Override
    public void showLoading() {
        showLoadingProgress();
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
    }

    @Override
    public void clearSearchInput() {
        search_edit_1.setText("");
        search_edit_2.setText("");
    }

    /**
     * False until setPrintEnabled sets it. In showPrintDialog it decides whether the saved
     * salesman is kept or cleared.
     */
    private boolean salesManChosen;

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void setPrintEnabled(boolean isSelected) {
        this.salesManChosen = isSelected;
        showPrintDialog();
    }


    public void showSalesManDialog(){
        String title = "营业员登录";
        String hint = "请输入营业员工号/手机号";
        String loading = "text";
        // The dialog is kept in salesManDialog so both callbacks below can dismiss it.
        salesManDialog = PosSaleManDialog.create(title, hint, loading, this, this, new PosSaleManDialog.ResultCallback() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                salesManDialog.dismiss();
            }

            @Override
            public void onResult(DialogFragment dialogFragment, SalesInfo info, String errorMessage) {
                // On success, the name and code are saved so showPrintDialog can restore them
                // after a reset. The header is then updated, and the presenter applies the
                // salesman to the items. On failure, only the error is shown and the dialog stays
                // open.
                if (info != null) {
                    PrefsUtil.putString("sale_man_0",info.getName());
                    PrefsUtil.putString("sale_code_0",info.getCode()+"");
                    headModel.setSaleMan(info.getName());
                    vMember.setDate(headModel);
                    salesManDialog.dismiss();
                    getPresenter().applySaleManToItems();
                }else{
                    showToast(errorMessage);
                }
            }
        });
        salesManDialog.show(getSupportFragmentManager(),null);
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new PosWriteOffAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_write_off;
    }

    @Override
    public void getPrinteTextFinish() {
        resetForm();
    }

    @Override
    public void handlePrint() {
        if(PrintUtil.getPosSettingModel()==null){
            return;
        }
        if(PrintUtil.getPosSettingModel().getIs_print() == 0){ //直接打印
            getPresenter().getPrinteText();
        }else if(PrintUtil.getPosSettingModel().getIs_print() == 1){ //不打印
            resetForm();
        }else if(PrintUtil.getPosSettingModel().getIs_print() == 2){ //提示打印
            // Confirming fetches the print text. Cancelling resets the form at once.
            BaseConfirmDialog.newInstance("是否打印?", true, new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    getPresenter().getPrinteText();
                }

                @Override
                public void onCancel() {
                    resetForm();
                }
            }).show(getSupportFragmentManager(), "");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The keys userList and position match those that
            // PosWriteOffDetailActivity.setResultInfo puts in its result. The position defaults to
            // 0 when absent.
            PosWriteOffModel.UsableListBean bean = (PosWriteOffModel.UsableListBean)data.getSerializableExtra("userList");
            int position = data.getIntExtra("position",0);
            getPresenter().writeOffItem(bean,position);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemSelected(PosWriteOffModel.UsableListBean bean,int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userList", bean);
        bundle.putInt("position", position);
        Router.getInstance().build("verificationdetail")
                .with(bundle)
                .navigation(this, 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        // headModel must exist before the header work below, since all of it writes into this
        // object. The bound view fields get listeners here, so they must already be bound at this
        // point.
        headModel = new PosHeadWriteOffModel();
        StatusBarUtils.setStatusBar(this,
                getTitleBarLayout(),
                R.drawable.bzui_titlebar_background,
                255,
                true);
        // The settings icon in the title bar is 50 dp wide. Tapping it re-runs fillHeadInfo to
        // reload the header from the current settings.
        TitleBarUtils.applyTitleBarBackPress(getTitleBarLayout(), this, "服务项目核销", new ImageTitleAction(R.drawable.ls_sz) {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                return new ViewGroup.LayoutParams(DensityUtil.dp2px(50.0F),ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                refreshHeadInfo(PosWriteOffActivity.this);
            }
        }, true);

        vMember.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSalesManDialog();
            }
        });
        search_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both search inputs are passed as raw text. clearSearchInput empties them again
                // after each reset.
                getPresenter().onPrintResult(search_edit_1.getText().toString(),search_edit_2.getText().toString());
            }
        });
        getPresenter().getOrderNumber();
        // With a department code already in settings, the header is filled directly. Otherwise
        // fillHeadInfo runs, which finishes the activity when settings are missing.
        if(PrintUtil.getPosSettingModel() !=null && !TextUtils.isEmpty(PrintUtil.getPosSettingModel().getDeptCode())) {
            getPresenter().getSystemParams();
            headModel.setDeptName(PrintUtil.getPosSettingModel().getDeptName());
            headModel.setCashierMan(LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
            vMember.setDate(headModel);
        }else{
            fillHeadInfo();
        }
    }

    /**
     * Static entry point to the private fillHeadInfo, for code that holds an activity instance.
     */
    public static void refreshHeadInfo(PosWriteOffActivity activity){
        activity.fillHeadInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing with the register call in onCreate.
        EventBusHelper.unregister(this);
    }

    /**
     * These static accessors hand other classes the private header model, salesman dialog and
     * presenter of a given activity.
     */
    public static PosHeadWriteOffModel getHeadModel(PosWriteOffActivity activity){
        return activity.headModel;
    }
    public static PosSaleManDialog getSalesManDialog(PosWriteOffActivity activity) {
        return activity.salesManDialog;}
    public static ExBasePresenter getBasePresenter(PosWriteOffActivity activity){
        return activity.mPresenter;
    }

    /**
     * With salesManChosen set, this restores the saved salesman name into the header. Otherwise it
     * clears the saved name and code and the header's salesman. When is_sales is 0, it then opens
     * the salesman dialog so a new salesman must be chosen.
     */
    @Override
    public void showPrintDialog() {
        if(salesManChosen){
            String name = PrefsUtil.getString("sale_man_0");
            String code = PrefsUtil.getString("sale_code_0");
            headModel.setSaleMan(name);
            vMember.setDate(headModel);
        }else{
            PrefsUtil.putString("sale_man_0","");
            PrefsUtil.putString("sale_code_0","");
            headModel.setSaleMan("");
            vMember.setDate(headModel);

            if (PrintUtil.getPosSettingModel() !=null && PrintUtil.getPosSettingModel().getIs_sales() == 0) {
                showSalesManDialog();
            }
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View v){
        if(v.getId() == R.id.tv_submit){
            getPresenter().refreshPrintState();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // The refer URL extra is read only when an intent exists, and is null otherwise. It is
        // passed as the last Monitor argument.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosWriteOffActivity", "com.quarinex.pos.activity.PosWriteOffActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
