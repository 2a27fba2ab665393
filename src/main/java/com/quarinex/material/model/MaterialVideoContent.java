/*
 * Video content with a cover image, dimensions and a URL. dePersistent fills fields from JSON keys
 * in the order url, image, width, height, while the Parcel code writes image, width, height, url.
 * The Parcel constructor follows the write sequence.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialVideoContent implements MaterialContent, BaseModel {
    public static final String IMAGE = "image";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String URL = "url";

    public String image;
    public int width;
    /**
     * The ints default to 0 when their keys are absent; the strings stay null.
     */
    public int height;
    public String url;

    @Override
    public void dePersistent(JSONObject jsonObject) {
        try {
            // url and image are read first, so when getInt fails on width they are kept and height
            // is skipped. The exception is printed, not rethrown.
            if (jsonObject != null) {
                if (jsonObject.has(URL)) {
                    url = jsonObject.getString(URL);
                }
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
        // url is written last here and read last in the constructor; the two sequences must stay
        // identical.
        dest.writeString(this.url);
    }

    public MaterialVideoContent() {
    }

    public MaterialVideoContent(Parcel in) {
        this.image = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.url = in.readString();
    }

    public static final Creator<MaterialVideoContent> CREATOR = new Creator<MaterialVideoContent>() {
        @Override
        public MaterialVideoContent createFromParcel(Parcel source) {
            return new MaterialVideoContent(source);
        }

        @Override
        public MaterialVideoContent[] newArray(int size) {
            return new MaterialVideoContent[size];
        }
    };
}
