/*
 * Parcelable model of a call participant with avatar, card, link, phone and name strings,
 * reachable both as public fields and through accessors. writeToParcel and the Parcel constructor
 * must keep the same five-string order, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.quarinex.component.function.bririrex;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

public class VoiceCallUserInfo implements BaseModel, Parcelable {

    public String avatar;
    public String card;
    public String link;
    public String phone;
    public String name;

    /**
     * Leaves every field null, for callers that fill the fields afterwards.
     */
    public VoiceCallUserInfo() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCard() {
        return card;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as avatar, card, link, phone, name; the Parcel constructor reads in this order,
        // so swapping two lines would put values into the wrong fields.
        dest.writeString(this.avatar);
        dest.writeString(this.card);
        dest.writeString(this.link);
        dest.writeString(this.phone);
        dest.writeString(this.name);
    }

    /**
     * Mirrors the write order of writeToParcel, one readString per field.
     */
    public VoiceCallUserInfo(Parcel in) {
        this.avatar = in.readString();
        this.card = in.readString();
        this.link = in.readString();
        this.phone = in.readString();
        this.name = in.readString();
    }

    public static final Creator<VoiceCallUserInfo> CREATOR = new Creator<VoiceCallUserInfo>() {
        @Override
        public VoiceCallUserInfo createFromParcel(Parcel source) {
            return new VoiceCallUserInfo(source);
        }

        @Override
        public VoiceCallUserInfo[] newArray(int size) {
            return new VoiceCallUserInfo[size];
        }
    };
}
