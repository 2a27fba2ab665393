/*
 * Route names for the material module's screens, kept as string constants that Router.build
 * receives. PRODUCT_MATERIAL_EDIT and PRODUCT_PLATEFORM_MATERIAL_EDIT are the two edit targets
 * that MaterialApi.openMaterialEdit chooses between.
 */
package com.quarinex.material.constants;

import f9.BaseModel;

/**
 * 素材模块入口
 */
public interface CMD extends BaseModel {
    /**
     * 产品素材
     */
    String PRODUCT_MATERIAL_LIST = "product_material_list";
    /**
     * 门店素材
     */
    String PRODUCT_STORE_LIST = "product_store_list";

    /**
     * Routes are matched by exact string, so each value must stay character-for-character the same
     * as the name its target screen is registered under.
     */
    String MATERIAL_HOME = "resourse_shop_home";//素材
    String MATERIAL_DETAIL = "resourse_shop_detail";//素材
    String MATERIAL_RECORD_LIST = "material_record_list";
    String MATERIAL_MAIN = "material_main";//素材主页
    /**
     * 视频预览
     */
    String MATERIAL_VIDO_PREVIEW = "mateial_video_preview";
    /**
     * 图片列表
     */
    String PRODUCT_MATEIAL_PIC_LIST="product_material_pic_list";

    /**
     * 音乐列表
     */
    String MATERIAL_ADD_MUSIC="mateial_add_music";

    /**
     * 关联商品
     */
    String MATERIAL_RELEVANCE_PRODUCT_LIST="mateial_relevance_product_list";
    /**
     * 产品编辑
     */
    String PRODUCT_MATERIAL_EDIT = "product_material_edit";

    /**
     * 产品编辑-平台商品
     */
    String PRODUCT_PLATEFORM_MATERIAL_EDIT = "product_plateform_material_edit";

    /**
     * 产品素材分享
     */
    String PRODUCT_MATERIAL_SHARE = "product_material_share";

    /**
     * 产品素材预览
     */
    String PRODCU_MATERIAL_PREVIEW = "product_material_preview";

    String PRODUCT_MATERIAL_STOCK = "product_material_stock";
}
