/*
 * Declares no methods; implementing it only adds the type.
 */
package view;

public interface MarketingBaseView {
}
