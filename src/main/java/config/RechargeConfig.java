package config;

/**
 * How a service package is recharged on the recharge screen (selectRechargeRule / rechargeType).
 */
public class RechargeConfig {
    /** Not chosen yet. */
    public static final int RECHARGE_NONE = 0;
    /** By a recharge activity (the rule's price and gift). */
    public static final int RECHARGE_ACTIVITY = 1;
    /** A common recharge of an amount the cashier enters. */
    public static final int RECHARGE_COMMON = 2;
}
