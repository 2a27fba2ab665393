package errors;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a throwable into the text written to the log: its stack trace, causes included.
 */
public class ThrowableMessages {

    public static String toMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}
