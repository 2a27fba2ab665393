/*
 * Holds the single shared registry of view roots and model roots that KWTemplate fills at init and
 * the factories read.
 */
package com.quarinex.template;

import java.util.ArrayList;

public class CmsViewData {


    private ArrayList<ICmsViewRoot> cmsViewRoots = new ArrayList<>();
    private ArrayList<ICmsModelRoot> modelRoots = new ArrayList<>();


    /**
     * The JVM initialises this holder class on the first read of instance, creating the one shared
     * CmsViewData.
     */
    public static class CmsViewDataHolder {
        public static CmsViewData instance = new CmsViewData();

        private CmsViewDataHolder() {
        }
    }

    public static CmsViewData getInstance() {
        return CmsViewData.CmsViewDataHolder.instance;
    }

    public void addCmsModelRoot(ICmsModelRoot modelRoot) {
        modelRoots.add(modelRoot);
    }

    public void addCmsViewRoot(ICmsViewRoot viewRoot) {
        cmsViewRoots.add(viewRoot);
    }

    /**
     * Returns the live list, so callers see later registrations and any change a caller makes
     * alters the registry.
     */
    public ArrayList<ICmsViewRoot> getCmsViewsList() {
        return cmsViewRoots;
    }

    public ArrayList<ICmsModelRoot> getModelRoots() {
        return modelRoots;
    }

}
