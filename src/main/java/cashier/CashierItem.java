package cashier;

/**
 * An entry of the cashier's item list; getOrder gives its position in the list.
 */
public interface CashierItem {
    int getOrder();
}
