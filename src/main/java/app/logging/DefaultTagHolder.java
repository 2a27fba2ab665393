/*
 * Exposes the logging library's line separator through a public static field that can be
 * reassigned.
 */
package app.logging;

import com.elvishew.xlog.internal.SystemCompat;

public class DefaultTagHolder {
    public static String lineSeparator = SystemCompat.lineSeparator;
}
