/*
 * An empty marker event that carries no data beyond its own type.
 */
package events;

public class ImportProductEvent {
}
