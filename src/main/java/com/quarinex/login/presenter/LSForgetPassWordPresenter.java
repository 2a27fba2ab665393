/*
 * Drives the forgotten-password screen in two steps: sendVerifyCode checks the phone number and
 * requests a code, and resetPassword validates the code and the new password before submitting
 * them. Each request body is built as JSON, encrypted with the same embedded public key, encoded
 * to text, and stripped of line breaks before LoginApi posts it. Results come back as RxJava
 * streams. On success the view shows the server's message and then gets onCodeSent or
 * onPasswordReset. Failures go to handleCodeError or to the base class's handleThrowableConsumer.
 */
package com.quarinex.login.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import c8.PasswordChecker;

import com.alibaba.fastjson.JSON;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.BaseDataEntity2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import crypto.RsaUtil;

import network.ServiceFactory;

import app.security.Md5Util;

import core.EncodeUtils;

import tc.ApiUrls;

import app.login.api.LoginApi;

public class LSForgetPassWordPresenter extends BSBasePresenterImpl<LSForgetPassWordContract.View>
        implements LSForgetPassWordContract.ForgetPassWordActions {


    /**
     * Created once in the constructor and used by both requests.
     */
    private LoginApi api;

    public LSForgetPassWordPresenter() {
        api = ServiceFactory.createService(LoginApi.class);
    }

    /**
     * Error path for sendVerifyCode. The early return stops all view calls once the screen is
     * detached. Two specific result codes get a blocking dialog. Everything else gets a toast with
     * the exception message, or the retry text when that message is null or empty.
     */
    private void handleCodeError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoadingProgress();
        if (throwable instanceof KResultException) {
            KResultException kResultException = (KResultException) throwable;
            if (TextUtils.equals("2019801", kResultException.getCode()) || TextUtils.equals("2019802", kResultException.getCode())) {
                showErrorDialog(kResultException.getMessage());
                return;
            }
        }
        String message = throwable.getMessage();
        if (TextUtils.isEmpty(message)) {
            message = "获取验证码失败，请重新获取";
        }

        getView().showToast(message);

    }

    /**
     * Builds a dialog with only a confirm button that cannot be cancelled, so the message stays
     * until the user confirms it.
     */
    private void showErrorDialog(String message) {
        BaseConfirmDialog.Builder builder = new BaseConfirmDialog.Builder()
                .confirmText("我知道了")
                .visibleCancel(false)
                .cancelable(false)
                .message(message);


        getView().showErrorDialog(builder.build());
    }

    @Override
    @SuppressLint("CheckResult")
    public void sendVerifyCode(String mobile) {
        String realY = "";

        if (TextUtils.equals("", mobile)) {
            getView().showToast("请输入手机号");
            return;
        }

        // Requires exactly 11 digits starting with 1: "13800000000" passes, while "1380000000" (10
        // digits) and "23800000000" fail.
        if (!mobile.matches("^[1]\\d{10}$")) {
            getView().showToast("请输入正确手机号");
            return;
        }

        // The phone number is inserted as typed into a fixed JSON template, alongside constant app
        // and service codes.
        String content = String.format("{\"phoneNo\":\"%s\",\"appCode\":\"sso\",\"appServiceCode\":\"102\"}", mobile);

        try {
            byte[] encryptByte = RsaUtil.encrypt(content.getBytes(), EncodeUtils.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwnkQjzKAy8EaWwtjTyB9P0fmRoil9GM4Ny9aWaAYEs7TnPQCodDjh/ZwQhd8OSYYiKgkh5OZRosvDITcOQVlIfFviyetqBiw7YzZb8UKinKV18MvIeSQ3GpRbDesurNviWJkyCR8+HxzSVWW4u3nmXiy0w5AW3Fgr13woIO4G9QIDAQAB"));
            // Line breaks are removed from the encoded ciphertext so the body is sent as one
            // unbroken string.
            realY = EncodeUtils.encodeToString(encryptByte).replaceAll("\\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Network work runs on the io scheduler and both callbacks run on the Android main thread,
        // so the view calls inside them touch the UI from that thread.
        api.submitJsonContent(ApiUrls.sendCodePath, realY)
                .compose(handleEverythingResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseContentEntity>() {
                    @Override
                    public void accept(BaseContentEntity baseEntity) throws Exception {

                        getView().showToast(baseEntity.getMessage());
                        getView().onCodeSent();
                    }
                }, throwable -> handleCodeError(throwable));

    }

    @SuppressLint("CheckResult")
    @Override
    public void resetPassword(String mobile, String verifCode, String pwd, String configPwd) {
        String realY = "";

        if (TextUtils.equals("", mobile)) {
            getView().showToast("请输入手机号");
            return;
        }

        if (!mobile.matches("^[1]\\d{10}$")) {
            getView().showToast("请输入正确手机号");
            return;
        }

        if (TextUtils.equals("", verifCode)) {
            getView().showToast("请输入验证码");
            return;
        }

        if (TextUtils.equals("", pwd)) {
            getView().showToast("请输入新密码");
            return;
        }

        // Length is checked before character classes. "Abc123" stops here at 6 characters, while
        // "abcdefgh" passes length and goes on to hasUpperLowerAndDigit.
        if(pwd.length() < 8 || pwd.length() > 20){
            getView().showToast("新密码需8～20位");
            return;
        }

        if(!PasswordChecker.hasUpperLowerAndDigit(pwd)) {
            getView().showToast("新密码需包含字母大小写和数字");
            return;
        }

        if (TextUtils.equals("", configPwd)) {
            getView().showToast("请输入确认密码");
            return;
        }

        // The checks run in a fixed order and each returns on failure, so only the first rule that
        // fails is toasted. The confirm field is looked at only after the new password has passed
        // its own rules.
        if (!TextUtils.equals(pwd, configPwd)) {
            getView().showToast("两次输入的密码不一致");
            return;
        }
        if (PasswordChecker.isTooSimple(pwd)) {
            getView().showToast("密码过于简单，请重新设置");
            return;
        }

        // Both passwords go through Md5Util.md5 before they enter the map, while the verification
        // code and mobile number are sent as typed.
        Map<String, String> maps = new HashMap<>();
        maps.put("verifCode", verifCode);
        maps.put("mobile", mobile);
        maps.put("pwd", Md5Util.md5(pwd));
        maps.put("confirmPwd", Md5Util.md5(configPwd));

        String json = JSON.toJSONString(maps);

        try {
            byte[] encryptByte = RsaUtil.encrypt(json.getBytes(), EncodeUtils.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwnkQjzKAy8EaWwtjTyB9P0fmRoil9GM4Ny9aWaAYEs7TnPQCodDjh/ZwQhd8OSYYiKgkh5OZRosvDITcOQVlIfFviyetqBiw7YzZb8UKinKV18MvIeSQ3GpRbDesurNviWJkyCR8+HxzSVWW4u3nmXiy0w5AW3Fgr13woIO4G9QIDAQAB"));
            realY = EncodeUtils.encodeToString(encryptByte).replaceAll("\\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Failures are handed to the base presenter's handleThrowableConsumer, with a fallback
        // retry message.
        api.submitJsonForString(ApiUrls.resetPwdPath, realY)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity2<String>>() {
                    @Override
                    public void accept(BaseDataEntity2<String> baseDataEntity2) throws Exception {
                        // On success the view shows the response's msg field, then onPasswordReset
                        // returns control to the view.
                        getView().showToast(baseDataEntity2.getMsg());
                        getView().onPasswordReset();

                    }
                }, handleThrowableConsumer("修改密码失败，请重试"));

    }

}
