// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.quarinex.im;

/**
 * Each field copies the R.id field of the same name, for use as view-binding annotation arguments.
 */
public final class R2 {
  /**
   * When an id here is renamed or removed in a layout, the matching line here must change with it,
   * or the reference to R.id stops compiling.
   */
  public static final class id {
    public static final int call_phone = R.id.call_phone;
    public static final int company_name = R.id.company_name;
    public static final int head_view = R.id.head_view;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_search = R.id.iv_search;
    public static final int ll_title_layout = R.id.ll_title_layout;
    public static final int lv = R.id.lv;
    public static final int person_info = R.id.person_info;
    public static final int pinnedSectionListView = R.id.pinnedSectionListView;
    public static final int quickbar = R.id.quickbar;
    public static final int search_con = R.id.search_con;
    public static final int text_phone = R.id.text_phone;
    public static final int title_bar = R.id.title_bar;
    public static final int tv_dz = R.id.tv_dz;
    public static final int tv_dz_con = R.id.tv_dz_con;
    public static final int tv_email = R.id.tv_email;
    public static final int tv_email_con = R.id.tv_email_con;
    public static final int tv_qq = R.id.tv_qq;
    public static final int tv_qq_con = R.id.tv_qq_con;
    public static final int tv_submit = R.id.tv_submit;
  }
}
