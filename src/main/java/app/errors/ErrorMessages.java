/*
 * Fixed Chinese user-facing messages for empty response data, parse failures, bad requests and
 * network errors.
 */
package app.errors;

public class ErrorMessages {
    /**
     * 接口数据为空
     */
    public static final String MESSAGE_1 = "接口数据为空";

    /**
     * 数据解析异常
     */
    public static final String MESSAGE_2 = "数据解析异常";

    /**
     * 请求出错（参数、url）
     */
    public static final String MESSAGE_3 = "请求出错（参数、url）";

    /**
     * 网络异常，请检查您的网络
     */
    public static final String MESSAGE_4 = "网络异常，请检查您的网络";

}
