package app.zendevo;

/**
 *  双屏显示状态码
 **/

public interface ZendeVoStatus {

    /**
     * Codes start at 0xFF00 and rise by one per state.
     */
    int RESULT_CONNECTED = 0xFF00;//双屏连接成功

    int RESULT_DISCONNECTED = 0xFF01;//双屏连接中断

    int RESULT_ERROR = 0xFF02;//连接异常

}
