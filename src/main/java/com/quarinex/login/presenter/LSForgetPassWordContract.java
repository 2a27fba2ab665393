package com.quarinex.login.presenter;

import com.quarinex.common.base.BSBaseView;

/**
 * Contract between the forgot-password screen and its presenter: the view reports outcomes, the
 * actions take raw user input.
 */
public interface LSForgetPassWordContract {

    interface View extends BSBaseView {

        /**
         * Called only after the server accepts the send-code request.
         */
        void onCodeSent();

        void onPasswordReset();


    }

    interface ForgetPassWordActions {

        /**
         * 发送验证码
         * @param mobile 手机号
         */
        void sendVerifyCode(String mobile);

        /**
         * 设置新密码
         * @param mobile 手机号
         * @param verifCode 验证码
         * @param pwd 新密码
         * @param configPwd 确认密码
         */
        void resetPassword(String mobile, String verifCode,String pwd,String configPwd);

    }

}
