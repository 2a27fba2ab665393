/*
 * Maps CMS template keys to the Android View subclasses that render them, so a caller can look up
 * a view class by template string. loadInto fills a lazily created HashMap and getModuleView reads
 * it, so loadInto must run first on the same instance. Before that, the map field is still null
 * and a lookup throws NullPointerException. The class hands out Class objects, not View instances.
 */
package com.quarinex.android.annotation.modules;

import android.view.View;

import com.quarinex.template.ICmsViewRoot;

import java.util.HashMap;
import java.util.Map;

public class KW$$KTemplate$$cmstemplate implements ICmsViewRoot {

    /**
     * Lookup table keyed by the exact template string. It stays null until loadInto runs, and each
     * instance holds its own table.
     */
    private Map<String, Class<? extends View>> modules;

    /**
     * Answers with a plain HashMap lookup, so an absent key yields null rather than an error. That
     * includes null and keys with extra leading zeros such as "020015".
     */
    @Override
    public Class<? extends View> getModuleView(String ktemplate) {
        return modules.get(ktemplate);
    }

    @Override
    public void loadInto() {
        // Creating the map only when it is null makes repeated calls harmless. Each put with an
        // existing key replaces it with the same class, so the table never grows or holds
        // duplicates.
        if (modules == null) {
            modules = new HashMap<>();
        }

        // Keys with the 100 prefix map to the same view classes as the bare keys (the activity.view
        // copy of the module is left out of the build); 10031213 has its class in activity.view only.
        modules.put("10020015", com.quarinex.template.view.Cms4View20015.class);
        modules.put("20015", com.quarinex.template.view.Cms4View20015.class);
        modules.put("20013", com.quarinex.template.view.Cms4ViewHorizontal20013.class);
        modules.put("10020010", com.quarinex.template.view.Cms4View20010.class);
        modules.put("20012", com.quarinex.template.view.Cms4View20012.class);
        modules.put("10020012", com.quarinex.template.view.Cms4View20012.class);
        modules.put("20010", com.quarinex.template.view.Cms4View20010.class);
        modules.put("10020013", com.quarinex.template.view.Cms4ViewHorizontal20013.class);
        // Although 10010 begins with 100, it is not a prefixed alias. It maps to its own
        // CmsView10010, and there is no bare key "10"; the same holds for 10001 through 10012.
        modules.put("10010", com.quarinex.template.view.CmsView10010.class);
        modules.put("10012", com.quarinex.template.view.CmsView10012.class);
        modules.put("10020003", com.quarinex.template.view.Cms4View20003.class);
        modules.put("20005", com.quarinex.template.view.Cms4View20005.class);
        modules.put("10020004", com.quarinex.template.view.Cms4View20004.class);
        modules.put("20004", com.quarinex.template.view.Cms4View20004.class);
        modules.put("10020005", com.quarinex.template.view.Cms4View20005.class);
        modules.put("20003", com.quarinex.template.view.Cms4View20003.class);
        modules.put("10020006", com.quarinex.template.view.Cms4View20006.class);
        modules.put("20001", com.quarinex.template.view.Cms4View20001.class);
        modules.put("10020001", com.quarinex.template.view.Cms4View20001.class);
        modules.put("10020007", com.quarinex.template.view.Cms4View20007.class);
        modules.put("20007", com.quarinex.template.view.Cms4View20007.class);
        modules.put("20006", com.quarinex.template.view.Cms4View20006.class);
        modules.put("10007", com.quarinex.template.view.CmsView10007.class);
        modules.put("10009", com.quarinex.template.view.CmsView10009.class);
        modules.put("10031213", com.quarinex.template.activity.view.Cms4View31213.class);
        modules.put("10002", com.quarinex.template.view.CmsView10002.class);
        modules.put("10001", com.quarinex.template.view.CmsView10001.class);
        modules.put("10004", com.quarinex.template.view.CmsView10004.class);
        modules.put("10003", com.quarinex.template.view.CmsView10003.class);
        modules.put("10006", com.quarinex.template.view.CmsView10006.class);
        modules.put("10005", com.quarinex.template.view.CmsView10005.class);
    }
}
