/*
 * Parcelable pair of public text fields, a left and a right label for a recipe type. It can be
 * written to a Parcel and rebuilt through CREATOR. The write order and the read order have to
 * match for the texts to come back in place.
 */
package com.quarinex.component.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 食谱类型事件
 */
public class CookBookEvent implements Parcelable {

    //左边文字
    public String firstText;
    //右边文字
    public String secondText;


    /**
     * Leaves both texts null; callers assign the public fields directly.
     */
    public CookBookEvent() {
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, first then second, must match the Parcel constructor; changing one side alone
        // would swap the two texts.
        dest.writeString(this.firstText);
        dest.writeString(this.secondText);
    }

    public CookBookEvent(Parcel in) {
        this.firstText = in.readString();
        this.secondText = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CookBookEvent> CREATOR = new Creator<CookBookEvent>() {
        @Override
        public CookBookEvent createFromParcel(Parcel source) {
            return new CookBookEvent(source);
        }

        @Override
        public CookBookEvent[] newArray(int size) {
            return new CookBookEvent[size];
        }
    };
}
