/*
 * Central entry point of the router. init stores the application and has LogisticsCenter load all
 * route tables, after which getInstance hands out one shared instance. A caller builds a Postcard
 * from a path, which a PathReplaceService may rewrite, then calls navigation. navigation asks
 * LogisticsCenter.completion to resolve the destination class and type. Unless the postcard is on
 * the green channel, the interceptor service set by afterInit runs first; then _navigation starts
 * an activity, returns a provider or creates a fragment. A route that cannot be resolved goes to
 * the caller's callback or, when there is none, to the global degrade service.
 */
package com.quarinex.router;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quarinex.router.core.InterceptorServiceImpl;
import com.quarinex.router.core.LogisticsCenter;
import com.quarinex.router.exception.InitException;
import com.quarinex.router.exception.NoRouteFoundException;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.InterceptorCallback;
import com.quarinex.router.facade.callback.NavigationCallback;
import com.quarinex.router.facade.service.DegradeService;
import com.quarinex.router.facade.service.InterceptorService;
import com.quarinex.router.facade.service.PathReplaceService;
import com.quarinex.router.facade.template.ILogger;
import com.quarinex.router.thread.DefaultPoolExecutor;
import com.quarinex.router.util.DefaultLogger;
import com.quarinex.router.util.RouterUtils;
import com.quarinex.router.util.TextUtils;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Router manager
 */
@SuppressWarnings("unused")
final class _Router {

    /**
     * Public and replaceable through setLogger. openLog and printStackTrace only switch flags on
     * the logger that is current at that moment, so a logger set later keeps its own settings.
     */
    public static ILogger logger = new DefaultLogger("KRouter::");
    /**
     * Read by navigation to decide whether a missing route is logged, and by destroy, which
     * refuses to reset unless this is true.
     */
    private static volatile boolean debuggable = false;

    /**
     * Created lazily by getInstance with double-checked locking; volatile so a thread never sees a
     * partly built instance.
     */
    private volatile static _Router instance = null;
    /**
     * Set by init and cleared only by destroy; getInstance throws while it is false.
     */
    private volatile static boolean hasInit = false;
    private volatile static ThreadPoolExecutor executor = DefaultPoolExecutor.getInstance();
    /**
     * Holds the Application from init; _navigation falls back to it when it is called with a null
     * context.
     */
    private static Context mContext;

    /**
     * Only assigned in afterInit, so afterInit must run before navigating any postcard that is not
     * on the green channel.
     */
    private static InterceptorService interceptorService;
    private static DegradeService degradeService;                           // Global degrade service

    /**
     * When set, build passes every non-empty path through it before making the Postcard.
     */
    private static PathReplaceService pathReplaceService;                   // Global path replace service

    private _Router() {
    }

    /**
     * Log switch.
     */
    public static synchronized void openLog() {
        logger.showLog(true);
        logger.info("KRouter::", "Router openLog");
    }

    /**
     * Stack trace switch.
     */
    public static synchronized void printStackTrace() {
        logger.showStackTrace(true);
        logger.info("KRouter::", "Router printStackTrace");
    }

    /**
     * Init, it must be call before used router.
     */
    public static synchronized boolean init(Application application) {
        mContext = application;
        // The application context, not the Application itself, is handed to LogisticsCenter
        // together with the shared pool. The tables are loaded before hasInit is set, so
        // getInstance cannot succeed on a half-loaded router.
        LogisticsCenter.init(mContext.getApplicationContext(), executor);
        logger.info("KRouter::", "Router init success!");
        hasInit = true;

        // Always returns true; nothing here reports a failed load.
        return true;
    }

    /**
     * Init instance.
     */
    public static void afterInit() {
        interceptorService = new InterceptorServiceImpl();
    }

    /**
     * Set router Logger.
     *
     * @param userLogger
     */
    public static void setLogger(ILogger userLogger) {
        // A null logger is ignored, so the current one stays in place.
        if (null != userLogger) {
            logger = userLogger;
        }
    }

    /**
     * Set degrader.
     *
     * @param service
     */
    public static void setDegradeService(DegradeService service) {
        // Null is accepted and turns global degrade handling off, since navigation checks for null
        // before using it.
        degradeService = service;
    }

    /**
     * Set {@link PathReplaceService}
     *
     * @param pathReplaceService service
     */
    public static void setPathReplaceService(PathReplaceService pathReplaceService) {
        _Router.pathReplaceService = pathReplaceService;
    }

    /**
     * Get instance of router. A
     * All feature U use, will be starts here.
     */
    public static _Router getInstance() {
        // Throws InitException until init has run, and again after destroy clears hasInit.
        if (!hasInit) {
            throw new InitException("RouterCore::Init::Invoke init(context) first!");
        } else {
            if (instance == null) {
                synchronized (_Router.class) {
                    if (instance == null) {
                        instance = new _Router();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Use router to build postcard by path.
     *
     * @param path raw path
     */
    public Postcard build(String path) {
        // An empty path skips the replace service and yields a Postcard built without a path.
        if (TextUtils.isEmpty(path)) {
            return new Postcard();
        } else {
            if (pathReplaceService != null) {
                path = pathReplaceService.forString(path);
            }
            return new Postcard(path);
        }
    }

    /**
     * Use router to navigation.
     *
     * @param context should be activity
     */
    public Object navigation(final Context context, final Postcard postcard, final int requestCode, final NavigationCallback callback) {
        // A postcard without a path returns null at once, with no callback and no degrade
        // handling.
        if (android.text.TextUtils.isEmpty(postcard.getPath())) {
            return null;
        }
        try {
            // completion fills in destination, type and extras. Only NoRouteFoundException is
            // caught here, so other exceptions from it, such as a failed provider init, reach the
            // caller.
            LogisticsCenter.completion(context, postcard);
        } catch (NoRouteFoundException ex) {
            if (debuggable()) {
                // Show friendly tips for user.
                logger.warning("KRouter::", ex.getMessage());
            }

            if (callback != null) {
                // Navigation over.
                callback.onLost(postcard);
            } else {    // No callback for this invoke, then we use the global degrade service.
                // Without a callback, the degrade service is asked only when one is set and the
                // path passes RouterUtils.isValidHost or is an asset URL per URLUtil. Otherwise
                // the loss shows only as the null returned below.
                if (degradeService != null && (RouterUtils.isValidHost(postcard.getPath()) || URLUtil.isAssetUrl(postcard.getPath()))) {
                    degradeService.onLost(context, postcard);
                }
            }

            return null;
        }

        // onFound fires once the route is resolved and before interceptors run, so it can still be
        // followed by onInterrupt.
        if (callback != null) {
            callback.onFound(postcard);
        }

        // If is green channel, skip path check to intercept.
        final Object[] result = new Object[1];

        // Postcards flagged green channel, which completion does for providers and fragments,
        // bypass interceptors and go straight to _navigation.
        if (!postcard.isGreenChannel()) {
            // InterceptorServiceImpl waits on its latch and invokes this callback before
            // doInterceptions returns, so result[0] is already set when it is read below.
            interceptorService.doInterceptions(context, postcard, new InterceptorCallback() {
                /**
                 * Continue process
                 *
                 * @param postcard route meta
                 */
                @Override
                public void onContinue(Postcard postcard) {
                    result[0] = _navigation(context, postcard, requestCode, callback);
                }

                /**
                 * Interrupt process, pipeline will be destroy when this method called.
                 *
                 * @param exception Reson of interrupt.
                 */
                @Override
                public void onInterrupt(Throwable exception) {
                    if (callback != null) {
                        callback.onInterrupt(postcard);
                    }

                    // An interrupted navigation returns a bare Object rather than null, so its
                    // result differs from the null returned for a missing route.
                    result[0] = new Object();
                    logger.info("KRouter::", "Navigation failed, termination by interceptor : " + exception.getMessage());
                }
            });
            return result[0];

        } else {
            return this._navigation(context, postcard, requestCode, callback);
        }
    }


    private Object _navigation(Context context, final Postcard postcard, int requestCode, final NavigationCallback callback) {
        // A null context falls back to the Application stored by init. That context is not an
        // Activity, so the new-task flag is added below and no result can be requested.
        final Context currentContext = null == context ? mContext : context;

        // Records the caller's class name as the referrer, but only when extras exist and no
        // referrer is set yet, so an explicit one is kept.
        if (postcard.getExtras() != null && TextUtils.isEmpty(postcard.getExtras().getString("key_refer_url"))) {
            postcard.getExtras().putString("key_refer_url", currentContext.getClass().getName());
        }

        switch (postcard.getType()) {
            case ACTIVITY:
                // Skip only resolves the destination class without starting it.
                if (postcard.isSkip()) {
                    // Returns the Class without starting anything.
                    return postcard.getDestination();
                }

                // Build intent
                final Intent intent = new Intent(currentContext, postcard.getDestination());
                intent.putExtras(postcard.getExtras());

                // Set flags.
                int flags = postcard.getFlags();
                // -1 means no flags were set; a non-activity context always gets the new-task flag.
                if (-1 != flags) {
                    intent.setFlags(flags);
                }
                if (!(currentContext instanceof Activity)) {    // Non activity, need less one flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // Only a positive request code asks for a result, and only an Activity can receive
                // one. From any other context the activity is started normally and the unused
                // request is logged.
                if (requestCode > 0) {  // Need start for result
                    if (currentContext instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) currentContext, intent, requestCode, postcard.getOptionsBundle());
                    } else {
                        currentContext.startActivity(intent);
                        logger.info("KRouter::", "context not instance of activity " + currentContext.getClass().getName());
                    }
                } else {
                    ContextCompat.startActivity(currentContext, intent, postcard.getOptionsBundle());
                }

                // The transition is overridden only for an Activity context and when at least one
                // animation id is non-zero; for example, enter 0 and exit 0 leave the system
                // default.
                if ((0 != postcard.getEnterAnim() || 0 != postcard.getExitAnim()) && currentContext instanceof Activity) {    // Old version.
                    ((Activity) currentContext).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
                }

                if (null != callback) { // Navigation over.
                    callback.onArrival(postcard);
                }
                // After starting the activity, the destination class is returned as the result.
                return postcard.getDestination();
            case PROVIDER:
                // The provider was created and initialised during this call's completion, so each
                // navigation returns that fresh instance.
                return postcard.getProvider();
            case FRAGMENT:
                Class<?> destination = postcard.getDestination();
                try {
                    // Needs a public no-arg constructor. Both the platform and the AndroidX
                    // Fragment get the extras as arguments; any other object is returned without
                    // them.
                    Object instance = destination.getConstructor().newInstance();
                    if (instance instanceof Fragment) {
                        ((Fragment) instance).setArguments(postcard.getExtras());
                    } else if (instance instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment) instance).setArguments(postcard.getExtras());
                    }

                    return instance;
                } catch (Exception ex) {
                    // After logging, execution falls through into default and returns null.
                    logger.error("KRouter::", "Fetch fragment instance error, " + TextUtils.formatStackTrace(ex.getStackTrace()));
                }
            default:
                // SERVICE, BOARDCAST and UNKNOWN routes are not started here and give null.
                return null;
        }
    }

    /**
     * Is debuggable, for debug
     */
    public static boolean debuggable() {
        return debuggable;
    }

    /**
     * Just fot debug
     */
    public static synchronized void openDebug() {
        // Enables missing-route warnings in navigation and allows destroy to run.
        debuggable = true;
        logger.info("KRouter::", "Router openDebug");
    }


    /**
     * Reset, just for debug
     */
    public static synchronized void destroy() {
        // Outside debug mode nothing is reset; only an error is logged.
        if (debuggable()) {
            // Clearing hasInit makes getInstance throw until init runs again; the existing
            // instance and the services are kept.
            hasInit = false;
            // Empties the command resolver list and the interceptor list, so the routes must be
            // reloaded by init.
            LogisticsCenter.suspend();
            logger.info("KRouter::", "Router destroy success!");
        } else {
            logger.error("KRouter::", "Destroy can be used in debug mode only!");
        }
    }

}
