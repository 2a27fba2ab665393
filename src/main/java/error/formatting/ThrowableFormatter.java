package error.formatting;

import com.elvishew.xlog.formatter.Formatter;

/**
 * 用于格式化throwable为友好的错误提示
 *
 */
public interface ThrowableFormatter extends Formatter<Throwable> {
}
