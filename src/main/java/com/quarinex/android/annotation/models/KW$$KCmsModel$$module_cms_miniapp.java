/*
 * Registry of the mini-app module's config codes, each mapped to the model class whose name ends
 * in the same number. getParseModel is a HashMap lookup that works only after loadInto has filled
 * the map with its 29 entries.
 */
package com.quarinex.android.annotation.models;

import com.quarinex.module_cms_miniapp.model.MiniCms4Model1000000;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model1000001;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model31001;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model31039;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model31040;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model31041;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model31202;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31031;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31032;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31033;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31034;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31035;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31036;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31045;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31200;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31201;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31203;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31205;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31206;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31207;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36002;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36003;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36005;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36006;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36007;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36008;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36009;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36020;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel36021;
import com.quarinex.template.ICmsModelRoot;
import com.quarinex.template.model.CmsModel;

import java.util.HashMap;
import java.util.Map;

public class KW$$KCmsModel$$module_cms_miniapp implements ICmsModelRoot {

    private Map<String, Class<? extends CmsModel>> models;

    /**
     * An unregistered code yields null, which callers must handle; before loadInto the map itself
     * is null and the call throws NullPointerException.
     */
    public Class<? extends CmsModel> getParseModel(String configCode) {
        return models.get(configCode);
    }

    public void loadInto() {
        // Repeated loadInto calls reuse the map and overwrite each key with the same class, so it
        // stays at 29 entries.
        if (this.models == null) {
            this.models = new HashMap<String, Class<? extends CmsModel>>();
        }
        // Codes differ in length: the seven-digit 1000000 and 1000001 sit beside five-digit ones,
        // and lookups compare whole strings, so "1000000" and "10000" are unrelated keys.
        this.models.put("1000000", MiniCms4Model1000000.class);
        this.models.put("1000001", MiniCms4Model1000001.class);
        // The 360xx codes here (36002, 36003, 36005 to 36009, 36020 and 36021) share no key with
        // the 36011 to 36013 and 36051 to 36053 codes of the cms4 registry.
        this.models.put("36002", MiniCmsModel36002.class);
        this.models.put("36021", MiniCmsModel36021.class);
        this.models.put("36020", MiniCmsModel36020.class);
        this.models.put("31036", MiniCmsModel31036.class);
        this.models.put("31035", MiniCmsModel31035.class);
        this.models.put("36009", MiniCmsModel36009.class);
        this.models.put("36008", MiniCmsModel36008.class);
        this.models.put("36007", MiniCmsModel36007.class);
        this.models.put("31032", MiniCmsModel31032.class);
        this.models.put("36006", MiniCmsModel36006.class);
        this.models.put("36005", MiniCmsModel36005.class);
        this.models.put("31031", MiniCmsModel31031.class);
        this.models.put("31034", MiniCmsModel31034.class);
        this.models.put("31033", MiniCmsModel31033.class);
        this.models.put("36003", MiniCmsModel36003.class);
        // Class names use two prefixes, MiniCms4Model and MiniCmsModel, but the key depends only
        // on the number: 31039 maps to MiniCms4Model31039 and 31036 to MiniCmsModel31036.
        this.models.put("31039", MiniCms4Model31039.class);
        this.models.put("31041", MiniCms4Model31041.class);
        this.models.put("31040", MiniCms4Model31040.class);
        // The 312xx block holds 31200 to 31203 and 31205 to 31207, so looking up 31204 returns
        // null.
        this.models.put("31201", MiniCmsModel31201.class);
        this.models.put("31200", MiniCmsModel31200.class);
        this.models.put("31203", MiniCmsModel31203.class);
        this.models.put("31202", MiniCms4Model31202.class);
        this.models.put("31045", MiniCmsModel31045.class);
        this.models.put("31001", MiniCms4Model31001.class);
        this.models.put("31205", MiniCmsModel31205.class);
        this.models.put("31207", MiniCmsModel31207.class);
        this.models.put("31206", MiniCmsModel31206.class);
    }
}
