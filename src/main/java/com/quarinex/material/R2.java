// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.quarinex.material;

/**
 * Holds constant copies of R.id values for the view-binding annotations in this module.
 */
public final class R2 {
  /**
   * Each field must keep the name and value of the R.id field it copies.
   */
  public static final class id {
    public static final int tv_more_pic_share = R.id.tv_more_pic_share;
    public static final int tv_single_share = R.id.tv_single_share;
    public static final int iv_clear_material_content = R.id.iv_clear_material_content;
    public static final int app_bar_layout = R.id.app_bar_layout;
    public static final int bbs_recycler_view = R.id.bbs_recycler_view;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int commit = R.id.commit;
    public static final int et_desc = R.id.et_desc;
    public static final int et_title = R.id.et_title;
    public static final int fl_container = R.id.fl_container;
    public static final int ll_top_bg = R.id.ll_top_bg;
    public static final int material_product_view = R.id.material_product_view;
    public static final int product_goods_container = R.id.product_goods_container;
    public static final int product_pic_gridview = R.id.product_pic_gridview;
    public static final int product_video_container = R.id.product_video_container;
    public static final int product_video_thumb = R.id.product_video_thumb;
    public static final int recycler_view = R.id.recycler_view;
    public static final int root_view = R.id.root_view;
    public static final int rv_content = R.id.rv_content;
    public static final int srl_layout = R.id.srl_layout;
    public static final int st_state_layout = R.id.st_state_layout;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tbl_title = R.id.tbl_title;
    public static final int title_bar = R.id.title_bar;
    public static final int tvLastWordCount = R.id.tvLastWordCount;
    public static final int tvPicNum = R.id.tvPicNum;
    public static final int tv_add_material = R.id.tv_add_material;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_clear = R.id.tv_clear;
    public static final int tv_material_count = R.id.tv_material_count;
    public static final int tv_publish = R.id.tv_publish;
    public static final int view_pager = R.id.view_pager;
    public static final int view_space = R.id.view_space;
    public static final int view_status = R.id.view_status;
  }
}
