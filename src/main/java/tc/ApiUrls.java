/*
 * Two constant URLs, built when the class loads by appending gateway paths to the sso host.
 */
package tc;

import com.quarinex.common.net.host.HostUrls;

/**
 * Forgotten-password endpoints on the sso gateway.
 */
public class ApiUrls {

    public static final String sendCodePath = HostUrls.BaseHosts.ssoHost + "sso-gateway/password/sendVerifyCode.do";
    public static final String resetPwdPath = HostUrls.BaseHosts.ssoHost + "sso-gateway/password/resetPassword.do";
}
