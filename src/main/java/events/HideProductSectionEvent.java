/*
 * Has no fields, so receivers match on its class alone.
 */
package events;

public class HideProductSectionEvent {
}
