/*
 * Configures the routing layer from a builder, then forwards page-open requests to Router. The
 * Builder gathers the application, home activity name, scheme, degrade and path replace services,
 * command resolvers and interceptors. Building runs the constructor, which pushes each value into
 * static shared state: Router initialization, AbstractRouter services, RouterConfig fields,
 * CmdValueCenter and Warehouse.interceptors. The open methods return whatever the matching Router
 * call returns.
 */
package com.quarinex.router;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.quarinex.router.core.CmdValueCenter;
import com.quarinex.router.core.Warehouse;
import com.quarinex.router.facade.service.DegradeService;
import com.quarinex.router.facade.service.PathReplaceService;
import com.quarinex.router.facade.template.IInterceptor;

import java.util.ArrayList;
import java.util.List;

import app.router.api.CommandClassResolver;
import app.router.api.RouterNavigator;

public class KWRouter implements RouterNavigator {

    private KWRouter(Builder builder){
        // Checked before anything global is touched, so a missing application throws without
        // partly configuring the router.
        if(builder.application == null) {
            throw new IllegalArgumentException("KWRouter::Builder::Application must be not null!");
        }

        Router.init(builder.application);
        AbstractRouter.setPathReplaceService(builder.pathReplaceService);
        AbstractRouter.setDegradeService(builder.degradeService);
        // Copied even when null, so building always overwrites earlier RouterConfig values.
        RouterConfig.appHomeActivityName = builder.appHomeActivityName;
        RouterConfig.scheme = builder.scheme;

        // Resolvers are registered in the order they were added to the builder.
        for(CommandClassResolver resolver : builder.cmdValues) {
            CmdValueCenter.addCmdValue(resolver);
        }

        Warehouse.interceptors.addAll(builder.interceptors);
    }

    public static class Builder {
        private String appHomeActivityName;
        private String scheme;
        private DegradeService degradeService;
        private PathReplaceService pathReplaceService;
        private Application application;
        /**
         * Both lists start empty, so building with no resolvers or interceptors adds nothing.
         */
        private List<CommandClassResolver> cmdValues = new ArrayList<>();
        private List<IInterceptor> interceptors = new ArrayList<>();

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setAppHomeActivityName(String appHomeActivityName) {
            this.appHomeActivityName = appHomeActivityName;
            return Builder.this;
        }

        public Builder setScheme(String scheme) {
            this.scheme = scheme;
            return Builder.this;
        }

        public Builder setDegradeService(DegradeService degradeService) {
            this.degradeService = degradeService;
            return Builder.this;
        }

        public Builder setPathReplaceService(PathReplaceService pathReplaceService) {
            this.pathReplaceService = pathReplaceService;
            return Builder.this;
        }

        public Builder kwAddCmdValue(CommandClassResolver resolver) {
            // A null resolver is dropped, so the constructor's loop never sees a null entry.
            if(resolver != null) {
                cmdValues.add(resolver);
            }
            return Builder.this;
        }

        public Builder kwAddInterceptor(IInterceptor interceptor) {
            if(interceptors != null) {
                interceptors.add(interceptor);
            }
            return Builder.this;
        }

        public KWRouter build() {
            return new KWRouter(this);
        }
    }

    /**
     * 打开路由 1.path 必须按照约定好的规则填写，得到跳转页面 2.传相应的页面参数
     *
     * @param context activity context
     * @param path    router path
     * @param bundle  page params
     */
    @Override
    public boolean kwOpenRouter(Context context,String path, Bundle bundle) {
        // Only the exact path login opens with the push_up_in enter animation and exit animation
        // 0; any other path, including null, uses the plain three-argument call.
        if("login".equals(path)) {
            return Router.getInstance().kwOpenRouter(context, path, R.anim.push_up_in, 0, bundle);
        } else  {
            return Router.getInstance().kwOpenRouter(context, path, bundle);
        }
    }

    @Override
    public boolean kwOpenRouter(Context context, String path, int enterAnim, int exitAnim, Bundle bundle) {
        // Animation ids pass through unchanged to Router.
        return Router.getInstance().kwOpenRouter(context, path, enterAnim, exitAnim, bundle);
    }

    @Override
    public boolean kwOpenRouter(Context context, String path) {
        return Router.getInstance().kwOpenRouter(context, path);
    }
}
