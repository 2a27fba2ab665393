/*
 * Central factory for the xLog pieces the app's logger is assembled from: formatters, flatteners,
 * the printer, the file writer, the file naming and the rolling rule. Most methods build a fresh
 * default object on each call. The object-formatter map and the printer come from the library's
 * DefaultsFactory. The size limit and the log tag are private constants, so every file-related
 * object shares the same values.
 */
package app.logging;

import java.util.Map;

import com.elvishew.xlog.flattener.DefaultFlattener;
import com.elvishew.xlog.flattener.Flattener;
import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.formatter.border.BorderFormatter;
import com.elvishew.xlog.formatter.border.DefaultBorderFormatter;
import com.elvishew.xlog.formatter.message.json.DefaultJsonFormatter;
import com.elvishew.xlog.formatter.message.json.JsonFormatter;
import com.elvishew.xlog.formatter.message.object.ObjectFormatter;
import com.elvishew.xlog.formatter.message.xml.DefaultXmlFormatter;
import com.elvishew.xlog.formatter.message.xml.XmlFormatter;
import com.elvishew.xlog.formatter.stacktrace.DefaultStackTraceFormatter;
import com.elvishew.xlog.formatter.stacktrace.StackTraceFormatter;
import com.elvishew.xlog.formatter.thread.DefaultThreadFormatter;
import com.elvishew.xlog.formatter.thread.ThreadFormatter;
import com.elvishew.xlog.internal.DefaultsFactory;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;
import com.elvishew.xlog.printer.file.writer.SimpleWriter;
import com.elvishew.xlog.printer.file.writer.Writer;

import error.formatting.DefaultThrowableFormatter;
import error.formatting.ThrowableFormatter;
import file.filter.FileFilter;
import file.filter.FileSizeFilter;

public class XLogFactory {
    private static final String tag = "log";
    /**
     * 1024 * 1024 = 1,048,576 bytes, the size limit handed to the FileSizeFilter.
     */
    private static final long maxFileSize = 1024 * 1024L; // 1MB

    public static Map<Class<?>, ObjectFormatter<?>> builtinObjectFormatters() {
        return DefaultsFactory.builtinObjectFormatters();
    }

    /**
     * Each call builds a new filter with the same 1,048,576-byte limit.
     */
    public static FileFilter createRollingStrategy() {
        return new FileSizeFilter(maxFileSize);
    }

    public static Writer createWriter() {
        return new SimpleWriter();
    }

    public static JsonFormatter createJsonFormatter() {
        return new DefaultJsonFormatter();
    }

    /**
     * Every log file gets the fixed name "log", so all output goes to one file name.
     */
    public static FileNameGenerator createFileNamer() {
        return new ChangelessFileNameGenerator(tag);
    }

    /**
     * This and createFlattener2 both build a DefaultFlattener, but as two separate objects.
     */
    public static Flattener createFlattener() {
        return new DefaultFlattener();
    }

    /**
     * DefaultFlattener implements Flattener2 as well, which lets the same class serve both factory
     * methods.
     */
    public static Flattener2 createFlattener2() {
        return new DefaultFlattener();
    }

    public static BorderFormatter createBorderFormatter() {
        return new DefaultBorderFormatter();
    }

    public static Printer createPrinter() {
        return DefaultsFactory.createPrinter();
    }

    public static StackTraceFormatter createStackTraceFormatter() {
        return new DefaultStackTraceFormatter();
    }

    public static ThreadFormatter createThreadFormatter() {
        return new DefaultThreadFormatter();
    }

    /**
     * Comes from the app's own error.formatting package rather than from xLog.
     */
    public static ThrowableFormatter createThrowableFormatter() {
        return new DefaultThrowableFormatter();
    }

    public static XmlFormatter createXmlFormatter() {
        return new DefaultXmlFormatter();
    }
}
