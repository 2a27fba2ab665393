package com.quarinex.router;

import android.content.Context;
import android.os.Bundle;

import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.NavigationCallback;
import com.quarinex.router.facade.service.DegradeService;
import com.quarinex.router.facade.service.PathReplaceService;
import com.quarinex.router.facade.template.ILogger;

/**
 * Static and instance methods here all forward to the _Router singleton; hasInit tracks whether
 * init has run.
 */
public class AbstractRouter {

    public static final String RAW_PATH = "UkFXX1BBVEg";
    /**
     * Volatile so a reset done by destroy on one thread is seen by readers on other threads.
     */
    public static volatile boolean hasInit = false;
    public static ILogger logger;

    public static boolean debuggable() {
        return _Router.debuggable();
    }

    /**
     * Set debuggable. 配置是否 debug
     */
    public static synchronized void openDebug() {
        _Router.openDebug();
    }

    /**
     * Set log. 配置是否打印日志
     */

    public static synchronized void openLog() {
        _Router.openLog();
    }

    /**
     * Print stack trace when init has error.
     * 打印堆栈消息 在初始化发生错误的时候
     */
    public static synchronized void printStackTrace() {
        _Router.printStackTrace();
    }

    /**
     * A interceptor which will be called when _Router.build(...).navigation(...) route to page fail.
     * 路由降级类
     */
    public static void setDegradeService(DegradeService degradeService) {
        // Applies to the whole process, since _Router holds it statically.
        _Router.setDegradeService(degradeService);
    }

    /**
     * Set logger.
     * 更新日志类
     */
    public static void setLogger(ILogger userLogger) {
        _Router.setLogger(userLogger);
    }

    /**
     * Router path replace
     */
    public static void setPathReplaceService(PathReplaceService service) {
        _Router.setPathReplaceService(service);
    }

    /**
     * Build postcard by path and default group
     *
     * @param path Where you go.
     */
    public Postcard build(String path) {
        return _Router.getInstance().build(path);
    }

    /**
     * Destroy router. The memory of routing table and so on will be gc. After call this method,
     * If you want to use _Router, you must be call "init" method again.
     * 销毁路由，路由表占用的内存以及等将被释放。在调用这个方法后，如果你想
     * 使用路由，您必须调用“初始化”方法
     */
    public synchronized void destroy() {
        _Router.destroy();
        // The flag is cleared only after _Router.destroy returns, so it never reads as
        // uninitialized while the tables are still held.
        hasInit = false;
    }

    @Deprecated
    public boolean kwOpenRouter(Context context, String path) {
        // Reports success only when navigation returns a non-null result; the Object returned is
        // not used any further.
        return build(path).navigation(context) != null;
    }

    /**
     * 打开路由
     *
     * @param path router path
     */
    @Deprecated
    public boolean openRouter(Context context, String path) {
        return kwOpenRouter(context, path);
    }

    /**
     * 打开路由 1.path 必须按照约定好的规则填写，得到跳转页面 2.传相应的页面参数
     *
     * @param context activity context
     * @param path    router path
     * @param bundle  page params
     */
    @Deprecated
    public boolean kwOpenRouter(Context context, String path, Bundle bundle) {
        return build(path).with(bundle).navigation(context) != null;
    }


    /**
     * 打开路由
     *
     * @param context activity context
     * @param path    router path
     * @param bundle  page params
     */
    @Deprecated
    public boolean openRouter(Context context, String path, Bundle bundle) {
        return kwOpenRouter(context, path, bundle);
    }

    /**
     * 打开路由 1.path 必须按照约定好的规则填写，得到跳转页面 2.传相应的页面参数
     *
     * @param context activity context
     * @param path    router path
     * @param bundle  page params
     */
    @Deprecated
    public boolean kwOpenRouter(Context context, String path, int enterAnim, int exitAnim, Bundle bundle) {
        // The transition is set on the postcard before navigation, so the animations belong to
        // this one jump only.
        return build(path).with(bundle).withTransition(enterAnim, exitAnim).navigation(context) != null;
    }

    /**
     * Navigation to the route with path in postcard.
     * 用callback的方式navigation
     *
     * @param context  Activity and so on.
     * @param postcard Route metas
     */
    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        // Unlike build(path).navigation, this passes the request code and callback through to
        // _Router.
        return _Router.getInstance().navigation(context, postcard, requestCode, callback);
    }
}
