/*
 * Describes a menu row with a title, icon, link, description, placeholder id and a switch with its
 * on state. Two rows count as equal when their title and link match, null matching null, and
 * hashCode follows the same two fields. Rows can therefore be found in lists or sets by those two
 * alone, while icon, description, placeholder and switch state are ignored.
 */
package com.quarinex.decoration.editer.model;

public class ChooseMenuModel extends BaseEditModel {

    private int placeHolder; // 占位图
    private String title; // 标题
    private String icon; // 图标
    private String desc; // 描述
    private String link;
    /**
     * Defaults to true, so a row built by either constructor shows its switch until told
     * otherwise.
     */
    private boolean showSwitch = true; // 是否展示switch选项
    private boolean isCheck; // swith状态

    public ChooseMenuModel() {
    }

    /**
     * Leaves desc, placeHolder and isCheck at their defaults of null, 0 and false.
     */
    public ChooseMenuModel(String title, String icon, String link) {
        this.title = title;
        this.icon = icon;
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setShowSwitch(boolean showSwitch) {
        this.showSwitch = showSwitch;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // instanceof lets a subclass compare equal to a ChooseMenuModel with the same title and
        // link, and rejects null.
        if (!(o instanceof ChooseMenuModel))
            return false;

        ChooseMenuModel other = (ChooseMenuModel) o;

        if ((this.title == null) ? (other.title != null) : !this.title.equals(other.title))
            return false;

        if ((this.link == null) ? (other.link != null) : !this.link.equals(other.link))
            return false;

        return true;
    }

    /**
     * Built from title and link only, the fields equals() compares, so equal rows hash alike.
     */
    @Override
    public int hashCode() {
        int result = (title != null ? title.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }
}
