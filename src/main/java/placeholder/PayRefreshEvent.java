package placeholder;

/**
 * Posted when the pay types of the open cashier page are to be loaded again.
 */
public class PayRefreshEvent {
}
