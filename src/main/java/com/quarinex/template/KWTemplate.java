/*
 * Sets up the template registry: init loads a fixed list of root classes by name, builds each with
 * its no-argument constructor, calls loadInto and stores it in CmsViewData, where
 * CmsViewFactoryImpl2 and the getters here read it. Model roots are loaded before view roots. A
 * class that is missing or cannot be built is skipped silently, so the registry holds only the
 * roots present in the build. The initialized flag turns repeat init calls into no-ops.
 */
package com.quarinex.template;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;

public class KWTemplate {

    private static volatile boolean initialized = false;

    private static void loadRootClass(String rootClassName) {
        if (!TextUtils.isEmpty(rootClassName)) {
            try {
                Class<?> klass = Class.forName(rootClassName);
                Object object = klass.getConstructor().newInstance();
                // An object implementing both interfaces is registered only as a view root; one
                // implementing neither is dropped.
                if (object instanceof ICmsViewRoot) {
                    registerViewRoot((ICmsViewRoot) object);
                } else if (object instanceof ICmsModelRoot) {
                    registerModelRoot((ICmsModelRoot) object);
                }
            } catch (Exception ignore) {
            }
        }
    }

    private static void registerModelRoot(ICmsModelRoot modelRoot) {
        if (modelRoot != null) {
            // loadInto runs before the root is added, so a root is filled before any lookup
            // through CmsViewData can reach it.
            modelRoot.loadInto();
            CmsViewData.getInstance().addCmsModelRoot(modelRoot);
        }
    }

    private static void registerAllRoots() {
        loadRootClass("com.quarinex.android.annotation.models.KW$$KCmsModel$$cmstemplate");
        loadRootClass("com.quarinex.android.annotation.models.KW$$KCmsModel$$module_cms_miniapp");
        loadRootClass("com.quarinex.android.annotation.models.KW$$KCmsModel$$module_cms4");
        loadRootClass("com.quarinex.android.annotation.models.KW$$KCmsModel$$module_tool");
        loadRootClass("com.quarinex.android.annotation.modules.KW$$KTemplate$$cmstemplate");
        loadRootClass("com.quarinex.android.annotation.modules.KW$$KTemplate$$module_cms_miniapp");
        loadRootClass("com.quarinex.android.annotation.modules.KW$$KTemplate$$module_cms4");
        loadRootClass("com.quarinex.android.annotation.modules.KW$$KTemplate$$module_tool");
    }

    private static void registerViewRoot(ICmsViewRoot viewRoot) {
        if (viewRoot != null) {
            viewRoot.loadInto();
            CmsViewData.getInstance().addCmsViewRoot(viewRoot);
        }
    }

    public static ArrayList<ICmsViewRoot> getCmsViewRoot() {
        return CmsViewData.getInstance().getCmsViewsList();
    }

    public static ArrayList<ICmsModelRoot> getModelRoots() {
        return CmsViewData.getInstance().getModelRoots();
    }

    public static void init(Application application) {
        if (!initialized) {
            // The flag is set before registration, so a re-entrant or later call returns at once,
            // even while loading is still under way.
            initialized = true;
            registerAllRoots();
        }
    }

}
