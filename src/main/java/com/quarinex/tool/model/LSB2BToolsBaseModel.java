/*
 * One tool entry, holding text, link, a remote image string or a local drawable id, a selection
 * state and several string tags. It can act as an image source, be copied with clone and travel
 * between Android components as a Parcelable. Selection is an int where only 1 counts as selected,
 * and changeSelectedState flips it. writeToParcel and the Parcel constructor must agree field by
 * field and in the same order, since CREATOR rebuilds each instance from that stream.
 */
package com.quarinex.tool.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;
import image.ImageSource;

public class LSB2BToolsBaseModel implements BaseModel, ImageSource, Cloneable, Parcelable {
    private String text;
    private String link;
    private String image;
    /**
     * A drawable resource id; 0 when never set, as for any int field.
     */
    private int localImageRes;
    private String isnewicon;
    private String limitId;
    /**
     * Set through setInventedItem and read through isInvented, and carried through the parcel as a
     * single byte.
     */
    private boolean invented;
    private String resourceId;
    /**
     * Only the value 1 counts as selected; any other value, such as 0 or 2, reads as not selected.
     */
    private int selected;
    private String privilegeType;
    private String stcatename;


    public void changeSelectedState() {
        // Maps 1 to 0 and every other value to 1, so a stray 2 becomes 1 on the first call rather
        // than 0.
        selected = selected == 1 ? 0 : 1;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String getImageUrl() {
        return image;
    }

    public String getIsnewicon() {
        return isnewicon;
    }

    public String getLimitId() {
        return limitId;
    }

    public String getLink() {
        return link;
    }

    public int getLocalImageRes() {
        return localImageRes;
    }

    public String getPrivilegeType() {
        return privilegeType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getSelected() {
        return selected;
    }

    public String getStcatename() {
        return stcatename;
    }

    public String getText() {
        return text;
    }

    public boolean isInvented() {
        return invented;
    }

    public boolean isSelected() {
        return selected == 1;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInventedItem(boolean invented) {
        this.invented = invented;
    }

    public void setIsnewicon(String isnewicon) {
        this.isnewicon = isnewicon;
    }

    public void setLimitId(String limitId) {
        this.limitId = limitId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocalImageRes(int localImageRes) {
        this.localImageRes = localImageRes;
    }

    public void setPrivilegeType(String privilegeType) {
        this.privilegeType = privilegeType;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setStcatename(String stcatename) {
        this.stcatename = stcatename;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.link);
        dest.writeString(this.image);
        dest.writeString(this.isnewicon);
        dest.writeString(this.limitId);
        dest.writeInt(this.localImageRes);
        // The boolean is packed into one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.invented ? (byte) 1 : (byte) 0);
        dest.writeString(this.resourceId);
        dest.writeInt(this.selected);
        dest.writeString(this.privilegeType);
        dest.writeString(this.stcatename);
    }

    public LSB2BToolsBaseModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch shifts each later value into the
     * wrong field, such as an int being read where a string was written.
     */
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
        this.stcatename = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of nulls of the requested size.
     */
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

    @Override
    public LSB2BToolsBaseModel clone() throws CloneNotSupportedException {
        return (LSB2BToolsBaseModel) super.clone();
    }
}
