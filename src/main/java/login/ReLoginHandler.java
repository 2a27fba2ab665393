package login;

/**
 * A page that can send the user back to sign in when the session has expired.
 */
public interface ReLoginHandler {
    void reLogin();
}
