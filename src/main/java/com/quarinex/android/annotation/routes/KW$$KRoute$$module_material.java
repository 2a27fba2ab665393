/*
 * Registers a fixed table from string command keys to the material module's screen classes and
 * answers lookups against it. loadInto fills the table on demand, and kwFindValueByCmd only reads
 * it, so loadInto must run first on the same instance.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_material implements IRouteRoot, CommandClassResolver {

    /**
     * Stays null until loadInto runs. Afterwards each key holds one Class, and the map has no
     * locking of its own.
     */
    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        // The null check lets loadInto be called more than once: a second call reuses the map, and
        // put overwrites each key with the same class, so the size stays at fifteen.
        if (routes == null) {
            routes = new HashMap<>();
        }
        routes.put("resourse_shop_home", com.quarinex.material.activity.MaterialCategoryActivity.class);
        routes.put("resourse_shop_detail", com.quarinex.material.activity.MaterialDetailActivity.class);
        routes.put("mateial_video_preview", com.quarinex.material.activity.MaterialVideoPreviewActivity.class);
        routes.put("mateial_relevance_product_list", com.quarinex.material.activity.MaterialRelevanceProductActivity.class);
        routes.put("material_main", com.quarinex.material.activity.MaterialMainActivity.class);
        routes.put("product_material_list", com.quarinex.material.activity.MaterialProductDetailActivity.class);
        routes.put("product_material_preview", com.quarinex.material.activity.MaterialProductPreviewActivity.class);
        routes.put("product_material_edit", com.quarinex.material.activity.MaterialProductEditActivity.class);
        routes.put("product_plateform_material_edit", com.quarinex.material.activity.MaterialPlateformProductEditActivity.class);
        routes.put("product_material_share", com.quarinex.material.activity.MaterialProductShareActivity.class);
        routes.put("product_material_pic_list", com.quarinex.material.activity.MaterialProudctPicListActivity.class);
        routes.put("mateial_add_music", com.quarinex.material.activity.MeterialAddMusicActivity.class);
        routes.put("material_record_list", com.quarinex.material.activity.MaterialRecordActivity.class);
        routes.put("product_store_list", com.quarinex.material.activity.MaterialProductAllListActivity.class);
        routes.put("product_material_stock", com.quarinex.material.activity.MaterialProductCategoryActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Exact, case-sensitive match, so an unknown key such as "material_home" returns null.
        // Before loadInto the field is still null, and this call throws NullPointerException.
        return routes.get(key);
    }
}
