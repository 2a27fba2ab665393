/*
 * Takes a tag and a message and discards both.
 */
package app.input;

/**
 * 空实现的日志工具。
 */
public class NoopLogger {

    public static void log(String tag, String msg) {
        // 空实现
    }
}
