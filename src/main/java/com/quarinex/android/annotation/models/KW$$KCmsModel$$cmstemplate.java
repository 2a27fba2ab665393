/*
 * Registry that maps template config codes to the CmsModel subclass used to parse them. loadInto
 * must run before getParseModel, which is a plain HashMap lookup. Ten model classes are registered
 * under two keys each.
 */
package com.quarinex.android.annotation.models;

import com.quarinex.template.ICmsModelRoot;
import com.quarinex.template.activity.model.Cms4Model31213;
import com.quarinex.template.model.Cms4Model20001;
import com.quarinex.template.model.Cms4Model20003;
import com.quarinex.template.model.Cms4Model20004;
import com.quarinex.template.model.Cms4Model20005;
import com.quarinex.template.model.Cms4Model20006;
import com.quarinex.template.model.Cms4Model20007;
import com.quarinex.template.model.Cms4Model20010;
import com.quarinex.template.model.Cms4Model20012;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.Cms4Model20015;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10001;
import com.quarinex.template.model.CmsModel10002;
import com.quarinex.template.model.CmsModel10003;
import com.quarinex.template.model.CmsModel10004;
import com.quarinex.template.model.CmsModel10005;
import com.quarinex.template.model.CmsModel10006;
import com.quarinex.template.model.CmsModel10007;
import com.quarinex.template.model.CmsModel10009;
import com.quarinex.template.model.CmsModel10010;
import com.quarinex.template.model.CmsModel10012;

import java.util.HashMap;
import java.util.Map;

public class KW$$KCmsModel$$cmstemplate implements ICmsModelRoot {

    private Map<String, Class<? extends CmsModel>> models;

    /**
     * Returns null for an unknown or null code, and throws NullPointerException if loadInto has
     * not run yet, since models is still null.
     */
    public Class<? extends CmsModel> getParseModel(String configCode) {
        return models.get(configCode);
    }

    public void loadInto() {
        // Creating the map lazily keeps loadInto repeatable: a second call reuses it and re-puts
        // the same 31 keys, so the contents do not change.
        if (this.models == null) {
            this.models = new HashMap<String, Class<? extends CmsModel>>();
        }
        // The eight-digit 100xxxxx codes map to the same model classes as the five-digit 20xxx
        // codes (the activity.model copy is left out of the build); 10031213 is in activity.model only.
        this.models.put("10020015", Cms4Model20015.class);
        // Keys match only as whole strings, so "020015" or " 20015" finds nothing.
        this.models.put("20015", com.quarinex.template.model.Cms4Model20015.class);
        this.models.put("20013", Cms4Model20013.class);
        this.models.put("10020010", Cms4Model20010.class);
        this.models.put("20012", Cms4Model20012.class);
        this.models.put("10020012", com.quarinex.template.model.Cms4Model20012.class);
        this.models.put("20010", com.quarinex.template.model.Cms4Model20010.class);
        this.models.put("10020013", com.quarinex.template.model.Cms4Model20013.class);
        // The 10xxx codes map to CmsModel classes with the same number, each under one key only.
        this.models.put("10010", CmsModel10010.class);
        this.models.put("10012", CmsModel10012.class);
        // Put order has no effect on lookups, because HashMap keeps no order and every key here is
        // distinct.
        this.models.put("10020003", Cms4Model20003.class);
        this.models.put("20005", Cms4Model20005.class);
        this.models.put("10020004", Cms4Model20004.class);
        this.models.put("20004", com.quarinex.template.model.Cms4Model20004.class);
        this.models.put("10020005", com.quarinex.template.model.Cms4Model20005.class);
        this.models.put("20003", com.quarinex.template.model.Cms4Model20003.class);
        this.models.put("10020006", Cms4Model20006.class);
        this.models.put("20001", Cms4Model20001.class);
        this.models.put("10020001", com.quarinex.template.model.Cms4Model20001.class);
        this.models.put("10020007", Cms4Model20007.class);
        this.models.put("20007", com.quarinex.template.model.Cms4Model20007.class);
        this.models.put("20006", com.quarinex.template.model.Cms4Model20006.class);
        this.models.put("10007", CmsModel10007.class);
        this.models.put("10009", CmsModel10009.class);
        // Looking up "31213" returns null; only the eight-digit code is registered for this class.
        this.models.put("10031213", Cms4Model31213.class);
        this.models.put("10002", CmsModel10002.class);
        this.models.put("10001", CmsModel10001.class);
        this.models.put("10004", CmsModel10004.class);
        this.models.put("10003", CmsModel10003.class);
        this.models.put("10006", CmsModel10006.class);
        this.models.put("10005", CmsModel10005.class);
    }
}
