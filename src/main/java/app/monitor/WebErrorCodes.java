/*
 * Names the WebView load-error codes -1 through -15, which match the WebViewClient ERROR_
 * constants, and defines the lower bounds of three HTTP status classes. The lookup table is filled
 * once in the static initializer, before getErrorName can run.
 */
package app.monitor;

import android.util.SparseArray;

public class WebErrorCodes {
    //http status codes class
    public static final int STATUS_SUCCESS = 200;//200, 201
    public static final int STATUS_REDIRECT = 300; //300, 301, 302
    public static final int STATUS_CLIENT_ERROR = 400; //400, 401, 403, 404

    /**
     * SparseArray keys on int without boxing, and the only entries present are the fifteen
     * negative codes put below.
     */
    private static SparseArray<String> ERROR_NAMES = new SparseArray<String>();

    static {
        ERROR_NAMES.put(-1, "ERROR_UNKNOWN");
        ERROR_NAMES.put(-2, "ERROR_HOST_LOOKUP"); // 服务器或代理主机地址查找失败(DNS解析)
        ERROR_NAMES.put(-3, "ERROR_UNSUPPORTED_AUTH_SCHEME"); // 不支持的验证方案
        ERROR_NAMES.put(-4, "ERROR_AUTHENTICATION"); // 用户授权失败
        ERROR_NAMES.put(-5, "ERROR_PROXY_AUTHENTICATION"); // 用户代理认证失败
        ERROR_NAMES.put(-6, "ERROR_CONNECT"); // 尝试连接到服务器或代理失败
        ERROR_NAMES.put(-7, "ERROR_IO"); // 无法从服务器读取或写入
        ERROR_NAMES.put(-8, "ERROR_TIMEOUT"); // 操作超时
        ERROR_NAMES.put(-9, "ERROR_REDIRECT_LOOP"); // 太多的定向方向
        ERROR_NAMES.put(-10, "ERROR_UNSUPPORTED_SCHEME"); // 不支持的URI方案
        ERROR_NAMES.put(-11, "ERROR_FAILED_SSL_HANDSHAKE"); // SSL握手失败
        ERROR_NAMES.put(-12, "ERROR_BAD_URL"); // 错误的URL导致加载对象非法
        ERROR_NAMES.put(-13, "ERROR_FILE"); // 通用文件错误
        ERROR_NAMES.put(-14, "ERROR_FILE_NOT_FOUND"); // 找不到资源文件
        ERROR_NAMES.put(-15, "ERROR_TOO_MANY_REQUESTS"); // WebView的因为尝试同时加载过多的区域导致应用程序终止所请求的新页面
    }

    /**
     * Returns the name for a mapped code; for example, -8 gives "ERROR_TIMEOUT". SparseArray.get
     * returns null for any other code, including 0 and positive HTTP statuses.
     */
    public static String getErrorName(int code) {
        return ERROR_NAMES != null ? ERROR_NAMES.get(code) : null;
    }
}
