/*
 * An empty event whose type is the whole message; it carries no data.
 */
package event;

public class GroupBuyingSubmitEvent {
}
