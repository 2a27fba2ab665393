/*
 * Router keeps its init state, hasInit and logger, in AbstractRouter. getInstance refuses to work
 * until init has succeeded, then lazily creates the single instance.
 */
package com.quarinex.router;

import android.app.Application;

import com.quarinex.router.exception.InitException;

/**
 * The router's entry point: init once with the application, then getInstance().build(path).
 */
public final class Router extends AbstractRouter {

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile Router instance = null;

    private Router() {
    }

    /**
     * Loads the route tables; later calls are ignored.
     */
    public static void init(Application application) {
        if (!hasInit) {
            logger = _Router.logger;
            // If _Router.init returns false, hasInit stays false and a later init call tries
            // again.
            hasInit = _Router.init(application);
            if (hasInit) {
                // afterInit runs only once loading has succeeded.
                _Router.afterInit();
            }
        }
    }

    public static Router getInstance() {
        if (!hasInit) {
            throw new InitException("Router::Init::Invoke init(context) first!");
        }
        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    instance = new Router();
                }
            }
        }
        return instance;
    }
}
