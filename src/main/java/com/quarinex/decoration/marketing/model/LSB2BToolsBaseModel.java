/*
 * Describes one tool entry, with a title, link, remote image, flags and a local image resource,
 * plus a selection flag that is toggled in place. It is Parcelable, Cloneable and an ImageSource,
 * and getImageUrl simply returns the image field. Parceling writes ten values in a fixed order
 * that the Parcel constructor reads back identically. That order differs from the field
 * declaration order, so any edit must follow writeToParcel, not the declarations.
 */
package com.quarinex.decoration.marketing.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;
import image.ImageSource;

public class LSB2BToolsBaseModel implements Parcelable, Cloneable, BaseModel, ImageSource {

    private String text; // 工具标题
    private String link;
    private String image; // 工具图标
    private String isnewicon; // 新功能标记
    private boolean invented; // 本地假的数据
    private String limitId; // 类型
    private String privilegeType; // 权益
    private int localImageRes;
    private String resourceId;
    /** 0 未选中, 1 选中 */
    private int selected;

    public LSB2BToolsBaseModel() {

    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Named differently from its getter isInvented, but both use the same invented field.
     */
    public void setInventedItem(boolean invented) {
        this.invented = invented;
    }

    /**
     * Any value other than 1 becomes 1, and 1 becomes 0. Starting from 0, two calls return it to
     * 0, while a value of 2 stored through setSelected becomes 1 on the first call.
     */
    public void changeSelectedState() {
        selected = selected == 1 ? 0 : 1;
    }

    public void setLocalImageRes(int localImageRes) {
        this.localImageRes = localImageRes;
    }

    public int getLocalImageRes() {
        return localImageRes;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getLimitId() {
        return limitId;
    }

    public String getImage() {
        return image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLimitId(String limitId) {
        this.limitId = limitId;
    }

    public boolean isInvented() {
        return invented;
    }

    public String getIsnewicon() {
        return isnewicon;
    }

    public void setIsnewicon(String isnewicon) {
        this.isnewicon = isnewicon;
    }

    public String getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(String privilegeType) {
        this.privilegeType = privilegeType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * True only for exactly 1. A value such as 2 passed to setSelected counts as unselected here,
     * even though getSelected returns 2.
     */
    public boolean isSelected() {
        return selected == 1;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * Shallow copy through Object.clone. Every field is a String or a primitive, so the copy
     * shares no mutable state. Because the class implements Cloneable, super.clone does not throw,
     * but callers must still handle the declared CloneNotSupportedException.
     */
    @Override public LSB2BToolsBaseModel clone() throws CloneNotSupportedException {
        return (LSB2BToolsBaseModel) super.clone();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.link);
        dest.writeString(this.image);
        dest.writeString(this.isnewicon);
        dest.writeString(this.limitId);
        dest.writeInt(this.localImageRes);
        // The boolean is stored as a single byte, 1 or 0, and the constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.invented ? (byte) 1 : (byte) 0);
        dest.writeString(this.resourceId);
        dest.writeInt(this.selected);
        // privilegeType is written last even though it is declared earlier, so its read in the
        // constructor must stay last as well.
        dest.writeString(this.privilegeType);
    }

    public LSB2BToolsBaseModel(Parcel in) {
        this.text = in.readString();
        this.link = in.readString();
        this.image = in.readString();
        this.isnewicon = in.readString();
        this.limitId = in.readString();
        this.localImageRes = in.readInt();
        this.invented = in.readByte() != 0;
        this.resourceId = in.readString();
        this.selected = in.readInt();
        this.privilegeType = in.readString();
    }

    public static final Parcelable.Creator<LSB2BToolsBaseModel> CREATOR = new Parcelable.Creator<LSB2BToolsBaseModel>() {
        @Override
        public LSB2BToolsBaseModel createFromParcel(Parcel source) {
            return new LSB2BToolsBaseModel(source);
        }

        @Override
        public LSB2BToolsBaseModel[] newArray(int size) {
            return new LSB2BToolsBaseModel[size];
        }
    };

    /**
     * Returns the same image field as getImage, so setImage also changes what ImageSource users
     * see; localImageRes is not consulted.
     */
    @Override
    public String getImageUrl() {
        return image;
    }
}
