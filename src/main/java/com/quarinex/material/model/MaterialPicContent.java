/*
 * Image content: dePersistent copies image, width and height from JSON keys, and the Parcel code
 * writes and reads the three values in one fixed order. MaterialPosterContent and
 * MaterialProductContent reuse this class for their nested image objects.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialPicContent implements MaterialContent, BaseModel {

    public static final String IMAGE = "image";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    public String image;
    /**
     * width and height stay 0 when their keys are absent, so a 0 may mean the key was missing
     * rather than a real size.
     */
    public int width;
    public int height;

    @Override
    public void dePersistent(JSONObject jsonObject) {
        // One try block covers all three reads. If getInt fails on width, image is already set but
        // height is never read, and the exception is printed, not rethrown.
        try {
            if (jsonObject != null) {

                if (jsonObject.has(IMAGE)) {
                    image = jsonObject.getString(IMAGE);
                }
                if (jsonObject.has(WIDTH)) {
                    width = jsonObject.getInt(WIDTH);
                }
                if (jsonObject.has(HEIGHT)) {
                    height = jsonObject.getInt(HEIGHT);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public MaterialPicContent() {
    }

    public MaterialPicContent(Parcel in) {
        this.image = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Creator<MaterialPicContent> CREATOR = new Creator<MaterialPicContent>() {
        @Override
        public MaterialPicContent createFromParcel(Parcel source) {
            return new MaterialPicContent(source);
        }

        @Override
        public MaterialPicContent[] newArray(int size) {
            return new MaterialPicContent[size];
        }
    };
}
