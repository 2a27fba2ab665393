/*
 * Lets the user pick a cover image from a video file and returns it to the caller as a saved image
 * path. After setup, loadVideo opens the file with a MediaMetadataRetriever, sizes the thumbnails
 * from the video's aspect ratio and starts extractFrames. Thumbnails are decoded on an IO thread
 * and appended to the horizontal strip one by one. The first one to arrive, and any one the user
 * taps, is decoded again at screen size by showFrame and becomes coverBitmap. The title-bar action
 * saves coverBitmap and finishes with RESULT_OK.
 */
package com.quarinex.universalmedia.video.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.common.utils.click
import com.quarinex.common.utils.hide
import com.quarinex.common.utils.inflate
import com.quarinex.common.utils.resize
import com.quarinex.common.utils.setBitmap
import com.quarinex.common.utils.visibility
import com.quarinex.common.utils.show
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.file.ImageSaveUtils
import com.quarinex.component.util.ScreenUtil
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarAction
import com.quarinex.universalmedia.R
import com.quarinex.universalmedia.util.BitmapCache
import com.tencent.qcloud.ugckit.utils.BackgroundTasks
import com.trello.rxlifecycle2.android.ActivityEvent
import util.DensityUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlinx.android.synthetic.main.app_universal_activity_choose_video_cover.*
import thumbnail.VideoFrameThumb
import annotations.Route
import toast.ToastUtils2

@Route(path = ["ltchoosevideocover"])
class AppChooseVideoCoverActivity: KidBaseActivity() {
    companion object {
        /**
         * Height in dp of each strip thumbnail, converted to pixels in initData.
         */
        const val MARGIN_DP = 50f
        /**
         * Upper bound on how many thumbnails loadVideo requests.
         */
        const val MAX_FRAME_COUNT = 15

        /**
         * Intent extra keys: the video path is read from the launching intent, and the cover path
         * is written into the result intent.
         */
        const val VIDEO_PATH_KEY = "videoPath"
        const val COVER_PATH_KEY = "coverPath"
    }

    private val bitmapCache = BitmapCache()
    /**
     * Thumbnails in arrival order; the adapter binds straight from this list and selectedIndex
     * indexes into it.
     */
    private var frames = ArrayList<VideoFrameThumb>()

    private var videoPath: String? = null
    private var duration = 0L

    private var screenWidth: Int = 0
    private var displayHeight: Int = 0

    private var thumbWidth = 100
    private var thumbHeight = 100

    private var frameInterval = 1

    /**
     * The frame shown in the large preview; it is what the title-bar action saves, and stays null
     * until a showFrame result arrives.
     */
    private var coverBitmap: Bitmap? = null

    private lateinit var retriever: MediaMetadataRetriever
    private lateinit var adapter: InnerAdapter

    /**
     * Position of the highlighted thumbnail; showFrame applies a result only if the frame at this
     * position is still the one it loaded.
     */
    private var selectedIndex = 0

    /**
     * initData must run before loadCurrentVideo because it supplies videoPath and thumbHeight, and
     * initRecyclerView must run before it because addFrame notifies the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_universal_activity_choose_video_cover)
        initTitleBar()
        initData()
        initRecyclerView()
        initHooks()
        loadCurrentVideo()
    }

    private fun getTitleText(): String {
        return "选择封面"
    }

    override fun onDestroy() {
        bitmapCache.clear()
        clearFrames()
        retriever.release()
        super.onDestroy()
    }

    /**
     * Empties the list while recycling each thumbnail bitmap, and drops the reference to the
     * cover.
     */
    private fun clearFrames() {
        coverBitmap = null
        val itr = frames.iterator()
        while (itr.hasNext()) {
            val frame = itr.next()
            val bitmap = frame.bitmap
            itr.remove()
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
                frame.bitmap = null
            }
        }
        System.gc()
    }

    @SuppressLint("CheckResult", "AutoDispose")
    private fun extractFrames(count: Int, interval: Float) {

        // Times are computed in milliseconds and multiplied by 1000 because getFrameAtTime takes
        // microseconds. For example, with interval 4000f, i = 3 gives 12,000,000 µs, which is 12
        // s. Frames that fail to decode are skipped, so the emitted index is the loop counter, not
        // the list position.
        Observable.create<VideoFrameThumb> { emitter ->
            for (i in 0 until count) {
                val time = (i * interval * 1000).toLong()
                val frame: Bitmap? = extractFrame(time, thumbWidth, thumbHeight)
                if (frame != null) {
                    emitter.onNext(VideoFrameThumb(frame, time, i))
                }
            }
            emitter.onComplete()
        }.compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addFrame(it)
            }, {
            })
    }

    /**
     * Scales the frame closest to the given time into a new bitmap of exactly width by height,
     * which can stretch it. If no frame is decoded, the blank bitmap is still returned. The
     * decoded source is always recycled, and only the scaled copy survives.
     */
    private fun extractFrame(time: Long, width: Int, height: Int): Bitmap? {
        var srcBitmap: Bitmap? = null
        var tempBmp: Bitmap? = null
        try {
            srcBitmap = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST);
            tempBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            val canvas = Canvas(tempBmp);
            val dst = Rect(0, 0, width, height);
            if (srcBitmap != null) {
                canvas.drawBitmap(srcBitmap, null, dst, null)
            }
        } catch (e: Exception) {
        } finally {
            if (srcBitmap != null && !srcBitmap.isRecycled) {
                srcBitmap.recycle()
            }
        }
        return tempBmp
    }


    private fun initRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter = InnerAdapter()
        recycler_view.adapter = adapter
    }

    private fun initHooks() {}

    private fun loadCurrentVideo() {
        loadVideo(videoPath)
    }

    private fun initTitleBar() {
        // -0x1 is 0xFFFFFFFF, opaque white.
        val action: TitleBarAction = object : TitleBarAction("完成") {
            override fun getActionView(parent: ViewGroup): View {
                return (super.getActionView(parent) as TextView).apply {
                    this.setTextColor(-0x1)
                    this.setPadding(20, 0, 20, 0)
                }
            }

            // Without a selected cover, this shows a toast and the activity stays open.
            override fun performAction(view: View) {
                coverBitmap?.let {
                    val coverPath = ImageSaveUtils.saveBitmapToFile(this@AppChooseVideoCoverActivity, it)
                    val result = Intent().apply {
                        putExtra(COVER_PATH_KEY, coverPath)
                    }
                    setResult(Activity.RESULT_OK, result)
                    finish()
                } ?: run {
                    ToastUtils2.show(this@AppChooseVideoCoverActivity, "请先选择封面图片")
                }
            }
        }
        TitleBarUtils.setupTitleBar(
            tbl_title,
            this@AppChooseVideoCoverActivity,
            getTitleText(),
            action,
            true
        )
        StatusBarUtils.setStatusBarBackground(this, tbl_title, R.drawable.titlebar_gradient_bg, true)
    }

    private fun initData() {
        videoPath = intent.getStringExtra(VIDEO_PATH_KEY)
        if (videoPath == null || !File(videoPath!!).exists()) {
            ToastUtils2.show(this, "视频地址不正确")
            finish()
        }
        // Only the height is fixed here; loadVideo derives thumbWidth from it.
        thumbHeight = DensityUtil.dp2px(MARGIN_DP)
    }

    /**
     * Worked example: with a 60000 ms clip, frameInterval is max(4000, 1000) = 4000 and frameCount
     * is min(15, 15) = 15, so frames are taken every 4000 ms. With a 5000 ms clip, frameInterval
     * is clamped to 1000, giving 5 frames.
     */
    private fun loadVideo(videoPath: String?) {
        retriever = MediaMetadataRetriever()
        try {
            retriever!!.setDataSource(videoPath)
        } catch (e: IllegalArgumentException) {
            ToastUtils2.show(this, "视频路径错误")
            finish()
            return
        }
        // 获取视频的时长（毫秒）
        duration = retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            ?.toLong() ?: 0L
        // A missing duration falls back to 0 and is treated as a load failure.
        if (duration.toInt() == 0) {
            ToastUtils2.show(this, "视频信息加载失败")
            finish()
            return
        }
        // 获取视频的宽度和高度
        var width = retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            ?.toInt() ?: 0
        var height = retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ?.toInt() ?: 0
        screenWidth = ScreenUtil.getScreenWidth()
        // Both sizes keep the video's aspect ratio. For example, 1920x1080 with thumbHeight 150
        // gives thumbWidth 266, and on a 1080 px wide screen displayHeight is 607. Unknown
        // dimensions fall back to square thumbnails and a square preview.
        if (width > 0 && height > 0) {
            thumbWidth = (thumbHeight * width * 1f / height).toInt()
            displayHeight = (screenWidth * height * 1f / width).toInt()
        } else {
            displayHeight = screenWidth
        }
        frameInterval = max((duration / MAX_FRAME_COUNT).toInt(), 1000)
        // For a clip under one second this is still 1, so a single frame at time 0 is extracted.
        val frameCount = max(1, min(MAX_FRAME_COUNT, (duration / frameInterval).toInt()))
        extractFrames(frameCount, duration * 1f / frameCount)
    }

    private fun addFrame(newFrame: VideoFrameThumb?) {
        newFrame?.let {
            frames.add(newFrame)
            adapter!!.notifyItemInserted(newFrame.index)
            // The first arriving thumbnail is shown automatically; selectedIndex is 0 at that
            // point, so its result is accepted.
            if (frames.size == 1) {
                showFrame(frames[0])
            }
        }
    }

    @SuppressLint("AutoDispose")
    private fun showFrame(frame: VideoFrameThumb) {
        val time = frame.time
        Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
            var displayBitmap = bitmapCache.getBitmap(frame.toString())
            if (displayBitmap == null) {
                BackgroundTasks.getInstance().runOnUiThread {
                    loadingLayout.show()
                }
                displayBitmap = extractFrame(
                    frame.time,
                    screenWidth,
                    displayHeight
                )
                displayBitmap?.let {
                    bitmapCache.putBitmap(frame.toString(), it)
                }
            }
            emitter.onNext(displayBitmap)
            emitter.onComplete()
        })
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let {
                    // The identity check keeps a slower earlier load from replacing the preview
                    // after the user has already tapped another thumbnail.
                    if (frames.getOrNull(selectedIndex) === frame) {
                        coverBitmap = it
                        imageView.setImageBitmap(it)
                    }
                }
                loadingLayout.hide()
            }, {
                loadingLayout.hide()
            })
    }

    inner class InnerAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val view: View = parent.inflate(R.layout.app_universal_view_choose_video_cover_item)
                .resize(thumbWidth, thumbHeight)
            return RecyclerViewHolder(this@AppChooseVideoCoverActivity, view)
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, @SuppressLint("RecyclerView") position: Int) {
            // The check mark is visible only on the selected position.
            holder.visibility(R.id.iv_choose) { position == selectedIndex }
            holder.setBitmap(R.id.iv_item, frames[position].bitmap)
            // The click captures the bound position. notifyDataSetChanged rebinds every item so
            // that the check mark moves to the new selection.
            holder.itemView.click {
                if (selectedIndex != position) {
                    selectedIndex = position
                    showFrame(frames[position])
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return frames.size
        }

    }
}
