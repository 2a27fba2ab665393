/*
 * Holds a tag name and description that can move between Android components as a Parcelable.
 * writeToParcel writes the name and then the description, and the Parcel constructor reads them
 * back in that same order. Adding a field means changing both places in matching order, or values
 * are read into the wrong field.
 */
package com.quarinex.decoration.marketing.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class TagDataBean implements BaseModel, Parcelable {
    private String tag_name;
    private String tag_desc;


    public TagDataBean() {
    }


    public String getTag_desc() {
        return tag_desc;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_desc(String tag_desc) {
        this.tag_desc = tag_desc;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }


    /**
     * Returns 0 because the parcel carries no file descriptors, only two strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag_name);
        dest.writeString(this.tag_desc);

    }

    public TagDataBean(Parcel in) {
        this.tag_name = in.readString();
        this.tag_desc = in.readString();

    }

    /**
     * Android requires this static CREATOR field to rebuild instances from a Parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<TagDataBean> CREATOR = new Parcelable.Creator<TagDataBean>() {
        @Override
        public TagDataBean createFromParcel(Parcel source) {
            return new TagDataBean(source);
        }

        @Override
        public TagDataBean[] newArray(int size) {
            return new TagDataBean[size];
        }
    };
}
