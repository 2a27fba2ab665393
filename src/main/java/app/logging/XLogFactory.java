package app.logging;

import java.util.Map;

import app.callback.DefaultStringArrayCallback;
import app.callback.StringArrayCallback;
import border.BorderPrinter;
import border.DefaultBorderPrinter;
import buffer.BufferPrinter;
import buffer.DefaultBufferPrinter;
import crash.CrashPrinter;
import crash.DefaultCrashPrinter;
import error.formatting.DefaultThrowableFormatter;
import error.formatting.ThrowableFormatter;
import file.filter.FileFilter;
import file.filter.FileSizeFilter;
import filename.DefaultFileNamer;
import filename.FileNamer;
import flatten.DefaultFlattener;
import flatten.Flattener;
import flatten.LogLevelFilter;
import formatter.DefaultFormatter;
import formatter.Formatter;
import interceptor.Interceptor;
import logger.Logger;
import tag.DefaultTagFormatter;
import tag.TagFormatter;

/**
 * Every method builds a new instance on each call; nothing is cached or shared between callers.
 */
public class XLogFactory {
    private static final String tag = "log";
    /**
     * 1024 * 1024L = 1,048,576 bytes. The L suffix makes the product a long.
     */
    private static final long maxFileSize = 1024 * 1024L; // 1MB

    public static Map<Class<?>, Interceptor<?>> getInterceptors() {
        return com.elvishew.xlog.internal.a_2.get().a();
    }

    /**
     * Files are rolled by size once they reach maxFileSize.
     */
    public static FileFilter createRollingStrategy() {
        return new FileSizeFilter(maxFileSize);
    }

    public static StringArrayCallback createFilePrinter() {
        return new DefaultStringArrayCallback();
    }

    public static Formatter createFormatter() {
        return new DefaultFormatter();
    }

    public static FileNamer createFileNamer() {
        // The file namer gets the fixed tag "log".
        return new DefaultFileNamer(tag);
    }

    /**
     * This and createFlattener both build a DefaultFlattener, but as two separate objects.
     */
    public static LogLevelFilter createLogLevelFilter() {
        return new DefaultFlattener();
    }

    public static Flattener createFlattener() {
        return new DefaultFlattener();
    }

    public static BorderPrinter createBorderPrinter() {
        return new DefaultBorderPrinter();
    }

    public static Logger createLogger() {
        return com.elvishew.xlog.internal.a_2.get().b();
    }

    public static BufferPrinter createBufferPrinter() {
        return new DefaultBufferPrinter();
    }

    public static CrashPrinter createCrashPrinter() {
        return new DefaultCrashPrinter();
    }

    public static ThrowableFormatter createWriterPrinter() {
        return new DefaultThrowableFormatter();
    }

    public static TagFormatter createTagFormatter() {
        return new DefaultTagFormatter();
    }
}
