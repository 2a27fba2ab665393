package cashier;

/**
 * Describe: 用户身份标识
 */

public interface UserIdentity {

    /**
     * Returns the uid of the user the cashier acts for.
     */
    String getUid();
}
