package constants;

/**
 * Request codes of the POS screens that are started for a result.
 */
public class PosRequestCodes {
    /** Virtual-service return: choosing the sale to return. */
    public static final int VS_RETURN_SALE_SELECT = 2101;
    /** Virtual-service recharge: choosing the recharge rules. */
    public static final int VS_RECHARGE_SELECT = 2102;
}
