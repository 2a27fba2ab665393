/*
 * A marker event with no data; subscribers match on its type alone.
 */
package event;

public class ReloadDataEvent {
}
