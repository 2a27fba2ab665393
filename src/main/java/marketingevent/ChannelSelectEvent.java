/*
 * Holds no fields, so an instance carries nothing beyond its own type.
 */
package marketingevent;

public class ChannelSelectEvent {
}
