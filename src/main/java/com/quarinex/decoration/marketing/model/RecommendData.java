/*
 * Recommendation entry with four string fields (avatar, text, video, img) that implements Android
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back strictly in the order it was written. CREATOR is the static
 * factory the Android framework looks up to rebuild instances and arrays.
 */
package com.quarinex.decoration.marketing.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class RecommendData implements BaseModel,Parcelable {
    private String avatar ; //圖片地址
    private String text ; //内容
    private String video; //视频地址
    private String img;

    public String getAvatar() {
        return avatar;
    }

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public String getVideo() {
        return video;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes avatar, text, video, img in this order; adding or moving a field here needs the
        // same change in RecommendData(Parcel), or values land in the wrong fields.
        dest.writeString(this.avatar);
        dest.writeString(this.text);
        dest.writeString(this.video);
        dest.writeString(this.img);
    }

    /**
     * Empty instance for manual filling; all four fields start null.
     */
    public RecommendData() {
    }

    public RecommendData(Parcel in) {
        // Reads back in the exact order writeToParcel wrote them; null strings round-trip as null.
        this.avatar = in.readString();
        this.text = in.readString();
        this.video = in.readString();
        this.img = in.readString();
    }

    public static final Parcelable.Creator<RecommendData> CREATOR = new Parcelable.Creator<RecommendData>() {
        @Override
        public RecommendData createFromParcel(Parcel source) {
            return new RecommendData(source);
        }

        @Override
        public RecommendData[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new RecommendData[size];
        }
    };
}
