/*
 * Describes one pop-screen advertisement task: its name, priority, image to show, link to open,
 * app code, display position, and start and failure times held as longs. It travels between
 * components as a Parcelable, such as the advertisement dialog's argument.
 */
package com.quarinex.main.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

public class MainPopScreenTask implements Parcelable, BaseModel {
    public String name;
    public int priority;
    public long failureDate;
    public String appCode;
    public String showPosition;
    public String link;
    public String image;
    public long startDate;

    public MainPopScreenTask() {
    }

    public long getFailureDate() {
        return failureDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setFailureDate(long failureDate) {
        this.failureDate = failureDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order; failureDate goes last even though it is declared third.
        dest.writeString(this.name);
        dest.writeInt(this.priority);
        dest.writeString(this.appCode);
        dest.writeString(this.showPosition);
        dest.writeString(this.link);
        dest.writeString(this.image);
        // The dates go in as boxed Long values, which is why the reader uses readValue and casts
        // back to Long.
        dest.writeValue(this.startDate);
        dest.writeValue(this.failureDate);
    }

    public MainPopScreenTask(Parcel in) {
        this.name = in.readString();
        this.priority = in.readInt();
        this.appCode = in.readString();
        this.showPosition = in.readString();
        this.link = in.readString();
        this.image = in.readString();
        this.startDate = (Long) in.readValue(Long.class.getClassLoader());
        this.failureDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Required by Parcelable for unmarshalling; MainPopTaskList also uses it to rebuild its typed
     * list.
     */
    public static final Parcelable.Creator<MainPopScreenTask> CREATOR = new Parcelable.Creator<MainPopScreenTask>() {
        @Override
        public MainPopScreenTask createFromParcel(Parcel source) {
            return new MainPopScreenTask(source);
        }

        @Override
        public MainPopScreenTask[] newArray(int size) {
            return new MainPopScreenTask[size];
        }
    };
}
