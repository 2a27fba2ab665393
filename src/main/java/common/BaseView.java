package common;

/**
 * A screen that can send the user to sign in.
 */
public interface BaseView {

    /**
     * No login information: the user has to sign in.
     */
    void login();

    /**
     * The login has expired (the API said so): the user has to sign in again.
     */
    void reLogin();
}
