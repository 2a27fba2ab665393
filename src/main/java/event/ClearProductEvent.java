/*
 * Has no fields, so receivers recognise it by its class alone.
 */
package event;

public class ClearProductEvent {
}
