/*
 * One link option: the link, an optional title, a divider flag and a chosen flag. Both
 * constructors take a link. Both flags start false.
 */
package com.quarinex.decoration.editer.model;

public class ChooseHrefModel extends BaseEditModel {

    private String link;
    private String title; // 填充标题
    private boolean showDivider = false; // 是否显示分割线
    private boolean choose = false; // 是否选中

    /**
     * The title stays null unless setTitle is called later.
     */
    public ChooseHrefModel(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fills in the title at construction, so no separate setTitle call is needed.
     */
    public ChooseHrefModel(String link, String title) {
        this.link = link;
        this.title = title;
    }

}
