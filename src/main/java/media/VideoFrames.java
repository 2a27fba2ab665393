/*
 * Reads duration, size and frames from a video file through MediaMetadataRetriever. Each method
 * opens its own retriever on the path, makes one query and releases it in finally, so nothing is
 * shared between calls. getFrameAtTime takes microseconds: some methods multiply milliseconds by
 * 1000, while the step-based ones pass frameStep times step as is. Most failures are caught and
 * turned into 0, {0, 0} or null.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import java.io.FileOutputStream;
import java.io.IOException;

public class VideoFrames {
    /**
     * 视频时长
     *
     * @return 时长（秒）
     */
    public static int getDurationSeconds(String path) {
        // Rounds milliseconds up: 2500 ms gives 3, 2000 ms gives 2, and the failure value 0 stays
        // 0.
        return (int) Math.ceil(getDurationMillis(path) / 1000.0);
    }

    /**
     * 视频时长
     *
     * @return 时长-ms
     */
    public static int getDurationMillis(String path) {

        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path);
            // A missing or unparseable duration makes Integer.valueOf throw; the catch logs it and
            // 0 is returned.
            return Integer.valueOf((mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != mmr) {
                try {
                    // Its IOException is only logged, so it cannot replace the duration already
                    // computed.
                    mmr.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * 获取视频高度，宽度
     *
     * @param path 路径
     * @return int[2] 宽高
     */
    public static int[] getVideoSize(String path) throws IOException {
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path);
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Width first, height second; a missing key throws and yields {0, 0}.
            return new int[]{Integer.valueOf(width), Integer.valueOf(height)};
        } catch (Exception e) {
            return new int[]{0, 0};
        } finally {
            if (null != mmr) {
                // An IOException from release is not caught here and reaches the caller.
                mmr.release();
            }
        }
    }

    /**
     * 抽取最后一帧
     */
    public static Bitmap getLastFrame(String path) throws IOException {
        MediaMetadataRetriever mmr = null;
        Bitmap bitmap = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path);
            // get the video length(ms) and retrieve the last frame as a bitmap
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds times 1000L gives microseconds, e.g. 10000 ms becomes 10000000;
            // OPTION_CLOSEST_SYNC takes the nearest sync frame. Failure leaves bitmap null.
            bitmap = mmr.getFrameAtTime(Integer.valueOf(duration) * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != mmr) {
                mmr.release();
            }
        }
        return bitmap;
    }

    /**
     * 按时间轴抽取bitmap
     *
     * @param path       视频路径
     * @param frameTime  时间点-ms
     * @return bitmap
     */
    public Bitmap getFrameAtSecond(String path, int frameTime) throws IOException {
        MediaMetadataRetriever retriever = null;
        Bitmap bitmap = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // frameTime is in ms and is multiplied by 1000 to get microseconds; the product is a
            // long, so late times do not overflow.
            bitmap = retriever.getFrameAtTime(frameTime * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                retriever.release();
            }
        }
        return bitmap;
    }

    /**
     * 根据指定步长抽取相应的帧，并生成toHeight高的bitmap
     *
     * @param frameStep 第几帧
     * @param step      抽帧步长
     * @param toWidth   宽度，须大于0
     * @param toHeight  高度
     * @return bitmap
     */
    public Bitmap getScaledFrame(String path, int frameStep, int step, int toWidth, int toHeight) {
        // Checked before a retriever is opened; toWidth is used only in this check.
        if (toWidth <= 0 || toHeight <= 0) {
            return null;
        }

        Bitmap bitmap = null;
        Bitmap scaledBitmap = null;
        MediaMetadataRetriever retriever = null;

        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // frameStep times step is the time in microseconds, e.g. 3 times 500000 asks for 1.5
            // s.
            bitmap = retriever.getFrameAtTime(frameStep * step, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            // Keeps the aspect ratio at toHeight: 1920x1080 with toHeight 180 gives 1080/180 = 6
            // and 1920/6 = 320. A null frame throws here, and the method returns null.
            int width = (int) (bitmap.getWidth() / ((bitmap.getHeight() * 1.0f) / toHeight));
            scaledBitmap = Bitmap.createBitmap(width,
                                               toHeight,
                                               Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scaledBitmap);
            // A null source rect draws the whole frame into the destination.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, toHeight), null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
            // Only the scaled copy is returned, so the extracted frame is recycled; the caller
            // owns the result.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return scaledBitmap;
    }

    /**
     * 根据指定步长抽取相应的帧，并保存为jpg指定大小jpg
     *
     * @param frameStep 抽帧位置
     * @param step      抽帧步长
     * @param toWidth   宽度
     * @param toHeight  高度
     */
    public String saveFrameAsJpeg(String path,
                                  int frameStep,
                                  int step,
                                  int toWidth,
                                  int toHeight,
                                  String framePathPrefix) throws IOException {
        // Only negatives are rejected; a zero size makes createBitmap throw, and the catch returns
        // null.
        if (toWidth < 0 || toHeight < 0) {
            return null;
        }

        MediaMetadataRetriever retriever = null;
        Bitmap bitmap = null;
        Bitmap scaledBitmap = null;
        String saved = null;
        FileOutputStream fops = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime(step * frameStep, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            scaledBitmap = Bitmap.createBitmap(toWidth,
                                               toHeight,
                                               Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scaledBitmap);
            // Stretched to exactly toWidth by toHeight, without keeping the aspect ratio.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, toWidth, toHeight), null);

            // Prefix frame_ with frameStep 7 gives frame_7.jpg; any directory and separator must
            // be in the prefix.
            saved = framePathPrefix + frameStep + ".jpg";
            fops = new FileOutputStream(saved);
            // Quality 80; a false result from compress returns null.
            if (!scaledBitmap.compress(Bitmap.CompressFormat.JPEG,
                                  80, fops)) {
                saved = null;
            }
        } catch (Exception e) {
            // If the failure happens after the path is set, the path is cleared and null is
            // returned.
            saved = null;
            e.printStackTrace();
        } finally {
            // Closed even on failure; the file created above stays on disk when compress fails,
            // though null is returned.
            if (fops != null) {
                try {
                    fops.flush();
                    fops.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // Both bitmaps are recycled since only the path leaves the method.
            if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
                scaledBitmap.recycle();
            }
            if (retriever != null) {
                // An IOException from release is not caught and reaches the caller.
                retriever.release();
            }
        }
        return saved;
    }

}
