/*
 * Declares no fields, so the type itself is the whole message.
 */
package marketingevent;

public class HideProductSectionEvent {
}
