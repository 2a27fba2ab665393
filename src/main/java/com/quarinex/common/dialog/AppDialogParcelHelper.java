/*
 * Parcelable helpers for AppDialogCallback: describeContents reports no special contents (0), and
 * writeToParcel writes nothing, leaving dest unchanged.
 */
package com.quarinex.common.dialog;

import android.os.Parcel;

public final class AppDialogParcelHelper {
    public static int describeContents(AppDialogCallback callback) {
        return 0;
    }

    public static void writeToParcel(AppDialogCallback callback, Parcel dest, int flags) {
    }
}
