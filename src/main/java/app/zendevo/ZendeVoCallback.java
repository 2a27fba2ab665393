package app.zendevo;

/**
 *  双屏显示状态回调接口
 **/

public interface ZendeVoCallback {

    /**
     *双屏连接成功回调
     */
     void onReady();

    /**
     *双屏事件回调
     */
     void onEvent(com.landicorp.android.eptapi.zendevo.ZendeVoEvent event);

    /**
     *双屏连接失败回调
     */
     void onError();

}
