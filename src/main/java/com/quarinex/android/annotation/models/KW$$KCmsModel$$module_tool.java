/*
 * Registry with a single entry, config code 51001 mapped to CmsModel51001; loadInto must run
 * before getParseModel, which returns null for any other code.
 */
package com.quarinex.android.annotation.models;

import com.quarinex.template.ICmsModelRoot;
import com.quarinex.template.model.CmsModel;
import com.quarinex.tool.model.CmsModel51001;

import java.util.HashMap;
import java.util.Map;

public class KW$$KCmsModel$$module_tool implements ICmsModelRoot {

    private Map<String, Class<? extends CmsModel>> models;

    public Class<? extends CmsModel> getParseModel(String configCode) {
        return models.get(configCode);
    }

    public void loadInto() {
        if (this.models == null) {
            this.models = new HashMap<String, Class<? extends CmsModel>>();
        }
        this.models.put("51001", CmsModel51001.class);
    }
}
