/*
 * Empty, and a separate type from event.ClearProductEvent even though it shares that name.
 */
package events;

public class ClearProductEvent {
}
