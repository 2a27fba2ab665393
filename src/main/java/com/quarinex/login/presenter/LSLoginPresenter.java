/*
 * Drives the login screen: it checks a phone number and a password or SMS code, RSA-encrypts the
 * request and sends it through LoginApi, then moves the view through the outcome. After a password
 * login, a password-expiry query and a strength check run, and either may show a change-password
 * dialog before handleLoginSuccess. A verify-code login goes to handleLoginSuccess directly.
 * Either path stops early to show a third-party account list when the response carries one.
 * handleLoginSuccess stores the mobile, fills LoginSessionCache, starts statistics, fires
 * background role and parameter queries and posts a login event. The mobile, password, platform
 * and identity fields persist between calls, so loginBySms reuses the last validated credentials,
 * and doPasswordLogin needs fetchUserInfo to have set the identity first.
 */
package com.quarinex.login.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.shared.PrefsUtil;
import utils.StringUtil;

import app.flutter.FlutterBroadcaster;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dralezo.bririrex.BehaviorTracker;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.LoginDataEntity;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.LogoutEvent;
import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.login.model.LSUserRoleDeptModel;
import com.quarinex.login.model.PasswordExpireInfo;
import com.quarinex.login.model.SyParamsResponse;
import com.quarinex.router.Router;
import com.quarinex.router.enums.RouteType;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.NavCallback;
import com.quarinex.statistics.client.KWTrackClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q7.EventConstants;
import config.AppConfig;
import core.EncodeUtils;
import crypto.RsaUtil;
import app.security.Md5Util;
import listener.ConfirmDialogListener;
import app.login.api.LoginApi;
import network.ServiceFactory;
import provider.ValueProvider;
import api.ApiPaths;

/**
 * Several asynchronous callbacks below check isViewAttached before touching the view, because a
 * response can arrive after the screen is gone. The synchronous checks in validateAndLogin call
 * getView directly.
 */
public class LSLoginPresenter extends BSBasePresenterImpl<LSLoginContract.View>
        implements LSLoginContract.LoginActions {

    /**
     * Created once in the constructor and shared by every request method below.
     */
    private LoginApi apiService;
    /**
     * Mobile and password from the last call that passed validation. loginBySms sends them again
     * with a new platform number, and checkPasswordStrength and its dialog read them after the
     * response.
     */
    private String mobile;
    private String password;
    /**
     * Platform chosen for the account. It is cleared whenever validateAndLogin sees a mobile that
     * differs from the stored one, and loginByVerifyCode also sends it as the outer _platform_num.
     */
    private String platformNum;
    /**
     * Set by fetchUserInfo and Base64-encoded into the password request. doPasswordLogin calls
     * getBytes on it, so it must be set before any password login.
     */
    private String loginIdentity;
    /**
     * Starts true and is recomputed in handleLoginSuccess. It chooses the event type in
     * saveLoginInfo and decides whether the cached store code is cleared.
     */
    private boolean mobileChanged = true;
    /**
     * Overwritten from the "launch" extra in handleThirdPartyResult. Together with mobileChanged
     * it decides whether saveLoginInfo enables login on the view.
     */
    private boolean launchedFromIntent = true;
    /**
     * Filled from preferences by logout and compared with each new login mobile. While it is still
     * null, TextUtils.equals returns false, so the first login counts as a changed account.
     */
    public String savedMobile;

    public LSLoginPresenter() {
        this.apiService = ServiceFactory.createService(LoginApi.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void checkLoginState() {
        if (!isViewAttached()) {
            return;
        }
        // Nothing is checked here beyond attachment; the password page is always the starting
        // page.
        getView().showPasswordLoginPage();
    }

    // ==================== Login Logic ====================

    @Override
    public void loginByPassword(String mobile, String password, int checkCodeType, String validateCode) {
        // The stored platformNum field is passed instead of a parameter, so a platform chosen
        // through an earlier loginBySms is kept while the mobile stays the same.
        validateAndLogin(mobile, password, platformNum, checkCodeType, validateCode);
    }

    @Override
    public void loginBySms(String platformNum, int checkCodeType, String validateCode) {
        // An empty platform number is ignored silently and leaves the field unchanged.
        if (TextUtils.isEmpty(platformNum)) {
            return;
        }
        this.platformNum = platformNum;
        // Reuses the mobile and password stored by the last validated call, so this only retries
        // the same account with the chosen platform. Before any valid login both are null, and
        // validateAndLogin stops at the phone-number prompt.
        validateAndLogin(mobile, password, platformNum, checkCodeType, validateCode);
    }

    // ==================== Private Login Methods ====================

    @SuppressLint("CheckResult")
    private void validateAndLogin(String mobile, String password, String platformNum, int checkCodeType, String validateCode) {
        // The checks run in order, and each failure shows one toast and returns, so only the first
        // problem is reported.
        if (TextUtils.isEmpty(mobile)) {
            getView().showToast("请输入手机号");
            return;
        }
        // Accepts exactly 11 digits starting with 1. For example, "13800001111" passes, while
        // "1380000111" (10 digits) and "23800001111" are rejected.
        if (!mobile.matches("^[1]\\d{10}$")) {
            getView().showToast("请输入正确手机号");
            return;
        }
        // With checkCodeType 1 the password argument carries the SMS code, so an empty value
        // prompts for the code instead. Any other type returns here without a toast.
        if (TextUtils.isEmpty(password)) {
            if (checkCodeType == 0) {
                getView().showToast("请输入密码");
            } else if (checkCodeType == 1) {
                getView().showToast("请输入验证码");
            }
            return;
        }
        // Only the password login also needs the separate validateCode.
        if (checkCodeType == 0 && TextUtils.isEmpty(validateCode)) {
            getView().showToast("请输入验证码");
            return;
        }

        // a different account drops the previously chosen platform
        if (!TextUtils.equals(this.mobile, mobile)) {
            // Both the field and the local copy are cleared, so the request goes out with no
            // platform. On the first validated call this.mobile is still null, so the platform is
            // cleared then too.
            this.platformNum = "";
            platformNum = "";
        }

        // The fields are stored only after validation passes, so rejected input never replaces
        // saved credentials.
        this.mobile = mobile;
        this.password = password;

        // Any type other than 0 or 1 passes validation but sends nothing.
        if (checkCodeType == 0) {
            doPasswordLogin(mobile, password, platformNum, validateCode);
        } else if (checkCodeType == 1) {
            loginByVerifyCode(mobile, password, platformNum);
        }
    }

    /**
     * Puts the login fields in a map, with the password as an MD5 hash and the identity, app code
     * and service code Base64-encoded. fastjson serializes the map, which is then RSA-encrypted
     * with the embedded Base64 key, Base64-encoded again and stripped of line breaks. A success
     * leads to checkSsoUsers and then queryPasswordExpire, while a failure leads to onLoginError.
     */
    @SuppressLint("CheckResult")
    private void doPasswordLogin(String mobile, String password, String platformNum, String validateCode) {
        Map<String, String> params = new HashMap<>(2);
        params.put("loginMobile", mobile);
        params.put("password", Md5Util.md5(password));
        params.put("loginSourceCode", "app");
        params.put("identity", EncodeUtils.base64Encode(loginIdentity.getBytes()));
        params.put("appCode", EncodeUtils.base64Encode("retailapp".getBytes()));
        params.put("appServiceCode", EncodeUtils.base64Encode("login".getBytes()));
        params.put("vCodeId", validateCode);
        // The platformNum key is left out entirely when no platform has been chosen.
        if (!TextUtils.isEmpty(platformNum)) {
            params.put("platformNum", platformNum);
        }

        // If encryption throws, the stack trace is printed and the request is still sent with this
        // empty string.
        String enData = "";
        try {
            // RSA-encrypt the request and send it Base64-encoded
            enData = EncodeUtils
                    .base64Encode(RsaUtil.encrypt(
                            JSON.toJSONString(params).getBytes(), EncodeUtils
                                    .base64Decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwnkQjzKAy8EaWwtjTyB9P0fmRoil9GM4Ny9aWaAYEs7TnPQCodDjh/ZwQhd8OSYYiKgkh5OZRosvDITcOQVlIfFviyetqBiw7YzZb8UKinKV18MvIeSQ3GpRbDesurNviWJkyCR8+HxzSVWW4u3nmXiy0w5AW3Fgr13woIO4G9QIDAQAB"))).replaceAll("\\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // doOnSubscribe sits below subscribeOn, so it runs on the subscribing thread when the call
        // starts and shows the loading indicator there. The result is delivered on the main
        // thread.
        apiService.loginWithPassword(ApiPaths.loginPasswordUrl, enData)
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showLoadingProgress();
                    }
                })
                .map(new Function<LoginDataEntity<LSLoginInfoModel>, LSLoginInfoModel>() {
                    @Override
                    public LSLoginInfoModel apply(LoginDataEntity<LSLoginInfoModel> t) throws Exception {
                        // Unwraps the response so that the subscriber receives only the login
                        // model.
                        return t.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LSLoginInfoModel>() {
                    @Override
                    public void accept(LSLoginInfoModel model) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // 检测第三方登录用户
                        if (LSLoginPresenter.this.checkSsoUsers(model)) {
                            // A non-empty SSO list ends the flow with a chooser. Otherwise the
                            // expiry query runs before the login is finished, and the loading
                            // indicator stays up until checkPasswordStrength hides it.
                            getView().hideLoadingProgress();
                            getView().showThirdPartyLogins(model.getSsoUserVoList());
                        } else {
                            queryPasswordExpire(model);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the password request uses onLoginError, with its special code
                        // handling.
                        onLoginError(throwable);
                    }
                });
    }

    /**
     * Builds the request JSON by filling a fixed template with String.format. The inner request
     * holds the mobile, the code and the platform, and the outer _platform_num comes from the
     * field. From validateAndLogin both platform values are the same. The value from the password
     * slot arrives here as the verify code. The request is encrypted like in doPasswordLogin and
     * posted through loginWithPassword to the verify-code URL.
     */
    @SuppressLint("CheckResult")
    private void loginByVerifyCode(String mobile, String validateCode, String platformNum) {
        String enData = "";
        try {
            // On an encryption failure the stack trace is printed and the request is sent with an
            // empty body.
            enData = EncodeUtils
                    .base64Encode(RsaUtil.encrypt(
                            String.format("{\"request\":{\"appCode\":\"retailapp\",\"appServiceCode\":\"login\",\"loginSourceCode\":\"app\",\"sourceType\":\"1\",\"loginMobile\":\"%s\",\"verifyCode\":\"%s\",\"platformNum\":\"%s\"},\"_platform_num\":\"%s\"}",
                                    mobile, validateCode, platformNum, this.platformNum).getBytes(), EncodeUtils
                                    .base64Decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwnkQjzKAy8EaWwtjTyB9P0fmRoil9GM4Ny9aWaAYEs7TnPQCodDjh/ZwQhd8OSYYiKgkh5OZRosvDITcOQVlIfFviyetqBiw7YzZb8UKinKV18MvIeSQ3GpRbDesurNviWJkyCR8+HxzSVWW4u3nmXiy0w5AW3Fgr13woIO4G9QIDAQAB"))).replaceAll("\\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        apiService.loginWithPassword(ApiPaths.loginVerifyCodeUrl, enData)
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showLoadingProgress();
                    }
                })
                .map(new Function<LoginDataEntity<LSLoginInfoModel>, LSLoginInfoModel>() {
                    @Override
                    public LSLoginInfoModel apply(LoginDataEntity<LSLoginInfoModel> t) throws Exception {
                        return t.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LSLoginInfoModel>() {
                    @Override
                    public void accept(LSLoginInfoModel model) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // 检测第三方登录用户
                        if (LSLoginPresenter.this.checkSsoUsers(model)) {
                            getView().hideLoadingProgress();
                            getView().showThirdPartyLogins(model.getSsoUserVoList());
                        } else {
                            // Unlike the password path, no expiry or strength check runs; the
                            // stored mobile goes straight to the post-login flow.
                            proceedLoginFlow(LSLoginPresenter.this.mobile, model, false);
                        }
                    }
                }, handleThrowableConsumer("登录失败"));
    }

    // ==================== Login Callbacks ====================

    @Override
    public void saveLoginInfo(LSLoginInfoModel model) {
        // Runs last in handleLoginSuccess. It sends "platformLogin" with no payload to the Flutter
        // side and posts a LoginEvent keyed by the context's hash code. For example, if the mobile
        // is unchanged and launch is false, the event type is unchanged and setLoginEnabled
        // receives false.
        FlutterBroadcaster.send("platformLogin", null);
        int eventType = mobileChanged ? EventConstants.TYPE_ACCOUNT_CHANGED : EventConstants.TYPE_ACCOUNT_UNCHANGED;
        EventBusHelper.post(new LoginEvent(getView().provideContext().hashCode(), eventType));
        getView().setLoginEnabled(mobileChanged || launchedFromIntent);
    }

    @Override
    public void handleThirdPartyResult(Intent intent) {
        // A null intent leaves launchedFromIntent as it was.
        if (intent == null) {
            return;
        }
        // A missing extra reads as false, which also posts a LogoutEvent for the view's id.
        launchedFromIntent = intent.getBooleanExtra("launch", false);
        if (!launchedFromIntent) {
            EventBusHelper.post(new LogoutEvent(getView().provideId()));
        }
        // Navigates to the route with the view's context. onLost does nothing, so a missing route
        // has no visible effect.
        Router.getInstance().build("entry_udesk_chat").navigation(getView().provideContext(), new NavCallback() {
            @Override
            public void onFound(Postcard postcard) {
                if (postcard.getType() == RouteType.PROVIDER) {
                    postcard.getProvider();
                }
            }

            @Override
            public void onLost(Postcard postcard) {
            }
        });
    }

    @Override
    public String encryptPassword(String password) {
        // When the password is empty, url stays null, and that null is what gets passed to
        // buildUrl or returned.
        String url = null;
        if (!TextUtils.isEmpty(password)) {
            String appCode = EncodeUtils.base64Encode("retailapp".getBytes());
            String appServiceCode = EncodeUtils.base64Encode("login".getBytes());
            // Appends the Base64 of the argument as identity, plus the Base64 app and service
            // codes. For example, "ab" gives identity=YWI=.
            url = ApiPaths.identityUrl
                    + "identity="
                    + EncodeUtils.base64Encode(password.getBytes())
                    + "&appCode=" + appCode
                    + "&appServiceCode=" + appServiceCode;
        }
        // When Internal or its WebViewProvider is missing, the plain URL is returned without the
        // provider's processing.
        WebViewProvider provider = null;
        if (Internal.getInstance() != null) {
            provider = Internal.getInstance().getWebViewProvider();
        }
        if (provider != null) {
            return provider.buildUrl(url, false);
        }
        return url;
    }

    @Override
    public void logout() {
        // Reads the mobile that handleLoginSuccess stored under "user_mobile". It becomes the
        // baseline for mobileChanged on the next login and is shown in the view when not empty.
        this.savedMobile = PrefsUtil.getString("user_mobile", "");
        if (!TextUtils.isEmpty(savedMobile)) {
            getView().setUserInfo(savedMobile);
        }
    }

    @Override
    public void fetchUserInfo(String identity) {
        // Only stores the identity; doPasswordLogin reads it later, and no request is made here.
        loginIdentity = identity;
    }

    // ==================== SMS ====================

    @SuppressLint("CheckResult")
    public void sendSmsCode(String mobile) {
        String enData = "";
        // Uses the same phone rules as validateAndLogin, so an 11-digit number starting with 1 is
        // required before anything is sent.
        if (TextUtils.equals("", mobile)) {
            getView().showToast("请输入手机号");
            return;
        }
        if (!mobile.matches("^[1]\\d{10}$")) {
            getView().showToast("请输入正确手机号");
            return;
        }
        // The phone number is placed into a fixed JSON template and encrypted with the same
        // embedded key as the login requests. On an encryption failure, enData stays empty.
        String request = String.format("{\"phoneNo\":\"%s\",\"appCode\":\"retailapp\",\"appServiceCode\":\"login\"}", mobile);
        try {
            enData = EncodeUtils
                    .base64Encode(RsaUtil.encrypt(
                            request.getBytes(), EncodeUtils
                                    .base64Decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwnkQjzKAy8EaWwtjTyB9P0fmRoil9GM4Ny9aWaAYEs7TnPQCodDjh/ZwQhd8OSYYiKgkh5OZRosvDITcOQVlIfFviyetqBiw7YzZb8UKinKV18MvIeSQ3GpRbDesurNviWJkyCR8+HxzSVWW4u3nmXiy0w5AW3Fgr13woIO4G9QIDAQAB"))).replaceAll("\\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No loading indicator is shown for this call. On success the view shows the sent toast
        // and receives onLoginSuccess, and failures go to onSmsSendError.
        apiService.submitJsonContent(ApiPaths.sendSmsUrl, enData)
                .compose(handleEverythingResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseContentEntity>() {
                    @Override
                    public void accept(BaseContentEntity baseContentEntity) throws Exception {
                        getView().showToast("短信发送成功");
                        getView().onLoginSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onSmsSendError(throwable);
                    }
                });
    }

    // ==================== Password Expire ====================

    @SuppressLint("CheckResult")
    private void queryPasswordExpire(final LSLoginInfoModel model) {
        // Reached only after a password login whose response had no SSO list. A null model ends
        // the flow here.
        if (model == null) {
            return;
        }

        // Concatenating with "" turns a null getter into the text "null" rather than dropping the
        // key.
        Map<String, String> queryCond = new HashMap<>(2);
        queryCond.put("userId", "" + model.getUserId());
        queryCond.put("token", "" + model.getToken());
        queryCond.put("platformNum", "" + model.getPlatformNum());
        queryCond.put("loginSourceCode", "app");
        // The condition map is serialized and nested as a string value, so the body is JSON that
        // contains JSON text, for example {"queryCond":"{\"userId\":\"42\",...}"}.
        String cond = JSON.toJSONString(queryCond);
        JSONObject params = new JSONObject();
        params.put("queryCond", cond);
        String enData = params.toJSONString();

        apiService.checkPasswordExpire(ApiPaths.queryPasswordExpireUrl, enData)
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseAppEntity<PasswordExpireInfo>, PasswordExpireInfo.Result>() {
                    @Override
                    public PasswordExpireInfo.Result apply(BaseAppEntity<PasswordExpireInfo> t) throws Exception {
                        // In RxJava 2, returning null from map raises an error. Missing content
                        // therefore reaches the error consumer and ends in checkPasswordStrength
                        // with null, the same as a failed query.
                        if (t.getContent() == null) {
                            return null;
                        }
                        return t.getContent().getResult();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PasswordExpireInfo.Result>() {
                    @Override
                    public void accept(PasswordExpireInfo.Result result) throws Exception {
                        checkPasswordStrength(result, model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed query still finishes the login with a null result instead of
                        // stopping it.
                        checkPasswordStrength(null, model);
                    }
                });
    }

    /**
     * Decides whether the login is interrupted by a change-password dialog. After hiding the
     * loading indicator and caching the platform and model, it checks in this order: a null result
     * proceeds; a strategy type other than "0" shows the server message; a password shorter than 8
     * shows the low-security message; anything else proceeds. For example, "Passw0rd" (8
     * characters) proceeds, while "abc1234" (7) gets the dialog.
     */
    private void checkPasswordStrength(PasswordExpireInfo.Result result, final LSLoginInfoModel model) {
        // Turns a null password into "", so the length check below cannot throw; an empty value
        // then counts as too short.
        if (TextUtils.isEmpty(password)) {
            password = "";
        }

        if (!isViewAttached()) {
            return;
        }

        getView().hideLoadingProgress();
        // The platform and model are cached before any dialog, so LoginSessionCache holds them
        // while the user decides.
        LoginSessionCache.getInstance().setPlatformNum(model.getPlatformNum());
        // 全局缓存
        LoginSessionCache.getInstance().setCacheLoginInfo(model);
        // Confirm sends the user to the last-account screen with the token, and cancel finishes
        // the login with isFromSsoList set to true. When the cancel button is hidden and the
        // dialog cannot be dismissed, only confirm remains.
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLastAccount(model.getToken());
            }

            @Override
            public void onCancel() {
                proceedLoginFlow(mobile, model, true);
            }
        };
        boolean typeLength = StringUtil.isEmpty(password) || password.length() < 8;

        // Without a result the login proceeds, whatever the password length.
        if (result == null) {
            proceedLoginFlow(mobile, model, false);
            return;
        }

        // Any value other than "0", including null, shows the server's message, and then the
        // length check is never reached.
        if (!TextUtils.equals(result.getPwdStrategyType(), "0")) {
            // strategy "2" forces the change
            boolean hideCancel = TextUtils.equals(result.getPwdStrategyType(), "2");
            BaseConfirmDialog.Builder builder = new BaseConfirmDialog.Builder()
                    .confirmText("去修改")
                    .cancelText("稍后再说")
                    .visibleCancel(!hideCancel)
                    .cancelable(!hideCancel)
                    .message(result.getPwdStrategyMsg())
                    .listener(listener);
            getView().showErrorDialog(builder.build());
        } else if (typeLength) {
            // 密码长度限制
            boolean hideCancel = TextUtils.equals(result.getPwdManagementStrategy(), "2");
            BaseConfirmDialog.Builder builder = new BaseConfirmDialog.Builder()
                    .confirmText("去修改")
                    .cancelText("稍后再说")
                    .visibleCancel(!hideCancel)
                    .cancelable(!hideCancel)
                    .message("尊敬的用户，您的账号安全级别过低，请及时修改密码！")
                    .listener(listener);
            getView().showErrorDialog(builder.build());
        } else {
            proceedLoginFlow(mobile, model, false);
        }
    }

    // ==================== Post-Login Flow ====================

    @SuppressLint("CheckResult")
    private void proceedLoginFlow(String mobile, LSLoginInfoModel model, boolean isFromSsoList) {
        // Every finished login, from either request path or the dialog's cancel, runs through here
        // into handleLoginSuccess.
        handleLoginSuccess(mobile, model);
    }

    // ==================== Error Handlers ====================

    private void onLoginError(Throwable throwable) throws Exception {
        // For code "2001607", a single-button dialog appears that clears the inputs on confirm.
        // Any other error shows a toast and returns to the password page.
        getView().hideLoadingProgress();
        if (throwable instanceof KResultException) {
            KResultException kresultException = (KResultException) throwable;
            if (TextUtils.equals("2001607", kresultException.getCode())) {
                showErrorMessage(kresultException.getMessage());
                return;
            }
        }
        // A throwable without a message falls back to the generic login-failed text.
        String message = throwable.getMessage();
        if (TextUtils.isEmpty(message)) {
            message = "登录失败";
        }
        getView().showToast(message);
        getView().showPasswordLoginPage();
    }

    private void onSmsSendError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        // The two codes below show the server message in a single-button dialog that cannot be
        // dismissed and has no listener. Every other error only shows a toast.
        getView().hideLoadingProgress();
        if (throwable instanceof KResultException) {
            KResultException kresultException = (KResultException) throwable;
            if (TextUtils.equals("2019801", kresultException.getCode())
                    || TextUtils.equals("2019802", kresultException.getCode())) {
                BaseConfirmDialog.Builder builder = new BaseConfirmDialog.Builder()
                        .confirmText("我知道了")
                        .visibleCancel(false)
                        .cancelable(false)
                        .message(kresultException.getMessage());
                getView().showErrorDialog(builder.build());
                return;
            }
        }
        String message = throwable.getMessage();
        if (TextUtils.isEmpty(message)) {
            message = "获取验证码失败，请重新获取";
        }
        getView().showToast(message);
    }

    // ==================== Login Response Handlers ====================

    private boolean checkSsoUsers(LSLoginInfoModel model) {
        // A null model counts as having no SSO users, so the caller goes on to the normal flow.
        if (model == null) {
            return false;
        }
        if (model.getSsoUserVoList() != null
                && !model.getSsoUserVoList().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * The order matters. The mobile is saved and attached first. Statistics start after the
     * platform is cached. The model is cached before the role query so the cache has it even if
     * that query fails. saveLoginInfo runs last because it reads mobileChanged.
     */
    private void handleLoginSuccess(String mobile, LSLoginInfoModel model) {
        PrefsUtil.putString("user_mobile", mobile);
        model.setMobile(mobile);
        // Compares against savedMobile from logout. For example, if savedMobile is "13800001111"
        // and the same number logs in, the result is false and the cached store code is kept.
        mobileChanged = !TextUtils.equals(savedMobile, mobile);
        LoginSessionCache.getInstance().setPlatformNum(model.getPlatformNum());
        initStatistics();

        LoginSessionCache.getInstance().setLsLoginInfoModel(model);

        if (mobileChanged) {
            LoginSessionCache.getInstance().clearStoreCode();
        }

        // Both queries run in the background without waiting; saveLoginInfo is posted before they
        // answer.
        fetchUserRoles(model);
        fetchSyParams();
        BehaviorTracker.Tracker.getInstance().track(new BririRexModel("登录", null, null));
        saveLoginInfo(model);
    }

    // ==================== Dialog ====================

    private void showErrorMessage(String message) {
        BaseConfirmDialog.Builder builder = new BaseConfirmDialog.Builder()
                .confirmText("确定")
                .visibleCancel(false)
                .cancelable(false)
                .message(message)
                .listener(new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().clearInputs();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        getView().showErrorDialog(builder.build());
    }

    @SuppressLint("CheckResult")
    private void fetchSyParams() {
        // All three keys are requested in one comma-separated paramKey value.
        Map<String, String> params = new HashMap<>();
        params.put("paramKey", "isMaterialShare,onlineMall,isWeWorkShare");
        // No result handler is composed here, so the subscriber gets the raw BaseAppEntity and
        // checks each level for null itself.
        apiService.querySyParams(HostUrls.queryParamsByKeyUrl, params)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseAppEntity<SyParamsResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<SyParamsResponse> syParamsResponseBaseAppEntity) throws Exception {
                        if (syParamsResponseBaseAppEntity != null
                                && syParamsResponseBaseAppEntity.getContent() != null
                                && syParamsResponseBaseAppEntity.getContent().getResult() != null) {
                            SyParamsResponse.ResultBean resultBean = syParamsResponseBaseAppEntity.getContent().getResult();
                            // Only the text "1" counts as enabled. The online-mall value is stored
                            // unchanged in both the preferences and the cache.
                            SharedPreferenceHelper.putBoolean("support_material_share", TextUtils.equals(resultBean.getIsMaterialShare(), "1"));
                            SharedPreferenceHelper.putString("online_mall", resultBean.getOnlineMall());
                            LoginSessionCache.getInstance().setOnlineMall(resultBean.getOnlineMall());
                            LoginSessionCache.getInstance().setWeWorkShare(TextUtils.equals(resultBean.getIsWeWorkShare(), "1"));
                        } else {
                            // Missing content writes the defaults, false and "", so values from an
                            // earlier login are overwritten.
                            SharedPreferenceHelper.putBoolean("support_material_share", false);
                            SharedPreferenceHelper.putString("online_mall", "");
                            LoginSessionCache.getInstance().setOnlineMall("");
                            LoginSessionCache.getInstance().setWeWorkShare(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request resets the same four values as missing content.
                        SharedPreferenceHelper.putBoolean("support_material_share", false);
                        SharedPreferenceHelper.putString("online_mall", "");
                        LoginSessionCache.getInstance().setOnlineMall("");
                        LoginSessionCache.getInstance().setWeWorkShare(false);
                    }
                });
    }

    // ==================== Role & Dept ====================

    @SuppressLint("CheckResult")
    private void fetchUserRoles(LSLoginInfoModel model) {
        // handleLoginSuccess sets the mobile just before this call, so this check only stops an
        // empty mobile or a null model.
        if (model == null || TextUtils.isEmpty(model.getMobile())) {
            return;
        }

        // Null or empty values are sent as "". The user id is Base64-encoded with line breaks
        // removed.
        String num = model.getPlatformNum();
        num = TextUtils.isEmpty(num) ? "" : num;
        String userId = model.getUserId();
        userId = TextUtils.isEmpty(userId) ? "" : userId;
        String siteToken = model.getToken();
        siteToken = TextUtils.isEmpty(siteToken) ? "" : siteToken;

        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", num);
        params.put("mobile", model.getMobile());
        params.put("siteUserId", EncodeUtils.base64Encode(userId.getBytes()).replaceAll("\\n", ""));
        params.put("siteToken", siteToken);

        apiService.queryUserRoleDept(ApiPaths.userRoleUrl, params)
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseContentEntity<LSUserRoleDeptModel>>() {
                    @Override
                    public void accept(BaseContentEntity<LSUserRoleDeptModel> roleBaseContentEntity) throws Exception {
                        // Without content or a department list, the model keeps the values cached
                        // by handleLoginSuccess.
                        if (roleBaseContentEntity.getContent() == null) {
                            return;
                        }
                        LSUserRoleDeptModel.LSUserRoleDeptResult role = roleBaseContentEntity.getContent().getResult();
                        if (role == null || role.getDeptList() == null || role.getDeptList().isEmpty()) {
                            return;
                        }
                        boolean hasBelong = false;
                        boolean shopManagerFlag = false;
                        String defaultDeptCode = role.getBelongingDeptCode();
                        String deptName = role.getBelongingDeptName();
                        StringBuffer stringBuffer = new StringBuffer();
                        List<String> saveRoles = new ArrayList<>();

                        for (LSUserRoleDeptModel.LSUserDeptDetail detail : role.getDeptList()) {
                            if (detail == null) {
                                continue;
                            }
                            // Entries with no role code or role name are skipped entirely,
                            // including for the department fallback and both flags.
                            if (TextUtils.isEmpty(detail.getRoleCode())
                                    || TextUtils.isEmpty(detail.getRoleName())) {
                                continue;
                            }
                            // Each distinct role code is URL-encoded and followed by "|". For
                            // example, roles a, b, a give "a|b|".
                            if (!saveRoles.contains(detail.getRoleCode())) {
                                saveRoles.add(detail.getRoleCode());
                                stringBuffer.append(Uri.encode(detail.getRoleCode()));
                                stringBuffer.append("|");
                            }
                            // Without a belonging department, the first usable entry supplies both
                            // the department code and the department name.
                            if (TextUtils.isEmpty(defaultDeptCode)) {
                                defaultDeptCode = detail.getDeptCode();
                                deptName = detail.getDeptName();
                            }
                            // The shop-manager flag is set only when a "default_shop_manager" role
                            // sits in the belonging department itself.
                            if (!TextUtils.isEmpty(role.getBelongingDeptCode())
                                    && TextUtils.equals(role.getBelongingDeptCode(),
                                    detail.getDeptCode())
                                    && TextUtils.equals(detail.getRoleCode(),
                                    "default_shop_manager")) {
                                shopManagerFlag = true;
                            }

                            // A belonging code of "000" never counts as a match, even if a
                            // department carries that code.
                            if (!TextUtils.isEmpty(role.getBelongingDeptCode())
                                    && !TextUtils.equals(role.getBelongingDeptCode(),
                                    "000")
                                    && TextUtils.equals(detail.getDeptCode(),
                                    role.getBelongingDeptCode())) {
                                hasBelong = true;
                            }
                        }
                        // These setters change the cached model in place. The mobile is replaced
                        // by the one from the role response.
                        model.setDeptListContainBelongDeptCode(hasBelong);
                        model.setShopManagerFlag(shopManagerFlag);
                        model.setDeptCode(defaultDeptCode);
                        model.setDeptName(deptName);
                        model.setCompanyName(role.getCompanyName());
                        model.setName(role.getName());
                        model.setMobile(role.getMobile());
                        model.setPicUrl(role.getHeadPicUrl());
                        // Caches the model again along with the joined role string.
                        LoginSessionCache.getInstance().setLsLoginInfoModel(model);
                        LoginSessionCache.getInstance().setUserRoleDept(stringBuffer.toString());
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored, and the model stays as handleLoginSuccess cached it.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    // ==================== Stats ====================

    private void initStatistics() {
        if (!isViewAttached()) {
            return;
        }

        String platformNum = LoginSessionCache.getInstance().getPlatformNum();
        if (!TextUtils.isEmpty(platformNum)) {
            platformNum = LoginSessionCache.getInstance().getPlatformNum();
        }
        // The device id serves as the app secret. The auth provider reads the cached model's code
        // on every call and returns "" when none is cached. handleLoginSuccess caches the model
        // right after this call, so later reads see it.
        KWTrackClient kwTrackClient = new KWTrackClient.Builder(UVBaseApplication.instance)
                .setAppId(AppConfig.getConfig("trackAppId"))
                .setAppSecret(ScreenUtil.getDeviceId(getView().provideContext()))
                .setServiceKey(HostUrls.flowSendUrl)
                .setDebug(false)
                .setEnableStats(true)
                .setAuthProvider(new ValueProvider() {
                    @Override
                    public String getValue() {
                        if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null) {
                            return "";
                        }
                        return LoginSessionCache.getInstance().getLsLoginInfoModel().getCode();
                    }
                })
                .build();
        // Registered on Internal, so each successful login replaces the track client.
        Internal.getInstance().setTrackClient(kwTrackClient);
    }
}
