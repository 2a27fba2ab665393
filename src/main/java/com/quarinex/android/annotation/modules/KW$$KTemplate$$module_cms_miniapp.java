/*
 * Binds the mini-app module's template keys to their View classes for lookup by string. loadInto
 * builds a HashMap on the first call and refills it on later calls, overwriting each key with the
 * same class. getModuleView then resolves a key with a single map lookup. Calling getModuleView
 * before loadInto throws NullPointerException because the map is still null, and a key missing
 * from the table returns null.
 */
package com.quarinex.android.annotation.modules;

import android.view.View;

import com.quarinex.module_cms_miniapp.view.MiniCms4View1000000;
import com.quarinex.module_cms_miniapp.view.MiniCms4View1000001;
import com.quarinex.module_cms_miniapp.view.MiniCms4View31001;
import com.quarinex.module_cms_miniapp.view.MiniCms4View31039;
import com.quarinex.module_cms_miniapp.view.MiniCms4View31040;
import com.quarinex.module_cms_miniapp.view.MiniCms4View31041;
import com.quarinex.module_cms_miniapp.view.MiniCms4View31202;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31031;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31032;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31033;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31034;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31035;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31036;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31045;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31200;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31201;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31203;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31205;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31206;
import com.quarinex.module_cms_miniapp.view.MiniCmsView31207;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36002;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36003;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36005;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36006;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36007;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36008;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36009;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36020;
import com.quarinex.module_cms_miniapp.view.MiniCmsView36021;
import com.quarinex.template.ICmsViewRoot;

import java.util.HashMap;
import java.util.Map;

public  class KW$$KTemplate$$module_cms_miniapp implements ICmsViewRoot {

    /**
     * Keys are matched as exact strings and their numeric values are never parsed, so "031001" or
     * "31001 " would miss.
     */
    private Map<String, Class<? extends View>> modules;

    @Override
    public Class<? extends View> getModuleView(String ktemplate) {
        // The caller also gets null for keys registered in other modules' tables, since this
        // instance consults only its own map.
        return modules.get(ktemplate);
    }

    @Override
    public void loadInto() {
        if (modules == null) {
            modules = new HashMap<>();
        }
        
        // The seven-digit keys 1000000 and 1000001 sit in the same flat map as the five-digit
        // 31xxx and 36xxx keys. Key length carries no meaning to the lookup.
        modules.put("1000000" ,  MiniCms4View1000000.class);
        modules.put("1000001" ,  MiniCms4View1000001.class);
        // None of this table's 36xxx keys repeats one registered by the cms4 table, such as 36011
        // or 36051.
        modules.put("36002" ,  MiniCmsView36002.class);
        modules.put("36021" ,  MiniCmsView36021.class);
        modules.put("36020" ,  MiniCmsView36020.class);
        modules.put("31036" ,  MiniCmsView31036.class);
        modules.put("31035" ,  MiniCmsView31035.class);
        modules.put("36009" ,  MiniCmsView36009.class);
        modules.put("36008" ,  MiniCmsView36008.class);
        modules.put("36007" ,  MiniCmsView36007.class);
        modules.put("36006" ,  MiniCmsView36006.class);
        modules.put("31032" ,  MiniCmsView31032.class);
        modules.put("31031" ,  MiniCmsView31031.class);
        modules.put("36005" ,  MiniCmsView36005.class);
        modules.put("31034" ,  MiniCmsView31034.class);
        modules.put("31033" ,  MiniCmsView31033.class);
        modules.put("36003" ,  MiniCmsView36003.class);
        // Class prefixes vary between MiniCms4View and MiniCmsView within this one table, so the
        // class cannot be derived from the key. Adding a template means naming its exact class
        // here.
        modules.put("31039" ,  MiniCms4View31039.class);
        modules.put("31041" ,  MiniCms4View31041.class);
        modules.put("31040" ,  MiniCms4View31040.class);
        modules.put("31201" ,  MiniCmsView31201.class);
        modules.put("31200" ,  MiniCmsView31200.class);
        modules.put("31203" ,  MiniCmsView31203.class);
        modules.put("31202" ,  MiniCms4View31202.class);
        modules.put("31001" ,  MiniCms4View31001.class);
        modules.put("31045" ,  MiniCmsView31045.class);
        modules.put("31205" ,  MiniCmsView31205.class);
        modules.put("31207" ,  MiniCmsView31207.class);
        modules.put("31206" ,  MiniCmsView31206.class);
        
    }
}
