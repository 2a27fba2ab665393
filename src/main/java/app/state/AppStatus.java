/*
 * Holds one process-wide mutable status integer, which is -1 until something sets it.
 */
package app.state;

public class AppStatus {
    public static int status = -1;
}
