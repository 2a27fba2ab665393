package q7;

/**
 * Codes carried by the login event (LoginEvent.code).
 */
public class EventConstants {

    /** logged in with another account than the one before */
    public static final int TYPE_ACCOUNT_CHANGED = 1;

    /** logged in again with the same account */
    public static final int TYPE_ACCOUNT_UNCHANGED = 2;

    /** a login with this code keeps the main screen's selected tab */
    public static final int KEEP_SELECTION_CODE = TYPE_ACCOUNT_UNCHANGED;
}
