/*
 * Marker interface with no members, so implementing it adds nothing.
 */
package common;

public interface BaseModel {
}
