/*
 * Defines the two sides of the login screen. View declares the callbacks the screen offers, such
 * as toggling whether login is enabled, filling the inputs, reporting success or failure, and
 * listing third-party platforms. LoginActions declares the operations the screen can start:
 * password and SMS login, fetching and saving user data, handling third-party results, and logout.
 */
package com.quarinex.login.presenter;

import android.content.Intent;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.function.model.LSLoginInfoModel;

import java.util.ArrayList;

public interface LSLoginContract {

    interface View extends BSBaseView {

        /**
         * 设置登录使能
         */
        void setLoginEnabled(boolean login_enable);

        /**
         * 清空界面
         */
        void clearInputs();

        /**
         * 登录成功
         */
        void onLoginSuccess();

        /**
         * 登录失败
         */
        void onLoginFailed();

        /**
         * 显示最后选择的方式
         */
        void showLastAccount(String lastAccount);

        /**
         * 显示可以使用的第三方列表
         */
        void showThirdPartyLogins(ArrayList<LSLoginInfoModel.Platform> platforms);

        /**
         * 显示密码登录
         */
        void showPasswordLoginPage();

        /**
         * 设置输入的用户名
         */
        void setUserNameText(String lastAccount);

        /**
         * 设置输入的密码
         */
        void setPasswordText(String password);

        /**
         * Takes a user name string. It is separate from setUserNameText, which per its doc sets
         * the typed user name.
         */
        void setUserInfo(String userName);

    }

    /**
     * encryptPassword is the only member that returns a value. loginBySms takes phoneCode as an
     * int, not as text.
     */
    interface LoginActions {
        /**
         * 密码登录
         */
        void loginByPassword(String userName, String password,int loginType, String encry);

        /**
         * 短信验证码登录
         */
        void loginBySms(String mobile, int phoneCode, String smsCode);

        /**
         * 获取用户信息
         */
        void fetchUserInfo(String token);

        /**
         * 保存登录信息
         */
        void saveLoginInfo(LSLoginInfoModel loginData);

        /**
         * 处理第三方回调
         */
        void handleThirdPartyResult(Intent intent);

        /**
         * 加密密码
         */
        String encryptPassword(String passWord);

        /**
         * 退出登录
         */
        void logout();

        /**
         * 开启登录
         */
        void checkLoginState();
    }

}
