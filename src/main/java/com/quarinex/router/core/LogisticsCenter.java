/*
 * Resolves postcards to destination classes and loads the route tables they come from. init runs
 * from the router's init, creates a fixed list of generated classes by name and feeds their
 * resolvers into CmdValueCenter. completion copies URL query parameters into the extras, rewrites
 * the path, and looks up the destination by the extras' cmd value or else by the path. It then
 * sets the route type from the class hierarchy. Providers are built and initialised there and,
 * like fragments, put on the green channel so interceptors are skipped; suspend empties the
 * registries again.
 */
package com.quarinex.router.core;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.router.AbstractRouter;
import com.quarinex.router.RouterConfig;
import com.quarinex.router.enums.RouteType;
import com.quarinex.router.enums.TypeKind;
import com.quarinex.router.exception.HandlerException;
import com.quarinex.router.exception.NoRouteFoundException;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.template.ICmdValueRoot;
import com.quarinex.router.facade.template.IProvider;
import com.quarinex.router.facade.template.IRouteRoot;
import com.quarinex.router.util.RouterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import app.router.api.CommandClassResolver;

/**
 * Use to init router.
 */
public class LogisticsCenter {

    /**
     * Synchronized on the class, as init is, so a completion never runs while init is loading the
     * route tables.
     */
    @SuppressWarnings("unchecked")
    public static synchronized void completion(Context context, Postcard postcard) {
        // A null postcard is reported as NoRouteFoundException.
        if (null == postcard) {
            throw new NoRouteFoundException("KRouter::" + "No postcard!");
        }

        String path = postcard.getPath();

        //处理 params 参数。此处应该参考Uri.getQueryParameters的实现过程。
        if (path != null) {
            Uri uri = Uri.parse(path);
            // Only a full address with both scheme and host has its query split. A query of
            // id=3&cmd=x adds the string extras id "3" and cmd "x", while a bare relative path
            // adds nothing.
            if (!TextUtils.isEmpty(uri.getHost()) && !TextUtils.isEmpty(uri.getScheme())) {//是一个完整的地址
                Map<String, String> paramMap = com.quarinex.router.util.TextUtils.splitQueryParameters(uri);
                for (String key : paramMap.keySet()) {
                    // Every parameter goes in as a string, since STRING is passed as the type;
                    // setValue drops empty keys and values.
                    setValue(postcard, TypeKind.STRING.ordinal(), key, paramMap.get(key));
                }
            }
        }


        // The rewritten path, not the original, is stored below and looked up when no cmd is
        // present; error messages still show postcard.getPath().
        path = RouterUtils.changeUrlScheme(RouterConfig.scheme, path, postcard.getExtras());

        //补全特殊scheme参数
        postcard.withString("UkFXX1BBVEg", path);

        Class<?> destination;
        // A cmd extra, whether from the query above or set by the caller, takes priority over the
        // path. With cmd "x", the lookup uses "x" and the destination key becomes "x" instead of
        // the path.
        String cmd = postcard.getExtras().getString("cmd");
        if (TextUtils.isEmpty(cmd)) {
            // CmdValueCenter returns the first match across resolvers in registration order; no
            // match in either branch throws NoRouteFoundException.
            destination = CmdValueCenter.findValueByCmd(path);
            if (destination == null) {
                throw new NoRouteFoundException("KRouter::" + "There is no route match the path [" + postcard.getPath() + "]");
            }
        } else {
            destination = CmdValueCenter.findValueByCmd(cmd);
            if (destination == null) {
                throw new NoRouteFoundException("KRouter::" + "There is no route match the path [" + postcard.getPath() + "]");
            }
            path = cmd;
        }

        postcard.setDestinationKey(path);
        postcard.setDestination(destination);
        // The type comes from the destination class alone, through the ordered checks in
        // getRouteType.
        postcard.setType(getRouteType(destination));


        switch (postcard.getType()) {
            case PROVIDER:  // if the route is provider, should find its instance
                IProvider provider;
                try {
                    // A new provider is created through its public no-arg constructor and
                    // initialised on every completion. Any failure becomes a HandlerException,
                    // which navigation does not catch.
                    provider = (IProvider) destination.getConstructor().newInstance();
                    provider.init(context);
                } catch (Exception ex) {
                    throw new HandlerException("Init provider failed! " + ex.getMessage());
                }
                postcard.setProvider(provider);
                postcard.greenChannel();    // Provider should skip all of interceptors
                break;
            case FRAGMENT:
                postcard.greenChannel();    // Fragment should skip all of interceptors
                break;
            default:
                break;
        }


    }

    /**
     * Get route type after init.
     *
     * @param destination destination
     * @return RouteType.UNKNOWN when failed.
     */
    private static RouteType getRouteType(Class<?> destination) {
        // Checks run in a fixed order, so a class matching several types gets the first, with
        // Activity winning. Any Throwable raised by the checks is logged and gives UNKNOWN, as an
        // unmatched class does.
        try {
            if (Activity.class.isAssignableFrom(destination)) {
                return RouteType.ACTIVITY;
            } else if (Fragment.class.isAssignableFrom(destination) || androidx.fragment.app.Fragment.class.isAssignableFrom(destination)) {
                return RouteType.FRAGMENT;
            } else if (IProvider.class.isAssignableFrom(destination)) {
                return RouteType.PROVIDER;
            }else if (Service.class.isAssignableFrom(destination)) {
                return RouteType.SERVICE;
            }else if(BroadcastReceiver.class.isAssignableFrom(destination)){
                return RouteType.BOARDCAST;
            }else {
                return RouteType.UNKNOWN;
            }
        } catch (Throwable ex) {
            AbstractRouter.logger.warning("KRouter::", "LogisticsCenter getRouteType failed! " + ex.getMessage());
            return RouteType.UNKNOWN;
        }
    }

    /**
     * Set by init; completion uses the context passed to it instead.
     */
    public static Context mContext;
    public static ThreadPoolExecutor executor;

    /**
     * LogisticsCenter init, load all metas in memory. Demand initialization
     */
    public static synchronized void init(Context context, ThreadPoolExecutor tpe) throws HandlerException {
        // Repeated init adds resolvers again, but CmdValueCenter skips a second resolver of an
        // already listed class, so entries are not duplicated.
        mContext = context;
        executor = tpe;
        loadRouterMap();

    }

    // Load route and CommandClassResolver into memory, and only load here.
    private static void loadRouterMap() {
        // Names are registered in this order, which is the order CmdValueCenter searches. A
        // command known to several modules therefore resolves to the earliest one here, and a name
        // whose class is absent is skipped silently.
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$printer");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$daldenia_component");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$kidpush");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$universalmedia");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_main");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_offline_check");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_decoration");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_workbench");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_mine");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_activity_bar");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_login");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_setstore");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_ping");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_home");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_autoprint");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_pos");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_msgbox");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_comment");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_tool");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_rich_editor");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_material");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_cloudprinter");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_furniture");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_businessbase");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_common");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_cashier");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$module_ralvelix");
        register("com.quarinex.android.annotation.routes.KW$$KRoute$$app");

    }

    private static void register(String clazName) {
        if (TextUtils.isEmpty(clazName)) {
            return;
        }

        try {
            // Needs a public no-arg constructor. Any Exception while loading or creating the class
            // is swallowed, so a missing module leaves no trace.
            Class<?> clazz = Class.forName(clazName);

            Object obj = clazz.getConstructor().newInstance();
            // IRouteRoot is checked first, so a class implementing both interfaces is registered
            // only as a route root; objects of neither type are dropped.
            if (obj instanceof IRouteRoot) {
                registerRouteRoot((IRouteRoot) obj);
            } else if (obj instanceof ICmdValueRoot) {
                registerCmdValueRoot((ICmdValueRoot) obj);
            }

        } catch (Exception e) {
            // Ignore
        }
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerCmdValueRoot(ICmdValueRoot root) {
        List routes = new ArrayList<>();
        if (root != null) {
            // loadInto fills the raw list with resolver classes. Each is instantiated and added on
            // its own, so a failing class is printed and the rest still register.
            root.loadInto(routes);
            for (Class<?> route : (List<Class<?>>) routes) {
                try {
                    CommandClassResolver cmdValueRoot = (CommandClassResolver)route.getConstructor().newInstance();
                    CmdValueCenter.addCmdValue(cmdValueRoot);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private static void registerRouteRoot(IRouteRoot routeRoot) {
        if (routeRoot != null) {
            // loadInto runs first, then the root itself is added as a CommandClassResolver. A root
            // that is not one throws ClassCastException, which register's catch swallows after
            // loadInto has already run.
            routeRoot.loadInto();
            CmdValueCenter.addCmdValue((CommandClassResolver) routeRoot);
        }
    }


    /**
     * Suspend bus.
     */
    public static void suspend() {
        // After this every lookup fails and no interceptors run until init loads the tables again.
        CmdValueCenter.clear();
        Warehouse.clear();
    }


    private static void setValue(Postcard postcard, Integer typeDef, String key, String value) {
        // An empty key or value means nothing is added.
        if (com.quarinex.router.util.TextUtils.isEmpty(key) || com.quarinex.router.util.TextUtils.isEmpty(value)) {
            return;
        }

        try {
            // typeDef is compared with TypeKind ordinals, and numbers are parsed with the boxed
            // valueOf methods. INT with "12" stores 12, while "abc" throws, is logged below and
            // leaves the key unset.
            if (null != typeDef) {
                if (typeDef == TypeKind.BOOLEAN.ordinal()) {
                    postcard.withBoolean(key, Boolean.parseBoolean(value));
                } else if (typeDef == TypeKind.BYTE.ordinal()) {
                    postcard.withByte(key, Byte.valueOf(value));
                } else if (typeDef == TypeKind.SHORT.ordinal()) {
                    postcard.withShort(key, Short.valueOf(value));
                } else if (typeDef == TypeKind.INT.ordinal()) {
                    postcard.withInt(key, Integer.valueOf(value));
                } else if (typeDef == TypeKind.LONG.ordinal()) {
                    postcard.withLong(key, Long.valueOf(value));
                } else if (typeDef == TypeKind.FLOAT.ordinal()) {
                    postcard.withFloat(key, Float.valueOf(value));
                } else if (typeDef == TypeKind.DOUBLE.ordinal()) {
                    postcard.withDouble(key, Double.valueOf(value));
                } else if (typeDef == TypeKind.STRING.ordinal()) {
                    postcard.withString(key, value);
                } else if (typeDef == TypeKind.PARCELABLE.ordinal()) {
                    // Pass
                } else if (typeDef == TypeKind.OBJECT.ordinal()) {
                    // OBJECT, unknown ordinals and a null typeDef all store the raw string, while
                    // PARCELABLE stores nothing.
                    postcard.withString(key, value);
                } else {
                    postcard.withString(key, value);
                }
            } else {
                postcard.withString(key, value);
            }

        } catch (Throwable ex) {
            // Catches Throwable, so a parse error never stops completion; only that one parameter
            // is lost.
            AbstractRouter.logger.warning("KRouter::", "LogisticsCenter setValue failed! " + ex.getMessage());
        }
    }
}
