/*
 * Password reset screen, routed as "forget", where the user enters a phone number, a verification
 * code and a new password twice. The bound views are filled by
 * LSForgetPassWordActivity_ViewBinding. The two button clicks hand the field texts to
 * LSForgetPassWordPresenter. The presenter answers through the View callbacks: onCodeSent starts
 * the code button's countdown and onPasswordReset closes the screen. Each onResume reports entry
 * to Monitor along with the referring URL from the intent.
 */
package com.quarinex.login.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.common.view.countdown.CountDownButton;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.login.R;
import com.quarinex.login.R2;
import com.quarinex.login.presenter.LSForgetPassWordContract;
import com.quarinex.login.presenter.LSForgetPassWordPresenter;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "forget")
public class LSForgetPassWordActivity extends BSBaseActivity<LSForgetPassWordContract.View, LSForgetPassWordPresenter> implements LSForgetPassWordContract.View {
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R2.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R2.id.et_check_message)
    public ClearEditText etCheckMessage;
    @BindView(R2.id.et_new_pass)
    public ClearEditText etNewPass;
    @BindView(R2.id.et_ensure_pass)
    public ClearEditText etEnsurePass;
    @BindView(R2.id.tv_getVerCode)
    public CountDownButton getcheck;

    @Override
    public LSForgetPassWordPresenter createPresenter() {
        return new LSForgetPassWordPresenter();
    }

    @Override
    public void onCodeSent() {
        // Runs only when the presenter reports that the code was sent, so the countdown begins
        // after a successful request rather than on the click itself.
        this.getcheck.start();
    }


    @Override
    public void onPasswordReset() {
        finish();
    }

    @OnClick(R2.id.tv_getVerCode)
    public void getCheckCode() {
        // Passes the raw field text without trimming or checking it here.
        mPresenter.sendVerifyCode(etPhone.getText().toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses titleBar, so the view must already be bound when this line runs after
        // super.onCreate.
        StatusBarUtils.setStatusBarBackground(this, titleBar, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(titleBar, this, "忘记密码", null, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R2.id.tv_submit)
    public void submitPassWord() {
        // Sends all four texts in the order phone, code, new password, confirmation. The two
        // password entries are not compared in this class.
        mPresenter.resetPassword(etPhone.getText().toString(), etCheckMessage.getText().toString(), etNewPass.getText().toString(), etEnsurePass.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a null intent. referUrl is null when the "key_refer_url" extra is absent.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports entry into onResume, passing the class name in both name positions, an empty
        // argument array, a void return type and the referring URL.
        Monitor.onMonitorEnter(this, "com.quarinex.login.activity.LSForgetPassWordActivity", "com.quarinex.login.activity.LSForgetPassWordActivity", "onResume", false, new Object[]{}, null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
    }
}
