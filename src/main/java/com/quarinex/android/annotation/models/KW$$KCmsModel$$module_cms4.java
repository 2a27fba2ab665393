/*
 * Registry of the cms4 module's config codes, each mapped to the Cms4Model class with the same
 * number; getParseModel looks a code up once loadInto has filled the map.
 */
package com.quarinex.android.annotation.models;

import com.quarinex.cms4.model.Cms4Model36011;
import com.quarinex.cms4.model.Cms4Model36012;
import com.quarinex.cms4.model.Cms4Model36013;
import com.quarinex.cms4.model.Cms4Model36051;
import com.quarinex.cms4.model.Cms4Model36052;
import com.quarinex.cms4.model.Cms4Model36053;
import com.quarinex.cms4.model.Cms4Model52001;
import com.quarinex.template.ICmsModelRoot;
import com.quarinex.template.model.CmsModel;

import java.util.HashMap;
import java.util.Map;

public class KW$$KCmsModel$$module_cms4 implements ICmsModelRoot {

    private Map<String, Class<? extends CmsModel>> models;

    /**
     * Returns null for an unregistered code, and throws NullPointerException before the first
     * loadInto.
     */
    public Class<? extends CmsModel> getParseModel(String configCode) {
        return models.get(configCode);
    }

    public void loadInto() {
        // Lazy creation lets loadInto run again without losing or duplicating the seven entries.
        if (this.models == null) {
            this.models = new HashMap<String, Class<? extends CmsModel>>();
        }
        this.models.put("52001", Cms4Model52001.class);
        this.models.put("36013", Cms4Model36013.class);
        this.models.put("36012", Cms4Model36012.class);
        this.models.put("36011", Cms4Model36011.class);
        this.models.put("36053", Cms4Model36053.class);
        this.models.put("36052", Cms4Model36052.class);
        this.models.put("36051", Cms4Model36051.class);
    }
}
