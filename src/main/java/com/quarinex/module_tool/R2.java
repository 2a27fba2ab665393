// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.quarinex.module_tool;

public final class R2 {
  public static final class id {
    public static final int appBar = R.id.appBar;
    public static final int edt_search = R.id.edt_search;
    public static final int el_entrance = R.id.el_entrance;
    public static final int emptyLayout = R.id.emptyLayout;
    public static final int error_view_rl = R.id.error_view_rl;
    public static final int ivEnter1 = R.id.ivEnter1;
    public static final int ivEnter2 = R.id.ivEnter2;
    public static final int ivEnter3 = R.id.ivEnter3;
    public static final int ivEnter4 = R.id.ivEnter4;
    public static final int iv_search = R.id.iv_search;
    public static final int ll_content = R.id.ll_content;
    public static final int ll_menu = R.id.ll_menu;
    public static final int recycler_view = R.id.recycler_view;
    public static final int rl_title = R.id.rl_title;
    public static final int rv_content = R.id.rv_content;
    public static final int srl_layout = R.id.srl_layout;
    public static final int st_state_layout = R.id.st_state_layout;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tbl_title = R.id.tbl_title;
    public static final int tl_layout = R.id.tl_layout;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_layout = R.id.toolbar_layout;
    public static final int view_space = R.id.view_space;
    public static final int view_top_bg = R.id.view_top_bg;
  }
}
