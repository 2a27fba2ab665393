/*
 * Runs a password change form. onCreate disables submit and asks the presenter for system
 * parameters. The presenter answers through showPasswordRules, which shows or hides the phone and
 * SMS code rows and records whether the stricter password rule applies. Text watchers on three
 * fields enable submit only when all three are non-empty. Tapping the countdown button asks for an
 * SMS code, and onSmsCodeSent starts the countdown. Submit hands the fields to changePassword, and
 * resetPasswordForm opens the login route and closes this screen.
 */
package com.quarinex.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.common.view.countdown.CountDownButton;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;
import com.quarinex.mine.presenter.LSUpdatePassWordContract;
import com.quarinex.mine.presenter.LSUpdatePassWordPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import annotations.Route;

@Route(path = "lsupdate")
public class LSUpdatePassWordActivity extends BSBaseActivity<LSUpdatePassWordContract.View, LSUpdatePassWordPresenter>
        implements LSUpdatePassWordContract.View {

    @BindView(R.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R.id.et_new_pass)
    public ClearEditText etNewPass;
    @BindView(R.id.et_ensure_pass)
    public ClearEditText etEnsurePass;
    @BindView(R.id.tv_submit)
    public TypeFaceTextView tvSubmit;
    @BindView(R.id.et_phone_number)
    public ClearEditText etPhoneNumber;
    @BindView(R.id.btn_countdown)
    public CountDownButton countDownButton;
    @BindView(R.id.et_verification_code)
    public ClearEditText etVerificationCode;
    @BindView(R.id.ll_mobile)
    public LinearLayout llMobile;
    @BindView(R.id.ll_verification_code)
    public LinearLayout llVerificationCode;

    /**
     * False until showPasswordRules sets it, then passed to the presenter with each submit.
     */
    private boolean showPassRule;

    @Override
    public LSUpdatePassWordPresenter createPresenter() {
        return new LSUpdatePassWordPresenter();
    }

    @Override
    public void resetPasswordForm() {
        // Opens the "login" route, then finishes so Back does not return to this form.
        Router.getInstance().build("login").navigation(mContext);
        finish();
    }

    @Override
    public void onSmsCodeSent() {
        countDownButton.start();
    }

    @Override
    public void showPasswordRules(boolean containCharAndNumber, boolean needSmsVerification) {
        // Stored whether or not the hints change below, so submit always sends the latest rule.
        this.showPassRule = containCharAndNumber;
        // The phone and verification code rows are always shown or hidden together.
        if (needSmsVerification) {
            llVerificationCode.setVisibility(View.VISIBLE);
            llMobile.setVisibility(View.VISIBLE);
        } else {
            llVerificationCode.setVisibility(View.GONE);
            llMobile.setVisibility(View.GONE);
        }
        // Hints change only when the rule applies; otherwise the layout's own hints stay.
        if (containCharAndNumber) {
            etNewPass.setHint("需8～20字符，包含字母大小写和数字");
            etEnsurePass.setHint("需8～20字符，包含字母大小写和数字");
        }
    }

    @OnClick(R.id.tv_submit)
    public void changePasss() {
        // The verification code is passed as the edit text view itself, not its text, while the
        // other three values are passed as strings.
        mPresenter.changePassword(etPhone.getText().toString(), etNewPass.getText().toString(), etEnsurePass.getText().toString(),
                etVerificationCode, showPassRule);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updatepassword;
    }

    @OnClick(R.id.btn_countdown)
    public void getVerificationCode() {
        // Uses the "token" string from the intent extras, so the extras must be present or this
        // call throws.
        mPresenter.sendSmsCode(etPhoneNumber.getText().toString(), getIntent().getExtras().getString("token"));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyTitleBarStatusBar(this, titleBar, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.setupTitleBar(titleBar, this, "修改密码", null, true);
        // Stays disabled until onTextChanged sees the three watched fields non-empty.
        tvSubmit.setEnabled(false);
        // Until the presenter calls showPasswordRules, showPassRule is false and both SMS rows
        // keep their layout visibility.
        getPresenter().getSysParams();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @OnTextChanged(value = {R.id.et_phone, R.id.et_new_pass, R.id.et_ensure_pass},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only etPhone, etNewPass and etEnsurePass are checked. For example, "a", "b" and "" leave
        // submit disabled, while "a", "b" and "c" enable it even if the verification code and
        // phone number are empty.
        tvSubmit.setEnabled(!TextUtils.equals("", etPhone.getText().toString())
                && !TextUtils.equals("", etNewPass.getText().toString())
                && !TextUtils.equals("", etEnsurePass.getText().toString()));
    }

    /**
     * Bound to the same three fields but does nothing.
     */
    @OnTextChanged(value = {R.id.et_phone, R.id.et_new_pass, R.id.et_ensure_pass},
            callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Also bound to the same three fields and does nothing.
     */
    @OnTextChanged(value = {R.id.et_phone, R.id.et_new_pass, R.id.et_ensure_pass},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when there is no intent or no key_refer_url extra.
        String refer = null;
        if (getIntent() != null) {
            refer = getIntent().getStringExtra("key_refer_url");
        }
        
        // Reports entry into onResume for this class, with the referrer as the last argument.
        Monitor.onMonitorEnter(this, "com.quarinex.mine.activity.LSUpdatePassWordActivity", "com.quarinex.mine.activity.LSUpdatePassWordActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, refer);
    }

}
