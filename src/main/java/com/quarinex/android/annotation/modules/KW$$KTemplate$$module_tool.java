/*
 * Registers the tool module's single template key, 51001, against CmsView51001. As with the other
 * tables, loadInto must run before getModuleView, and every other key returns null.
 */
package com.quarinex.android.annotation.modules;

import android.view.View;

import com.quarinex.template.ICmsViewRoot;
import com.quarinex.tool.view.CmsView51001;

import java.util.HashMap;
import java.util.Map;

public  class KW$$KTemplate$$module_tool implements ICmsViewRoot {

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
        
        modules.put("51001" ,  CmsView51001.class);
        
    }
}
