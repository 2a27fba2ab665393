/*
 * Turns a throwable into a friendly message by delegating entirely to ThrowableMessages.toMessage,
 * with no logic of its own.
 */
package error.formatting;

import errors.ThrowableMessages;

/**
 * 用于格式化throwable为友好的错误提示
 *
 */
public class DefaultThrowableFormatter implements ThrowableFormatter {

    @Override
    public String format(Throwable throwable) {
        return ThrowableMessages.toMessage(throwable);
    }
}
