/*
 * Declares one shared platform code; interface fields are implicitly public, static and final.
 */
package app.constants2;

public interface PlatformConstants {

    String platformCode = "PU";
}
