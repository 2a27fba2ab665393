/*
 * Holds one picked image or video for a post: its raw and upload Uris, filter results, web url
 * after upload, size, edit flags and list position, plus an optional linked extEntry whose upload
 * is tracked alongside it. Upload state is a small integer code read by the predicate methods, and
 * the ext variants delegate to extEntry, with defaults that let an entry without one pass. Entries
 * travel between components as a Parcelable, sort by position, and compare equal by uploadUri and
 * timeStamp.
 */
package com.quarinex.comment.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import model.BaseModel;

public class BBSSharePicEntry implements BaseModel, Parcelable, Comparable<BBSSharePicEntry> {

    public static final Creator<BBSSharePicEntry> CREATOR = new Creator<BBSSharePicEntry>() {
        @Override
        public BBSSharePicEntry createFromParcel(Parcel in) {
            return new BBSSharePicEntry(in);
        }

        @Override
        public BBSSharePicEntry[] newArray(int size) {
            return new BBSSharePicEntry[size];
        }
    };
    public String id;
    // 原始Uri
    public Uri rawUri;
    public Uri uploadUri;
    // 滤镜
    public SparseArray<Uri> filterUris;
    // 上传图片结果使用的web路径
    public String picWebUrl;
    public long duration;
    public int width;
    public int height;
    // 0-图片, 1-视频
    public int type = 0;

    public BBSSharePicEntry extEntry;

    public int uploadStatus;
    public int progress;
    // 是否已经被删除
    public boolean deleted;
    // 是否正在编辑
    public boolean isEditing;
    // 是否已经裁剪
    public boolean hasClipped;
    // 是否已经保存
    public boolean hasSaved;
    // 图片排列的位置
    public int position;
    // 保存滤镜的位置
    public int filterPosition;
    // 新增的时间戳
    public long timeStamp;


    /**
     * Leaves rawUri null and filterUris empty, unlike the Uri constructors, which store the raw
     * Uri under key 0.
     */
    public BBSSharePicEntry() {
        this.filterUris = new SparseArray<Uri>();
    }

    public BBSSharePicEntry(Uri rawUri) {
        this(0, rawUri);
    }

    /**
     * uploadUri starts equal to rawUri, so hasEdited is false until a different upload Uri is set;
     * timeStamp keeps entries for the same Uri created in different milliseconds unequal.
     */
    public BBSSharePicEntry(int type, Uri rawUri) {
        this.filterUris = new SparseArray<Uri>();
        this.type = type;
        this.rawUri = rawUri;
        this.uploadUri = rawUri;
        this.filterUris.put(0, this.rawUri);
        this.hasSaved = true;
        this.timeStamp = System.currentTimeMillis();
    }

    /**
     * Keeps only the key-0 entry; with one entry or none nothing changes, so an entry from the
     * no-argument constructor stays empty.
     */
    public void clearFilters() {
        if (filterUris.size() > 1) {
            Uri rawUri = filterUris.get(0);
            filterUris.clear();
            filterUris.put(0, rawUri);
        }
    }

    public boolean hasEdited() {
        return rawUri != null && !rawUri.equals(uploadUri);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BBSSharePicEntry other = (BBSSharePicEntry) obj;
        if (uploadUri == null) {
            if (other.uploadUri != null)
                return false;
        } else if (!uploadUri.equals(other.uploadUri))
            return false;
        // Equality ignores rawUri and every flag; only uploadUri and timeStamp count.
        return timeStamp == other.timeStamp;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Whenever extEntry is set, its progress is reported and this entry's own progress field is
     * ignored.
     */
    public int getProgress() {
        if (extEntry != null) {
            return extEntry.getProgress();
        }
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * 判断是否正在上传
     */
    public boolean uploading() {
        // Status 0 counts as uploading here, while startUploaded treats it as not started, so a
        // new entry is both uploading and not yet started.
        return uploadStatus == 1 || uploadStatus == 2 || uploadStatus == 0;
    }

    public boolean extUploading() {
        if (extEntry != null) {
            return extEntry.uploading();
        }
        return false;
    }

    /**
     * 判断是否开始上传
     */
    public boolean startUploaded() {
        return uploadStatus != 0;
    }

    /**
     * With no linked entry the ext checks return the passing value: started and succeeded give
     * true, uploading and failed give false.
     */
    public boolean startExtUploaded() {
        if (extEntry != null) {
            return extEntry.startUploaded();
        }
        return true;
    }

    /**
     * 判断是否上传成功
     */
    public boolean uploadSuccess() {
        // A non-empty picWebUrl means success whatever the status; for example, status 4 with a
        // url set gives uploadSuccess true and uploadFail false.
        return !TextUtils.isEmpty(picWebUrl) || uploadStatus == 3;
    }

    public boolean uploadExtSuccess() {
        if (extEntry != null) {
            return extEntry.uploadSuccess();
        }
        return true;
    }

    /**
     * 判断是否上传失败
     */
    public boolean uploadFail() {
        return TextUtils.isEmpty(picWebUrl) && uploadStatus == 4;
    }

    public boolean uploadExtFail() {
        if (extEntry != null) {
            return extEntry.uploadFail();
        }
        return false;
    }

    public void resetUploadStatus() {
        // Once this entry has succeeded and has a linked entry, only the linked entry is reset and
        // this entry keeps its status; otherwise this entry's status and progress return to 0.
        if (uploadSuccess() && extEntry != null) {
            extEntry.resetUploadStatus();
        } else {
            uploadStatus = 0;
            progress = 0;
        }
    }

    public boolean isVideo() {
        return type == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; id and filterUris are
        // not written.
        dest.writeParcelable(rawUri, flags);
        dest.writeParcelable(uploadUri, flags);
        dest.writeString(picWebUrl);
        dest.writeLong(duration);
        dest.writeInt(uploadStatus);
        dest.writeInt(progress);
        dest.writeInt(deleted ? 1 : 0);
        dest.writeInt(isEditing ? 1 : 0);
        dest.writeInt(hasClipped ? 1 : 0);
        dest.writeInt(hasSaved ? 1 : 0);
        dest.writeInt(position);
        dest.writeInt(filterPosition);
        dest.writeLong(timeStamp);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(type);
        dest.writeParcelable(extEntry, flags);
    }

    public BBSSharePicEntry(Parcel in) {
        // filterUris comes back empty and id stays null, since neither is in the parcel.
        this.filterUris = new SparseArray<Uri>();
        rawUri = in.readParcelable(Uri.class.getClassLoader());
        uploadUri = in.readParcelable(Uri.class.getClassLoader());
        picWebUrl = in.readString();
        duration = in.readLong();
        uploadStatus = in.readInt();
        progress = in.readInt();
        deleted = in.readInt() == 1;
        isEditing = in.readInt() == 1;
        hasClipped = in.readInt() == 1;
        hasSaved = in.readInt() == 1;
        position = in.readInt();
        filterPosition = in.readInt();
        timeStamp = in.readLong();
        width = in.readInt();
        height = in.readInt();
        type = in.readInt();
        extEntry = in.readParcelable(BBSSharePicEntry.class.getClassLoader());
    }

    @Override
    public int compareTo(BBSSharePicEntry atta) {
        // Ascending by position: 2 against 5 gives -1, and equal positions give 0.
        return this.position > atta.position ? 1 : (this.position == atta.position ? 0 : -1);
    }
}
