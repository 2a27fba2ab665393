/*
 * Holds the settings for one album pick, carried between activities as a Parcelable: which media
 * kinds may be chosen and how many, video duration limits, crop ratio and output size, and any
 * preselected URIs. Callers fill a Builder, whose chained setters also adjust related flags, and
 * build() copies its values into the private constructor through the Builder's static getters. The
 * callback id, video preview and album adapter are not part of the Builder and are set on the
 * built object afterwards. writeToParcel and the Parcel constructor must write and read the same
 * fields in the same order, or every later field is read from the wrong slot.
 */
package com.quarinex.album;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.quarinex.album.external.IAlbumAdapter;
import com.quarinex.album.external.IAlbumVideoPreview;

import java.util.ArrayList;
import java.util.List;

public class AlbumMediaOptions implements Parcelable {

    /**
     * The eight flags below travel through the parcel as 1/0 ints in a fixed order shared by
     * writeToParcel and the Parcel constructor.
     */
    private boolean multiPhoto;
    private boolean multiVideo;
    private boolean photo;
    private boolean video;
    private boolean showCamera;
    private boolean crop;// 视频、图片裁剪
    private boolean cropVideoBackground;// 视频裁剪背景图片
    private boolean canSingleVideoPreview;// 是否能播放单个视频
    private int aspectX;// 裁剪的尺寸比例-X
    private int aspectY;// 裁剪的尺寸比例-Y
    private int outputX;// 裁剪的尺寸大小-宽
    private int outputY;// 裁剪的尺寸大小-高
    private int maxCount;//拍照或选择的最多数量
    private int maxVideoDuration;//最大的视频时长
    private int minVideoDuration;//最小的视频时长
    private int cropVideoDuration;// 最大的视频剪辑时长
    private int extraVideoExceptPhoto;// 除照片之外的额外视频数量
    /**
     * Not filled by the Builder, so it stays 0 until setCallbackId runs.
     */
    private int callbackId;// 回调接口Id
    /**
     * Starts empty so the Parcel constructor can fill it with readTypedList; the Builder
     * constructor replaces it with the Builder's list, which is null unless setMediaListSelected
     * was called.
     */
    private List<Uri> mediaListSelected = new ArrayList<>();
    /**
     * Both collaborators are set after building and are written with writeParcelable, then read
     * back using the interface's class loader.
     */
    private IAlbumVideoPreview videoPreview;
    private IAlbumAdapter<? extends AlbumGalleryActivity> albumAdapter;

    /**
     * Copies every Builder value; callbackId, videoPreview and albumAdapter keep their defaults (0
     * and null) until their setters run.
     */
    private AlbumMediaOptions(Builder builder) {
        multiPhoto = Builder.getMultiPhoto(builder);
        multiVideo = Builder.getMultiVideo(builder);
        maxVideoDuration = Builder.getMaxVideoDuration2(builder);
        minVideoDuration = Builder.getMinVideoDuration2(builder);
        cropVideoDuration = Builder.getCropVideoDuration2(builder);
        extraVideoExceptPhoto = Builder.getExtraVideoExceptPhoto2(builder);
        photo = Builder.getPhoto(builder);
        video = Builder.getVideo(builder);
        crop = Builder.getCrop(builder);
        aspectX = Builder.getAspectX2(builder);
        aspectY = Builder.getAspectY2(builder);
        outputX = Builder.getOutputX2(builder);
        outputY = Builder.getOutputY2(builder);
        maxCount = Builder.getMaxCount2(builder);
        // Keeps the same list object the caller gave the Builder; no copy is made here.
        mediaListSelected = Builder.getMediaListSelected2(builder);
        showCamera = Builder.getShowCamera(builder);
        cropVideoBackground = Builder.getCropVideoBackground(builder);
        canSingleVideoPreview = Builder.getCanSingleVideoPreview(builder);
    }

    /**
     * Reads in exactly the order writeToParcel writes: eight booleans as ints, ten ints ending
     * with callbackId, the URI list, then the two parcelables.
     */
    public AlbumMediaOptions(Parcel in) {
        // Any nonzero int decodes as true, matching the 1 or 0 written by writeToParcel.
        multiPhoto = in.readInt() != 0;
        multiVideo = in.readInt() != 0;
        photo = in.readInt() != 0;
        video = in.readInt() != 0;
        showCamera = in.readInt() != 0;
        cropVideoBackground = in.readInt() != 0;
        canSingleVideoPreview = in.readInt() != 0;
        crop = in.readInt() != 0;
        maxVideoDuration = in.readInt();
        minVideoDuration = in.readInt();
        cropVideoDuration = in.readInt();
        extraVideoExceptPhoto = in.readInt();
        aspectX = in.readInt();
        aspectY = in.readInt();
        outputX = in.readInt();
        outputY = in.readInt();
        maxCount = in.readInt();
        callbackId = in.readInt();
        // Appends the unparcelled URIs into the field's initial empty list.
        in.readTypedList(mediaListSelected, Uri.CREATOR);
        videoPreview = in.readParcelable(IAlbumVideoPreview.class.getClassLoader());
        albumAdapter = in.readParcelable(IAlbumAdapter.class.getClassLoader());
    }

    public boolean canCrop() {
        return crop;
    }

    public boolean canSelectMultiPhoto() {
        return multiPhoto;
    }

    public boolean canSelectMultiVideo() {
        return multiVideo;
    }

    public boolean canSelectPhoto() {
        return photo;
    }

    public boolean canSelectPhotoAndVideo() {
        // True only when both kinds are on, e.g. after selectPhotoAndVideo(), or after
        // setMultiVideo(true) on a Builder that still has its default photo flag.
        return photo && video;
    }

    public boolean canSelectVideo() {
        return video;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public int getMinVideoDuration() {
        return minVideoDuration;
    }

    public int getCropVideoDuration() {
        return cropVideoDuration;
    }

    public int getExtraVideoExceptPhoto() {
        return extraVideoExceptPhoto;
    }

    /**
     * Null when the options came from a Builder that never received a list.
     */
    public List<Uri> getMediaListSelected() {
        return mediaListSelected;
    }

    public IAlbumVideoPreview getVideoPreview() {
        return videoPreview;
    }

    public IAlbumAdapter<? extends AlbumGalleryActivity> getAlbumAdapter() {
        return albumAdapter;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isCropVideoBackground() {
        return cropVideoBackground;
    }

    public boolean isCanSingleVideoPreview() {
        return canSingleVideoPreview;
    }

    /**
     * With no setters called this gives photos only, single selection (maxCount 1), camera shown,
     * crop off, a stored 1:1 aspect, no video duration bounds and no preselected media.
     */
    public static AlbumMediaOptions createDefault() {
        return new Builder().build();
    }

    public boolean haveMediaSelected() {
        // False both for a null list and for an empty one.
        return mediaListSelected != null && mediaListSelected.size() > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format the Parcel constructor reads; a new field must be added at
        // the same position in both places.
        dest.writeInt(multiPhoto ? 1 : 0);
        dest.writeInt(multiVideo ? 1 : 0);
        dest.writeInt(photo ? 1 : 0);
        dest.writeInt(video ? 1 : 0);
        dest.writeInt(showCamera ? 1 : 0);
        dest.writeInt(cropVideoBackground ? 1 : 0);
        dest.writeInt(canSingleVideoPreview ? 1 : 0);
        dest.writeInt(crop ? 1 : 0);
        dest.writeInt(maxVideoDuration);
        dest.writeInt(minVideoDuration);
        dest.writeInt(cropVideoDuration);
        dest.writeInt(extraVideoExceptPhoto);
        dest.writeInt(aspectX);
        dest.writeInt(aspectY);
        dest.writeInt(outputX);
        dest.writeInt(outputY);
        dest.writeInt(maxCount);
        dest.writeInt(callbackId);
        dest.writeTypedList(mediaListSelected);
        dest.writeParcelable(videoPreview, flags);
        dest.writeParcelable(albumAdapter, flags);
    }

    /**
     * Equality checks only the six flags multiPhoto, multiVideo, photo, video, showCamera and
     * crop, the two duration limits, maxCount and extraVideoExceptPhoto; crop sizes,
     * cropVideoDuration, cropVideoBackground, canSingleVideoPreview, callbackId, the selected list
     * and the collaborators are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AlbumMediaOptions other = (AlbumMediaOptions) obj;
        if (multiPhoto != other.multiPhoto)
            return false;
        if (multiVideo != other.multiVideo)
            return false;
        if (photo != other.photo)
            return false;
        if (video != other.video)
            return false;
        if (showCamera != other.showCamera)
            return false;
        if (crop != other.crop)
            return false;
        if (maxVideoDuration != other.maxVideoDuration)
            return false;
        if (minVideoDuration != other.minVideoDuration)
            return false;
        if (maxCount != other.maxCount)
            return false;
        return extraVideoExceptPhoto == other.extraVideoExceptPhoto;
    }

    /**
     * Mixes a subset of the fields equals compares, using 1231 and 1237 for true and false as
     * Boolean.hashCode does, so objects that compare equal also hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (multiPhoto ? 1231 : 1237);
        result = prime * result + (multiVideo ? 1231 : 1237);
        result = prime * result + (photo ? 1231 : 1237);
        result = prime * result + (video ? 1231 : 1237);
        result = prime * result + (showCamera ? 1231 : 1237);
        result = prime * result + (crop ? 1231 : 1237);
        result = prime * result + maxVideoDuration;
        result = prime * result + minVideoDuration;
        return result;
    }

    public int getCallbackId() {
        return callbackId;
    }

    /**
     * startWithCallback in AlbumSelectionCreator stores the listener's hashCode here before
     * launching the gallery.
     */
    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    public void setVideoPreview(IAlbumVideoPreview videoPreview) {
        this.videoPreview = videoPreview;
    }

    public void setAlbumAdapter(IAlbumAdapter<? extends AlbumGalleryActivity> albumAdapter) {
        this.albumAdapter = albumAdapter;
    }

    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<AlbumMediaOptions> CREATOR = new Creator<AlbumMediaOptions>() {
        @Override
        public AlbumMediaOptions createFromParcel(Parcel source) {
            return new AlbumMediaOptions(source);
        }

        @Override
        public AlbumMediaOptions[] newArray(int size) {
            return new AlbumMediaOptions[size];
        }
    };

    /**
     * Some setters change other flags, so call order matters: set the multi flags before
     * setMaxCount, call setMultiVideo before the duration setters, and call enableCamera after the
     * selectors that turn the camera off.
     */
    public static class Builder {

        private boolean multiPhoto = false; //是否多选照片
        private boolean multiVideo = false; //是否多选视频
        private boolean cropVideoBackground;// 视频裁剪背景图片
        private boolean photo = true; //是否选择照片
        private boolean video = false; //是否选择视频
        private boolean showCamera = true;// 是否显示摄像机
        private boolean canSingleVideoPreview = true; // 是否能播放单个视频
        /**
         * A 1:1 ratio is stored by default, but crop stays off until setAspect receives two
         * positive values or setCrop(true) is called.
         */
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX;
        private int outputY;
        private int maxCount = 1;
        /**
         * Integer.MAX_VALUE leaves the maximum duration unbounded; setMultiVideo(true) restores
         * this value.
         */
        private int maxVideoDuration = Integer.MAX_VALUE;//最大的视频时长
        private int minVideoDuration = 0;//最小的视频时长
        private int cropVideoDuration = 30;// 最大的视频剪辑时长
        private int extraVideoExceptPhoto = 0;// 除照片之外的额外视频数量
        private List<Uri> mediaListSelected;
        private boolean crop = false;//是否剪裁

        /**
         * @return 根据当前配置创建的AlbumMediaOptions
         */
        public AlbumMediaOptions build() {
            // Each call builds a new options object from the current builder state, sharing the
            // builder's selected list.
            return new AlbumMediaOptions(this);
        }

        /**
         * Select photos only
         *
         * @return 当前Builder
         */
        public Builder selectPhotoOnly() {
            // Leaves showCamera unchanged, unlike the two selectors below that also enable video.
            this.photo = true;
            this.video = false;
            return this;
        }

        /**
         * Select videos only
         *
         * @return 当前Builder
         */
        public Builder selectVideoOnly() {
            this.video = true;
            this.photo = false;
            // Video-only picking hides the camera; a later enableCamera() shows it again.
            this.showCamera = false;
            return this;
        }

        /**
         * Select photos and videos
         *
         * @return 当前Builder
         */
        public Builder selectPhotoAndVideo() {
            this.photo = true;
            this.video = true;
            this.showCamera = false;
            return this;
        }

        public Builder setMultiPhoto(boolean multiPhoto) {
            this.multiPhoto = multiPhoto;
            // Photos are enabled even when false is passed, so setMultiPhoto(false) after
            // selectVideoOnly() re-enables photos.
            this.photo = true;
            return this;
        }

        public Builder setMultiVideo(boolean multiVideo) {
            this.multiVideo = multiVideo;
            // Only enabling resets both duration bounds and turns video on; disabling leaves video
            // and the bounds as they were, and duration setters called earlier are overwritten.
            if (this.multiVideo) {
                maxVideoDuration = Integer.MAX_VALUE;//最大的视频时长
                minVideoDuration = 0;//最小的视频时长
                this.video = true;
            }
            return this;
        }

        public Builder setAspect(int aspectX, int aspectY) {
            // Crop switches on only for two positive values; non-positive values are still stored
            // but leave crop unchanged, so setAspect(0, 0) does not turn off a crop already
            // enabled.
            if (aspectX > 0 && aspectY > 0) {
                this.crop = true;
            }
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setCanSingleVideoPreview(boolean canSingleVideoPreview) {
            this.canSingleVideoPreview = canSingleVideoPreview;
            return this;
        }

        /** A size of 0 or less is none: the gallery then sizes a crop to the screen (multi-pick passes -1). */
        public Builder setOutputSize(int outputX, int outputY) {
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        /**
         * @param maxCount 最多可选数量，未开启多选时固定为1
         */
        public Builder setMaxCount(int maxCount) {
            // Depends on the multi flags at call time: setMaxCount(9) before setMultiPhoto(true)
            // stores 1, while after it stores 9.
            if (this.multiPhoto || this.multiVideo) {
                this.maxCount = maxCount;
            } else {
                this.maxCount = 1;
            }
            return this;
        }

        /**
         * @param maxDuration 视频最大时长
         */
        public Builder setMaxVideoDuration(int maxDuration) {
            // Zero and negative values throw; only a positive bound is accepted.
            if (maxDuration <= 0) {
                throw new IllegalArgumentException("Max duration must be > 0");
            }
            this.maxVideoDuration = maxDuration;
            return this;
        }

        /**
         * @param minDuration 视频最小时长
         */
        public Builder setMinVideoDuration(int minDuration) {
            // Rejects 0 although 0 is the default, so only setMultiVideo(true) brings the minimum
            // back to 0.
            if (minDuration <= 0) {
                throw new IllegalArgumentException("Min duration must be > 0");
            }
            this.minVideoDuration = minDuration;
            return this;
        }

        /**
         * @param cropDuration 视频剪辑时长
         */
        public Builder setCropVideoDuration(int cropDuration) {
            // Zero and negative values throw; the default is 30.
            if (cropDuration <= 0) {
                throw new IllegalArgumentException("crop duration must be > 0");
            }
            this.cropVideoDuration = cropDuration;
            return this;
        }

        /**
         * @param extraVideoExceptPhoto 除照片之外的额外视频数量
         */
        public Builder setExtraVideoExceptPhoto(int extraVideoExceptPhoto) {
            // Stored without any range check.
            this.extraVideoExceptPhoto = extraVideoExceptPhoto;
            return this;
        }

        /**
         * @param mediaListSelected 已经选中的资源列表
         */
        public Builder setMediaListSelected(List<Uri> mediaListSelected) {
            // Kept by reference and handed to the built options as the same list.
            this.mediaListSelected = mediaListSelected;
            return this;
        }

        public Builder setCropVideoBackground(boolean cropVideoBackground) {
            this.cropVideoBackground = cropVideoBackground;
            return this;
        }

        /**
         * The only setter that turns the camera back on after selectVideoOnly or
         * selectPhotoAndVideo.
         */
        public Builder enableCamera() {
            this.showCamera = true;
            return this;
        }

        /**
         * These static readers are how the outer class's private constructor pulls each builder
         * field, returning it exactly as stored.
         */
        public static boolean getMultiPhoto(Builder builder) {
            return builder.multiPhoto;
        }

        public static boolean getMultiVideo(Builder builder) {
            return builder.multiVideo;
        }

        public static int getAspectY2(Builder builder) {
            return builder.aspectY;
        }

        public static int getOutputX2(Builder builder) {
            return builder.outputX;
        }

        public static int getOutputY2(Builder builder) {
            return builder.outputY;
        }

        public static int getMaxCount2(Builder builder) {
            return builder.maxCount;
        }

        public static List getMediaListSelected2(Builder builder) {
            return builder.mediaListSelected;
        }

        public static boolean getShowCamera(Builder builder) {
            return builder.showCamera;
        }

        public static boolean getCropVideoBackground(Builder builder) {
            return builder.cropVideoBackground;
        }

        public static boolean getCanSingleVideoPreview(Builder builder) {
            return builder.canSingleVideoPreview;
        }

        public static int getMaxVideoDuration2(Builder builder) {
            return builder.maxVideoDuration;
        }

        public static int getMinVideoDuration2(Builder builder) {
            return builder.minVideoDuration;
        }

        public static int getCropVideoDuration2(Builder builder) {
            return builder.cropVideoDuration;
        }

        public static int getExtraVideoExceptPhoto2(Builder builder) {
            return builder.extraVideoExceptPhoto;
        }

        public static boolean getPhoto(Builder builder) {
            return builder.photo;
        }

        public static boolean getVideo(Builder builder) {
            return builder.video;
        }

        public static boolean getCrop(Builder builder) {
            return builder.crop;
        }

        public static int getAspectX2(Builder builder) {
            return builder.aspectX;
        }
    }
}
