/*
 * Poster content pairing a themeColor string with a nested MaterialPicContent parsed from the
 * "image" sub-object. The Parcel code writes the colour first, then the nested image as a
 * Parcelable.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialPosterContent implements MaterialContent, BaseModel {
    public static final String THEME = "themeColor";
    public static final String IMAGE = "image";

    public String themeColor;
    public MaterialPicContent image;

    @Override
    public void dePersistent(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                if (jsonObject.has(THEME)) {
                    themeColor = jsonObject.getString(THEME);
                }
                if (jsonObject.has(IMAGE)) {
                    // The sub-object is fetched before a MaterialPicContent is created. If "image"
                    // is not a JSON object, the exception leaves image null, while themeColor,
                    // read earlier, keeps its value.
                    JSONObject picJsonObj = jsonObject.getJSONObject(IMAGE);
                    image = new MaterialPicContent();
                    image.dePersistent(picJsonObj);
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
        dest.writeString(this.themeColor);
        // writeParcelable stores the class name along with the data, and the constructor reads it
        // back with MaterialPicContent's class loader; a null image round-trips as null.
        dest.writeParcelable(this.image, flags);
    }

    public MaterialPosterContent() {
    }

    public MaterialPosterContent(Parcel in) {
        this.themeColor = in.readString();
        this.image = in.readParcelable(MaterialPicContent.class.getClassLoader());
    }

    public static final Creator<MaterialPosterContent> CREATOR = new Creator<MaterialPosterContent>() {
        @Override
        public MaterialPosterContent createFromParcel(Parcel source) {
            return new MaterialPosterContent(source);
        }

        @Override
        public MaterialPosterContent[] newArray(int size) {
            return new MaterialPosterContent[size];
        }
    };
}
