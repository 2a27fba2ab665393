/*
 * Fieldless class; an instance carries no data beyond its type.
 */
package app.decoration.model;

public class CloseDialogEvent {
}
