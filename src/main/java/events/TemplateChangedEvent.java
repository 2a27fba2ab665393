/*
 * An event with no fields; the class itself is the signal to receivers.
 */
package events;

public class TemplateChangedEvent {
}
