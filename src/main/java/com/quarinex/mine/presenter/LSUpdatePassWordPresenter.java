/*
 * Drives the change-password screen. getSysParams fetches the server rules and passes to the view
 * whether strict rules apply and whether a verification code is needed. changePassword then
 * validates the inputs locally against those rules, in a fixed order, before posting MD5 hashes of
 * the passwords. sendSmsCode requests the verification code that the change may need.
 */
package com.quarinex.mine.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.mine.api.MineApi;
import app.security.Md5Util;
import checker.PasswordChecker;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.mine.model.SyParamsResponse;
import network.ServiceFactory;
import constants.ApiPaths;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LSUpdatePassWordPresenter extends BSBasePresenterImpl<LSUpdatePassWordContract.View> implements LSUpdatePassWordContract.Presenter {

    private MineApi apiService = ServiceFactory.createService(MineApi.class);

    /**
     * The second argument is sent as the "token" field, and only when it is non-empty.
     */
    @SuppressLint("CheckResult")
    @Override
    public void sendSmsCode(String mobile, String module) {
        if (TextUtils.equals("", mobile)) {
            getView().showToast("请输入手机号");
            return;
        }

        // Accepts exactly 11 digits starting with 1, so "13800000000" passes, while "23800000000"
        // or a 10-digit number shows the error toast.
        if (!mobile.matches("^[1]\\d{10}$")) {
            getView().showToast("请输入正确手机号");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        if (!TextUtils.isEmpty(module)) {
            params.put("token", module);
        }
        apiService.postFormDataEntityB(ApiPaths.SMS_CODE, params)
                .compose(handleEverythingResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smsCodeModel -> {
                    getView().showToast(smsCodeModel.getMsg());
                    getView().onSmsCodeSent();
                }, handleThrowableConsumer("获取验证码失败，请重新获取"));
    }

    /**
     * A failure to load the rules closes the screen, because the form cannot be validated without
     * them.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getSysParams() {
        apiService.fetchSyParams(ApiPaths.SYS_PARAMS)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<SyParamsResponse>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(BaseAppEntity<SyParamsResponse> syParamsResponseBaseAppEntity) throws Exception {
                        SyParamsResponse content = syParamsResponseBaseAppEntity.getContent();
                        // An empty content or result returns without calling the view, so no rules
                        // are shown.
                        if (content == null) {
                            return;
                        }
                        SyParamsResponse.ResultBean result = content.getResult();
                        if (result == null) {
                            return;
                        }

                        // A strategy of "2" selects the strict rules, and a vcode flag of "1" asks
                        // the view to show the code input; any other value counts as false.
                        getView().showPasswordRules(TextUtils.equals(result.getPwdManagementStrategy(), "2"), TextUtils.equals(result.getPwdCheckVcode(), "1"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                        getView().finishActivity();
                    }
                });
    }

    /**
     * Checks run in this order: old password, code, new password, rules, confirmation, match. Each
     * failure shows one toast and stops.
     */
    @SuppressLint("CheckResult")
    @Override
    public void changePassword(String oldPassword, String newPassword, String confirmPassword, EditText codeEdit, boolean isStrictPasswordStrategy) {
        if (TextUtils.isEmpty(oldPassword)) {
            getView().showToast("请输入原密码");
            return;
        }

        String code = codeEdit.getText().toString();
        // Whether a code is required comes from the visibility of the EditText's parent, which
        // must be a ViewGroup, not from any flag.
        boolean isCodeInputViewVisiable = ((ViewGroup) codeEdit.getParent()).getVisibility() == View.VISIBLE;
        if (isCodeInputViewVisiable && TextUtils.isEmpty(code)) {
            getView().showToast("请输入验证码");
            return;
        }

       if (TextUtils.equals("", newPassword)) {
            getView().showToast("请输入新密码");
            return;
        }

        if (isStrictPasswordStrategy) {
            // Strict rules allow 8 to 20 characters inclusive, so a 7-character or 21-character
            // password is rejected before the complexity check.
            if (newPassword.length() < 8 || newPassword.length() > 20) {
                getView().showToast("新密码需8～20位");
                return;
            }
            if (!PasswordChecker.isComplex(newPassword)) {
                getView().showToast("新密码需包含字母大小写和数字");
                return;
            }
        } else {
            // Lenient rules set only a minimum length of 8 with no upper limit, then reject
            // passwords that PasswordChecker flags as weak.
            if (newPassword.length() < 8) {
                getView().showToast("密码不符合规则请重新输入");
                return;
            }

            if (PasswordChecker.isWeak(newPassword)) {
                getView().showToast("密码过于简单，请重新设置");
                return;
            }
        }

        if (TextUtils.equals("", confirmPassword)) {
            getView().showToast("请输入确认密码");
            return;
        }

        if (!TextUtils.equals(newPassword, confirmPassword)) {
            getView().showToast("两次输入的密码不一致");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // All three passwords are MD5-hashed with Md5Util before sending; the code is sent as
        // typed even when its input is hidden.
        params.put("oldPwd", Md5Util.md5(oldPassword));
        params.put("newPwd", Md5Util.md5(newPassword));
        params.put("confirmPwd", Md5Util.md5(confirmPassword));
        params.put("verifCode", code);
        // needCheckCode tells the server whether to verify the code, and it mirrors the visibility
        // check above.
        if (isCodeInputViewVisiable) {
            params.put("needCheckCode", "1");
        } else {
            params.put("needCheckCode", "0");
        }
        apiService.postFormDataEntity2(ApiPaths.CHANGE_PASSWORD, params)
                .compose(handleEverythingResult())
                .subscribe(stringBaseDataEntity -> {
                    if (isViewAttached()) {
                        getView().showToast(stringBaseDataEntity.getMsg());
                        // Success returns RESULT_OK with an empty Intent to the screen that
                        // started this one.
                        getView().finishActivityForResult(Activity.RESULT_OK, new Intent());
                    }
                }, handleThrowableConsumer("修改密码失败"));
    }
}
