/*
 * String keys for passing material data. All values differ and most start with key_, while
 * materialKey is uppercase KEY_MATERIAL and chooseProductKey is is_choose_product. titleKey reuses
 * key_title, the value of AppConstants.UpdateDialogKeys.DIALOG_TITLE.
 */
package app.material;

public interface MaterialKeys {
    String materialKey = "KEY_MATERIAL";
    String provideIdKey = "key_provide_id";
    String finisherKey = "key_finisher";
    String pidKey = "key_pid";
    String productKey = "key_product";
    String statusKey = "key_status";
    String shareTypeKey = "key_share_type";
    String jumpPreviewKey = "key_is_jump_preview";
    String categoryTypeKey = "key_category_type";
    String materialProductIdKey = "key_material_product_id";
    String componentIdKey = "key_component_id";
    String materialIdKey = "key_material_id";
    String titleKey = "key_title";
    String subTextKey = "key_sub_text";
    String descKey = "key_desc";
    String contentKey = "key_content";
    String imageKey = "key_image";
    String qrCodeKey = "key_qr_code";
    String productListKey = "key_product_list";
    String chooseProductKey = "is_choose_product";
}
