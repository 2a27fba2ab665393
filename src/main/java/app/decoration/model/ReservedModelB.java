/*
 * Defines an empty public class with no state or behavior.
 */
package app.decoration.model;

public class ReservedModelB {
}
