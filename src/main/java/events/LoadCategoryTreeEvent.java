/*
 * Holds no state, so receivers identify it purely by its class.
 */
package events;

public class LoadCategoryTreeEvent {
}
