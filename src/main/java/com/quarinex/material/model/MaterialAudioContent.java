/*
 * Audio content variant: dePersistent copies the "audio" string from a JSON object, and the
 * Parcelable code carries that one string.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialAudioContent implements MaterialContent, BaseModel {
    public static final String AUDIO = "audio";

    public String audio;

    @Override
    public void dePersistent(JSONObject jsonObject) {
        // A null object or a missing key leaves audio unchanged, which is null on a fresh
        // instance. A JSONException is printed and swallowed, so callers get no signal that
        // parsing failed.
        try {
            if (jsonObject != null) {
                if (jsonObject.has(AUDIO)) {
                    audio = jsonObject.getString(AUDIO);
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
        // The write here and the read in the Parcel constructor each handle exactly one string, so
        // their order cannot drift apart.
        dest.writeString(this.audio);
    }

    public MaterialAudioContent() {
    }

    public MaterialAudioContent(Parcel in) {
        audio = in.readString();
    }

    public static final Creator<MaterialAudioContent> CREATOR = new Creator<MaterialAudioContent>() {
        @Override
        public MaterialAudioContent createFromParcel(Parcel source) {
            return new MaterialAudioContent(source);
        }

        @Override
        public MaterialAudioContent[] newArray(int size) {
            return new MaterialAudioContent[size];
        }
    };
}
