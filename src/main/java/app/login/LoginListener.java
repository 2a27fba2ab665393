/*
 * Callback with two hooks, one for a login and one for a re-login.
 */
package app.login;

/**
 * 登录回调
 */
public interface LoginListener {
    void login();

    void reLogin();
}
