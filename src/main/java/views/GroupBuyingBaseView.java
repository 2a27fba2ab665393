/*
 * Declares no methods; implementing it only adds the type.
 */
package views;

public interface GroupBuyingBaseView {
}
