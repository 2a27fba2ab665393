/*
 * Requires implementers to be Parcelable, so a dialog callback can be written into a Parcel.
 */
package com.quarinex.common.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public interface AppDialogCallback extends Parcelable {

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);
}
