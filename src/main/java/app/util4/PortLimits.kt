/*
 * Holds a private constant for the highest port number.
 */
package app.util4

object PortLimits {
    private const val maxPort = 65535
}
