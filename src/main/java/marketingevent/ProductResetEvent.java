/*
 * Has no state, so an instance carries no data beyond its type.
 */
package marketingevent;

public class ProductResetEvent {
}
