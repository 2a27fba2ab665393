/*
 * Holds a video frame bitmap with its time and frame index.
 */
package thumbnail

import android.graphics.Bitmap

data class VideoFrameThumb(
    var bitmap: Bitmap?,
    var time: Long = 0,
    var index: Int
) {
    override fun toString(): String {
        return "AppThumb(bitmap=$bitmap, time=$time, index=$index)"
    }
}
