/*
 * Wraps a list of pop-screen tasks so the whole list can travel as one Parcelable.
 */
package com.quarinex.main.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

import java.util.ArrayList;

public class MainPopTaskList implements Parcelable, BaseModel {
    public ArrayList<MainPopScreenTask> content;

    public MainPopTaskList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each task is written by its own writeToParcel and rebuilt in the constructor through
        // MainPopScreenTask.CREATOR; a null list is written as a marker and comes back as null.
        dest.writeTypedList(this.content);
    }

    public MainPopTaskList(Parcel in) {
        this.content = in.createTypedArrayList(MainPopScreenTask.CREATOR);
    }

    public static final Parcelable.Creator<MainPopTaskList> CREATOR = new Parcelable.Creator<MainPopTaskList>() {
        @Override
        public MainPopTaskList createFromParcel(Parcel source) {
            return new MainPopTaskList(source);
        }

        @Override
        public MainPopTaskList[] newArray(int size) {
            return new MainPopTaskList[size];
        }
    };
}
