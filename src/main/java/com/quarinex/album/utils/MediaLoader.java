/*
 * Reads image and video rows from the Android MediaStore and hands them to an AlbumCallback.
 * loadFolders runs a LoaderManager cursor loader for one media kind and turns its rows into a
 * PhotoFolder list with a total count, with special folders from SpecialFolders moved to the
 * front. loadAllPhotos and loadFolderPhotos run AsyncTasks that build Photo objects off the main
 * thread and deliver them in batches through publishProgress, so onPhotosLoaded can fire one or
 * more times per load. Only AllPhotosTask follows its batches with onLoadComplete. The activity
 * and listener given to the constructor are shared by every loader and task this instance starts.
 */
package com.quarinex.album.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.quarinex.album.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import album.media.AlbumUtils;
import album.media.MediaQueryColumns;
import app.album.folder.PhotoFolder;

public class MediaLoader {
    /**
     * Loader ids passed to loadFolders: the id picks the image or video query and which folder
     * callback gets the result, and destroyLoaders tears down both.
     */
    public static final int IMAGE_LOADER_ID = 0;
    public static final int VIDEO_LOADER_ID = 1;
    /**
     * Sentinel folder ids: passed to loadFolderPhotos, they drop the bucket filter so every
     * non-GIF image, or every video, is read.
     */
    public static final String ALL_FOLDER_KEY = "all_folder";
    public static final String ALL_VIDEO_FOLDER_KEY = "all_video_folder";
    /**
     * Items whose duration exceeds this limit are skipped by both tasks; images get a duration of
     * 0 and so always pass.
     */
    private final static int MAX_DURATION_MS = 60000000;

    private FragmentActivity activity;
    private AlbumCallback listener;

    public MediaLoader(FragmentActivity activity, AlbumCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Builds one cursor over all non-GIF images followed by all videos. Each part is sorted newest
     * first on its own, so the merged rows are not in one global date order. Returns null when
     * both queries give nothing, after closing whatever cursor came back; if a query throws, the
     * stack trace is printed and null is returned because the merge was never built.
     */
    private Cursor queryMediaCursor() {
        Cursor imageCursor = null;
        Cursor videoCursor = null;
        MergeCursor mCursor = null;
        try {
            imageCursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaQueryColumns.getImageProjection(),
                    "mime_type != 'image/gif'",
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC");
            videoCursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaQueryColumns.getVideoProjection(),
                    "mime_type like 'video/%'",
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC");
            // A null cursor counts as empty, so one media kind may be missing while the other
            // still yields rows.
            boolean imageEmpty = imageCursor == null || imageCursor.getCount() == 0;
            boolean videoEmpty = videoCursor == null || videoCursor.getCount() == 0;
            if (imageEmpty && videoEmpty) {
                if (imageCursor != null) {
                    imageCursor.close();
                }
                if (videoCursor != null) {
                    videoCursor.close();
                }
                return null;
            }
            Cursor[] cursorArray = new Cursor[]
                    {imageCursor, videoCursor};
            mCursor = new MergeCursor(cursorArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCursor;
    }


    /**
     * Static pass-through to the private availability check; it adds no logic of its own, and the
     * same holds for queryMedia and getActivity below.
     */
    public static boolean isPhotoValid(MediaLoader loader, Context context, String filePath, int id, int type) {
        return loader.isFileAvailable(context, filePath, id, type);
    }

    public static Cursor queryMedia(MediaLoader loader) {
        return loader.queryMediaCursor();
    }

    public static FragmentActivity getActivity(MediaLoader loader) {
        return loader.activity;
    }

    /**
     * 判断文件是否可用
     */
    private boolean isFileAvailable(Context context, String path, int id, int type) {
        // Under legacy storage the path is checked on disk, so a row with a null path or a deleted
        // file is dropped; otherwise every row is accepted without a check.
        if (AlbumUtils.isLegacyStorage()) {
            return path != null && new File(path).exists();
        }
        return true;
    }

    /**
     * The media type travels as a string, so 1 becomes "1", which the task reads as video, and any
     * other value means images. The task runs on the shared thread-pool executor, so several loads
     * can overlap.
     */
    public AsyncTask loadFolderPhotos(String folderId, int mediaType) {
        return new FolderPhotosTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, folderId, mediaType + "");
    }

    public AsyncTask loadAllPhotos() {
        return new AllPhotosTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Any error raised while destroying either loader is swallowed.
     */
    public void destroyLoaders() {
        try {
            androidx.loader.app.LoaderManager.getInstance(activity).destroyLoader(IMAGE_LOADER_ID);
            androidx.loader.app.LoaderManager.getInstance(activity).destroyLoader(VIDEO_LOADER_ID);
        } catch (Throwable throwable) {
            // ignore
        }
    }

    /**
     * Reads one bucket's images or videos, or all of them for the sentinel keys, and delivers them
     * through onPhotosLoaded; it sends no completion callback.
     */
    public class FolderPhotosTask extends AsyncTask<String, ArrayList<Photo>, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            String folderId = params[0];
            String type = params[1];
            ArrayList<Photo> photos = new ArrayList<>();
            // params[1] is the stringified media type from loadFolderPhotos; only "1" selects
            // video.
            boolean isVideo = "1".equals(type);

            Uri imageOrVideoUri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] columnArray = isVideo ? MediaQueryColumns.getVideoProjection() : MediaQueryColumns.getImageProjection();
            String selection;
            String[] selectionArgs = null;
            if (isVideo) {
                if (ALL_VIDEO_FOLDER_KEY.equals(folderId)) {
                    selection = "mime_type like 'video/%'";
                } else {
                    // The bucket id is bound as a selection argument rather than concatenated into
                    // the selection string.
                    selection = "mime_type like 'video/%' and bucket_id=?";
                    selectionArgs = new String[]{folderId};
                }
            } else {
                if (ALL_FOLDER_KEY.equals(folderId)) {
                    selection = "mime_type != 'image/gif'";
                } else {
                    selection = "mime_type != 'image/gif' and bucket_id=?";
                    selectionArgs = new String[]{folderId};
                }
            }
            String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";


            Cursor cursor = null;
            try {
                cursor = getActivity(MediaLoader.this).getContentResolver().query(imageOrVideoUri, columnArray, selection, selectionArgs, orderBy);
                if (cursor == null || cursor.getCount() == 0) {
                    publishProgress(photos);
                    return null;
                }
                //get data
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    // Columns are looked up by name from the projection array: index 0 holds the
                    // id, 1 the file path, 3 the date added, 5 and 6 latitude and longitude, and 7
                    // the video duration.
                    int id = cursor.getInt(cursor.getColumnIndex(columnArray[0]));
                    String filePath = cursor.getString(cursor.getColumnIndex(columnArray[1]));
                    int itemType = isVideo ? 1 : 0;
                    if (isPhotoValid(MediaLoader.this, getActivity(MediaLoader.this), filePath, id, itemType)) {
                        Photo photo = new Photo(String.valueOf(id), filePath, itemType);
                        int dateColumn = cursor.getColumnIndex(columnArray[3]);
                        photo.dateAdded = cursor.getLong(dateColumn);
                        photo.latitude = cursor.getDouble(cursor.getColumnIndex(columnArray[5]));
                        photo.longitude = cursor.getDouble(cursor.getColumnIndex(columnArray[6]));
                        if (isVideo) {
                            photo.totalDuration = cursor.getInt(cursor.getColumnIndex(columnArray[7]));
                            // endTime starts at the full duration for videos; images leave it
                            // untouched.
                            photo.endTime = photo.totalDuration;
                        } else {
                            photo.totalDuration = 0;
                        }
                        // 过滤时长超出上限的视频
                        if (photo.totalDuration <= MAX_DURATION_MS) {
                            photos.add(photo);
                        }
                    }

                    // Whenever the running list reaches a multiple of 400 it is handed to the main
                    // thread and replaced rather than cleared, because the published list is read
                    // later on the main thread. For example, 950 valid rows arrive as 400, 400 and
                    // a final 150.
                    if (photos.size() % 400 == 0) {
                        publishProgress(photos);
                        photos = new ArrayList<>();
                    }
                }
            } catch (Exception e) {
                // 查询出错时仍返回已读取的数据
            } finally {
                // The cursor is closed here on every path, including the early return and an
                // exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Sends the remainder, which may be empty, after the loop or after an exception, so
            // rows read before a failure still arrive.
            publishProgress(photos);
            return null;
        }


        @Override
        public void onProgressUpdate(ArrayList<Photo>... photos) {
            getListener(MediaLoader.this).onPhotosLoaded(photos[0]);
            super.onProgressUpdate(photos);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


    /**
     * Reads the merged image-then-video cursor from queryMediaCursor, delivers Photo batches, then
     * signals onLoadComplete from onPostExecute.
     */
    public class AllPhotosTask extends AsyncTask<Void, ArrayList<Photo>, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            ArrayList<Photo> photos = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = queryMedia(MediaLoader.this);
                if (cursor == null || cursor.getCount() == 0) {
                    publishProgress(photos);
                    return null;
                }
                //get data
                while (cursor.moveToNext()) {
                    // The merged cursor mixes two projections, so columns are read by position: 0
                    // id, 1 path, 3 date, 4 MIME type, 5 and 6 location, and 7 duration for
                    // videos.
                    int id = cursor.getInt(0);
                    String filePath = cursor.getString(1);
                    String mimeType = cursor.getString(4);

                    // The media kind comes from the row's MIME type, not from which query produced
                    // the row; for example "video/mp4" gives 1 and "image/jpeg" gives 0.
                    int mediaType = mimeType.startsWith("video/") ? 1 : 0;
                    if (isPhotoValid(MediaLoader.this, getActivity(MediaLoader.this), filePath, id, mediaType)) {
                        boolean isVideo = mediaType == 1;
                        Photo photo = new Photo(String.valueOf(id), filePath, mediaType);
                        photo.dateAdded = cursor.getLong(3);
                        photo.latitude = cursor.getDouble(5);
                        photo.longitude = cursor.getDouble(6);
                        if (isVideo) {
                            photo.totalDuration = cursor.getInt(7);
                        } else {
                            photo.totalDuration = 0;
                        }
                        // Unlike FolderPhotosTask, endTime is set for images too, to 0.
                        photo.endTime = photo.totalDuration;
                        // 过滤时长超出上限的视频
                        if (photo.totalDuration <= MAX_DURATION_MS) {
                            photos.add(photo);
                        }
                    }

                    // Same 400-item batching as FolderPhotosTask.
                    if (photos.size() % 400 == 0) {
                        publishProgress(photos);
                        photos = new ArrayList<>();
                    }
                }
            } catch (Exception e) {
                // 查询出错时仍返回已读取的数据
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            publishProgress(photos);
            return null;
        }

        @Override
        public void onProgressUpdate(ArrayList<Photo>... photos) {
            getListener(MediaLoader.this).onPhotosLoaded(photos[0]);
            super.onProgressUpdate(photos);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread after the batches published by doInBackground have been
            // delivered, so listeners can treat it as the end of the stream.
            getListener(MediaLoader.this).onLoadComplete();
            super.onPostExecute(aVoid);
        }
    }

    /**
     * 查询所有文件夹列表
     *
     * @param loaderId loaderId
     */
    public void loadFolders(int loaderId) {
        // initLoader reuses an existing loader with the same id, so repeated calls redeliver its
        // current cursor instead of creating a new loader; the callbacks below build the query and
        // turn its rows into folders.
        androidx.loader.app.LoaderManager.getInstance(activity).initLoader(loaderId, null, new androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                switch (id) {
                    case IMAGE_LOADER_ID:
                        AsyncTaskLoader<Cursor> cursorLoader = new CursorLoader(getActivity(MediaLoader.this),
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaQueryColumns.getImageDirProjection(),
                                MediaQueryColumns.getImageDirSelection(), null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
                        // Content changes reach onLoadFinished at most once per second.
                        cursorLoader.setUpdateThrottle(1000L);
                        return cursorLoader;
                    case VIDEO_LOADER_ID:
                        cursorLoader = new CursorLoader(getActivity(MediaLoader.this),
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaQueryColumns.getVideoDirProjection(),
                                MediaQueryColumns.getVideoDirSelection(), null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
                        cursorLoader.setUpdateThrottle(1000L);
                        return cursorLoader;
                    default:
                        return null;
                }
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                ArrayList<PhotoFolder> folders = new ArrayList<>();
                // A fresh SpecialFolders is made for each delivery, so special-folder detection
                // starts over on every reload.
                SpecialFolders specialFolders = new SpecialFolders();

                int totalCount = 0;
                if (loader.getId() == IMAGE_LOADER_ID || loader.getId() == VIDEO_LOADER_ID) {
                    // Under legacy storage the code treats each row as one folder, with its item
                    // count in column 5; otherwise each row is one item, and folders are built by
                    // grouping rows on the bucket id in column 1.
                    if (AlbumUtils.isLegacyStorage()) {
                        if (data != null && data.getCount() > 0) {
                            data.moveToPosition(-1);

                            while (data.moveToNext()) {
                                long folderId = data.getLong(1);
                                PhotoFolder folder = new PhotoFolder();
                                folder.folderId = String.valueOf(folderId);
                                folder.imageId = data.getString(0);
                                folder.folderName = data.getString(2);
                                folder.imagePath = data.getString(3);
                                folder.count = data.getInt(5);
                                folder.mediaType = loader.getId() == IMAGE_LOADER_ID ? 0 : 1;
                                boolean added = specialFolders.addIfSpecial(folder.folderName, folder);
                                if (!added) {
                                    folders.add(folder);
                                }
                                // totalCount sums the per-folder counts, including those of
                                // special folders.
                                totalCount += folder.count;
                            }
                        }
                    } else {
                        if (data != null && data.getCount() > 0) {
                            Map<Long, PhotoFolder> map = new HashMap<>();
                            data.moveToPosition(-1);
                            while (data.moveToNext()) {
                                long folderId = data.getLong(1);
                                // Rows come newest first, so the first row seen for a bucket
                                // supplies the cover id and path. For example, rows in buckets 7,
                                // 7, 9 give two folders with counts 2 and 1 and a totalCount of 3.
                                PhotoFolder folder = map.get(folderId);
                                if (folder == null) {
                                    folder = new PhotoFolder();
                                    folder.folderId = String.valueOf(folderId);
                                    folder.imageId = data.getString(0);
                                    folder.folderName = data.getString(2);
                                    folder.imagePath = data.getString(3);
                                    folder.count = 1;
                                    folder.mediaType = loader.getId() == IMAGE_LOADER_ID ? 0 : 1;
                                    // 特殊文件夹
                                    boolean added = specialFolders.addIfSpecial(folder.folderName, folder);
                                    if (!added) {
                                        folders.add(folder);
                                    }
                                    // The folder is mapped even when it went to the special list,
                                    // so later rows of that bucket still raise its count.
                                    map.put(folderId, folder);
                                } else {
                                    folder.count++;
                                }
                                totalCount++;
                            }
                        }
                    }
                }
                List<PhotoFolder> specialDirs = specialFolders.getSpecialDirs();
                if (specialDirs != null && !specialDirs.isEmpty()) {
                    // Special folders go to the front, in the order of the SpecialFolders rule
                    // list.
                    folders.addAll(0, specialDirs);
                }
                // The callback is chosen by loader id; an empty list with a count of 0 is still
                // sent when the cursor has no rows.
                if (loader.getId() == IMAGE_LOADER_ID) {
                    getListener(MediaLoader.this).onAllFoldersLoaded(folders, totalCount);
                } else if (loader.getId() == VIDEO_LOADER_ID) {
                    getListener(MediaLoader.this).onVideoFoldersLoaded(folders, totalCount);
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Folder callbacks arrive from onLoadFinished, and photo callbacks from onProgressUpdate and
     * onPostExecute, all on the main thread.
     */
    public interface AlbumCallback {

        void onAllFoldersLoaded(ArrayList<PhotoFolder> folders, int totalCount);

        void onVideoFoldersLoaded(ArrayList<PhotoFolder> folders, int totalCount);

        void onPhotosLoaded(ArrayList<Photo> photos);

        void onLoadComplete();
    }

    public static AlbumCallback getListener(MediaLoader loader) {
        return loader.listener;
    }

}
