/*
 * Product content combining a title, a description, an optional video and a list of images, with
 * each nested item parsed by its own content class. dePersistent reads title, desc, video, then
 * images, but the Parcel code uses a different sequence: title, desc, images, video. The Parcel
 * constructor must mirror the write sequence, not the parse sequence.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaterialProductContent implements MaterialContent, BaseModel {

    public static final String TITLE = "title";
    public static final String DESC = "desc";
    public static final String IMAGES = "images";
    public static final String VIDEO = "video";

    public String title;
    public String desc;
    public ArrayList<MaterialPicContent> images;
    public MaterialVideoContent video;

    @Override
    public void dePersistent(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {

                if (jsonObject.has(TITLE)) {
                    title = jsonObject.getString(TITLE);
                }
                if (jsonObject.has(DESC)) {
                    desc = jsonObject.getString(DESC);
                }
                // Any JSONException here, such as "video" not being an object, skips the images
                // block entirely, because both sit in the same try.
                if (jsonObject.has(VIDEO)) {
                    video = new MaterialVideoContent();
                    video.dePersistent(jsonObject.getJSONObject(VIDEO));
                }
                if (jsonObject.has(IMAGES)) {

                    JSONArray picJsons = jsonObject.getJSONArray(IMAGES);
                    if (picJsons != null) {
                        // The list is created before the loop, so a failure at element i leaves
                        // images holding the i items already added. For three entries with the
                        // second not an object, images ends with one item.
                        images = new ArrayList<>();
                        for (int i = 0; i < picJsons.length(); i++) {
                            MaterialPicContent picContent = new MaterialPicContent();
                            // The nested dePersistent catches its own exceptions, so a bad width
                            // inside one image does not stop the loop; only an entry that is not
                            // an object does.
                            picContent.dePersistent(picJsons.getJSONObject(i));
                            images.add(picContent);
                        }
                    }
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
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeTypedList(this.images);
        dest.writeParcelable(this.video, flags);
    }

    public MaterialProductContent() {
    }

    public MaterialProductContent(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.images = in.createTypedArrayList(MaterialPicContent.CREATOR);
        this.video = in.readParcelable(MaterialVideoContent.class.getClassLoader());
    }

    public static final Creator<MaterialProductContent> CREATOR = new Creator<MaterialProductContent>() {
        @Override
        public MaterialProductContent createFromParcel(Parcel source) {
            return new MaterialProductContent(source);
        }

        @Override
        public MaterialProductContent[] newArray(int size) {
            return new MaterialProductContent[size];
        }
    };
}
