/*
 * An empty class, which receivers can only tell apart by its type.
 */
package marketingevent;

public class ProductClearEvent {
}
