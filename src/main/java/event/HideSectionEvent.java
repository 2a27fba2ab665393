/*
 * Carries nothing, so only its class tells a receiver what happened.
 */
package event;

public class HideSectionEvent {
}
