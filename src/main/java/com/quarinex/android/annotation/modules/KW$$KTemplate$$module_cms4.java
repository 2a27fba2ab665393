/*
 * Registers the cms4 module's template keys against their View classes in a per-instance HashMap.
 * loadInto must be called before getModuleView, which otherwise dereferences a null map, and
 * unknown keys return null.
 */
package com.quarinex.android.annotation.modules;

import android.view.View;

import com.quarinex.cms4.view.Cms4View36011;
import com.quarinex.cms4.view.Cms4View36012;
import com.quarinex.cms4.view.Cms4View36013;
import com.quarinex.cms4.view.Cms4View36051;
import com.quarinex.cms4.view.Cms4View36052;
import com.quarinex.cms4.view.Cms4View36053New;
import com.quarinex.cms4.view.Cms4View52001;
import com.quarinex.template.ICmsViewRoot;

import java.util.HashMap;
import java.util.Map;

public  class KW$$KTemplate$$module_cms4 implements ICmsViewRoot {

    private Map<String, Class<? extends View>> modules;

    @Override
    public Class<? extends View> getModuleView(String ktemplate) {
        return modules.get(ktemplate);
    }

    @Override
    public void loadInto() {
        if (modules == null) {
            modules = new HashMap<>();
        }
        
        modules.put("52001" ,  Cms4View52001.class);
        modules.put("36013" ,  Cms4View36013.class);
        modules.put("36012" ,  Cms4View36012.class);
        modules.put("36011" ,  Cms4View36011.class);
        // Here the key and class name differ: template 36053 resolves to Cms4View36053New, so a
        // lookup for "36053New" finds nothing.
        modules.put("36053" ,  Cms4View36053New.class);
        modules.put("36052" ,  Cms4View36052.class);
        modules.put("36051" ,  Cms4View36051.class);
        
    }
}
