/*
 * Content variant whose dePersistent ignores its JSON input, even null, and always sets the same
 * fixed notice text. The Parcel code carries that one string.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class MaterialNotSupportContent implements MaterialContent {

    public String unsupportedNotice;

    @Override
    public void dePersistent(JSONObject jsonObject) {
        // Because the input is never read, every instance shows the same text whatever data came
        // with it; editing this literal changes what all of them show.
        unsupportedNotice = "[当前版本较低，无法展示此消息！]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unsupportedNotice);
    }

    public MaterialNotSupportContent() {
    }

    public MaterialNotSupportContent(Parcel in) {
        this.unsupportedNotice = in.readString();
    }

    public static final Parcelable.Creator<MaterialNotSupportContent> CREATOR = new Parcelable.Creator<MaterialNotSupportContent>() {
        @Override
        public MaterialNotSupportContent createFromParcel(Parcel source) {
            return new MaterialNotSupportContent(source);
        }

        @Override
        public MaterialNotSupportContent[] newArray(int size) {
            return new MaterialNotSupportContent[size];
        }
    };
}
