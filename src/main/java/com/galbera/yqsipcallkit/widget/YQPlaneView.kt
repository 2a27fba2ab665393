/*
 * Hosts a local preview plane, a remote video plane, or both, chosen from XML attributes in the
 * constructor, and places their video layers inside the control. When a layer reports a new frame
 * size, a listener stores that size and recomputes the layer box for the chosen scale type. It
 * then writes the box to finalWidth/finalHeight and notifies sizeBack. onStart attaches a plane
 * for drawing and, for scaled local video, schedules a delayed recompute; onStop and destroy
 * cancel that pending task. The mode and scale settings come only from attributes, while two
 * setters can still change the local border.
 */
package com.galbera.yqsipcallkit.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.jaltatia.clientservices.media.capture.VideoCaptureController
import com.jaltatia.clientservices.media.gui.PlaneViewGroup
import com.jaltatia.clientservices.media.gui.VideoLayerListener
import com.jaltatia.clientservices.media.gui.VideoLayerLocal
import com.jaltatia.clientservices.media.gui.VideoLayerRemote
import com.jaltatia.clientservices.media.gui.VideoPlaneLocal
import com.jaltatia.clientservices.media.gui.VideoPlaneRemote
import com.jaltatia.clientservices.media.gui.VideoSource
import com.galbera.yqsipcallkit.R

open class YQPlaneView : PlaneViewGroup {

    private val logTag = "YQPlaneView"

    /**
     * 需要维护 本地预览区
     */
    var videoPlaneLocal: VideoPlaneLocal? = null
        private set
    /**
     * Layer that receives local capture frames through setLocalVideo and carries the border
     * settings; stays null in remote-only mode.
     */
    var videoLayerLocal: VideoLayerLocal? = null
        private set

    /**
     * Layer that receives remote frames through setRemoteVideo; stays null in local-only mode.
     */
    var videoLayerRemote: VideoLayerRemote? = null
        private set
    var videoPlaneRemote: VideoPlaneRemote? = null
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    //本地视频大小
    private var localVideoWidth = 0
    /**
     * Last local frame size reported by the layer listener, reused by the delayed task from
     * onStart; 0 until the first frame arrives.
     */
    private var localVideoHeight = 0

    //最终渲染大小
    var finalWidth = 0
    /**
     * Size of the box most recently computed by either the local or the remote update, so
     * whichever of the two ran last decides these values.
     */
    var finalHeight = 0

    //远程视频大小
    private var remoteVideoWidth = 0
    /**
     * Filled by the remote frame listener, or by onRemoteVideoSizeChanged but only while still 0.
     */
    private var remoteVideoHeight = 0

    //视频大小回调
    var sizeBack: SizeCallback? = null

    /**
     * Receives the video frame size, not the computed layer box.
     */
    interface SizeCallback {
        fun onSizeChanged(width: Int, height: Int)
    }

    /**
     * 是否只支持本地视频预览
     */
    var isOnlyLocal = false
        private set

    /**
     * 是否只支持远程视频预览
     */
    var isOnlyRemote = false
        private set

    /**
     * 本地视频的边框宽度 -1 代表不支持
     */
    var localBorderWidth = -1f
        /**
         * -1 is the sentinel for "no width passed to the layer".
         */
        private set

    /**
     * 本地视频的边框颜色 0 代表不设置
     */
    var localBorderColor = 0
        private set

    /**
     * The scale fields hold the plain Int, so an XML value outside 0..3 is accepted and handled
     * like FIT by both bounds methods.
     */
    enum class ScaleType(val type: Int) {
        //按照SDK默认的规则显示
        DEFAULT(0),

        //视频铺满整个控件 视频的width/height改变时回调 onSizeChanged
        FIT(1),

        //按照视频分辨率的比例显示视频在控件的居中位置
        CENTER(2),

        //按视频比例缩放 远程视频会同时调整控件的宽高
        CENTER_CROP(3)
    }

    //本地 缩放 默认为 0
    var localScaleType = ScaleType.DEFAULT.type
        private set

    //远程 缩放 默认为 0
    var remoteScaleType = ScaleType.DEFAULT.type
        private set

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val defaultScaleType = ScaleType.DEFAULT

        // Attributes are read only when attrs is non-null; a view built from code keeps both modes
        // off, no border width, colour 0 and DEFAULT scaling.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.YQPlaneView).run {
                isOnlyLocal = getBoolean(R.styleable.YQPlaneView_isOnlyLocal, false)
                isOnlyRemote = getBoolean(R.styleable.YQPlaneView_isOnlyRemote, false)
                localBorderWidth = getDimension(R.styleable.YQPlaneView_localBorderWidth, -1f)
                // With no attribute given, the colour defaults to white, so inflated views apply a
                // white border colour; an explicit 0 stops it being applied.
                localBorderColor = getColor(
                    R.styleable.YQPlaneView_localBorderColor,
                    ContextCompat.getColor(context, android.R.color.white)
                )
                localScaleType = getInt(
                    R.styleable.YQPlaneView_localScaleType,
                    defaultScaleType.type
                )
                remoteScaleType = getInt(
                    R.styleable.YQPlaneView_remoteScaleType,
                    defaultScaleType.type
                )
                // The two modes exclude each other, so setting both fails inflation.
                if (isOnlyLocal && isOnlyRemote) throw RuntimeException("我不知道你几个意思，又想只支持本地还又想只支持远程")
                if (isOnlyRemote) {
                    // Remote-only mode is rejected here only when a width and a colour other than
                    // white or 0 are both given; either one alone passes.
                    if (localBorderWidth != -1f && localBorderColor != ContextCompat.getColor(
                            context,
                            android.R.color.white
                        ) && localBorderColor != 0
                    ) {
                        throw RuntimeException("我不知道你几个意思，只支持远程视频的View不能设置边框高度和颜色的")
                    }
                    defaultScaleType.type
                }



                recycle()
            }
        }

        // The local frame listener is bound only for a non-DEFAULT local scale; initRemoteView
        // makes the same decision for the remote layer.
        if (isOnlyLocal) {
            initLocalView()

            if (localScaleType != ScaleType.DEFAULT.type) {
                bindLocalLayerListener()
            }

        } else if (isOnlyRemote) {
            initRemoteView()
        } else {
            initViews()
            if (localScaleType != ScaleType.DEFAULT.type) {
                bindLocalLayerListener()
            }
        }
    }

    /**
     * 更新本地Layer的边界
     */
    private fun updateLocalLayerBounds(width: Int, height: Int) {
        var resetWidth = width
        var resetHeight = height

        if (localScaleType == ScaleType.CENTER.type) {
            Log.i(
                logTag,
                "本地控件宽高 ${getWidth()} ${getHeight()} 视频宽高 $width $height"
            )
            // CENTER compares the control area with the video area to pick the fitting side.
            // Example: control 1080x1920, video 640x480. The control area is larger and 640 > 480,
            // so the box is 1080 wide and 1080*480/640 = 810 tall. It is placed at y =
            // (1920-810)/2 = 555.
            if (getHeight() * getWidth() > resetWidth * resetHeight) {
                if (getHeight() < getWidth() || resetWidth > resetHeight) {
                    resetWidth = getWidth()
                    resetHeight = (getWidth() * (height.toFloat() / width)).toInt()
                } else {
                    resetWidth = (getHeight() * (resetWidth.toFloat() / resetHeight)).toInt()
                    resetHeight = getHeight()
                }
            } else {
                if (getHeight() >= getWidth() || resetHeight < resetWidth) {
                    resetWidth = getWidth()
                    resetHeight = (getWidth() * (height.toFloat() / width)).toInt()
                } else {
                    resetWidth = (getHeight() * (resetWidth.toFloat() / resetHeight)).toInt()
                    resetHeight = getHeight()
                }
            }
        } else {
            // Every other scale type makes the layer fill the whole control.
            resetWidth = getWidth()
            resetHeight = getHeight()
        }

        // The layer is always placed at x = 0, so only vertical centring happens. y is negative
        // when the computed height is taller than the control.
        setLocalLayerBounds(0, (getHeight() - resetHeight) / 2, resetWidth, resetHeight)
        finalWidth = resetWidth
        finalHeight = resetHeight
    }

    private fun updateRemoteLayerBounds(width: Int, height: Int, videoWidth: Int, videoHeight: Int) {
        var resetWidth = width
        var resetHeight = 0


        // Example for CENTER: control 1080x1920, video 480x640. The control area is larger, the
        // control is taller than wide and the video is portrait, so the box is 1920*480/640 = 1440
        // wide and 1920 tall. It is placed at y = 0.
        if (remoteScaleType == ScaleType.CENTER.type) {
            val control = width * height
            val video = videoWidth * videoHeight
            if (control > video) {
                if (height >= width && videoWidth <= videoHeight) {
                    resetWidth = (height * (videoWidth.toFloat() / videoHeight)).toInt()
                    resetHeight = height
                } else {
                    // Here resetWidth keeps the control width and only the height follows the
                    // video aspect.
                    resetHeight = (width * (videoHeight.toFloat() / videoWidth)).toInt()
                }
            } else {
                if (height < width && videoWidth <= videoHeight) {
                    resetWidth = (height * (videoWidth.toFloat() / videoHeight)).toInt()
                    resetHeight = height
                } else {
                    resetHeight = (width * (videoHeight.toFloat() / videoWidth)).toInt()
                }
            }
        } else if (remoteScaleType == ScaleType.CENTER_CROP.type) {
            // If the width is known, the height follows the video aspect: width 1080 with 640x480
            // video gives 810. If the width is 0, the width is derived from the height instead.
            if (width > 0) {
                resetHeight = (width * (videoHeight.toFloat() / videoWidth)).toInt()
            } else {
                resetWidth = (height * (videoWidth.toFloat() / videoHeight)).toInt()
                resetHeight = height
            }
        } else {
            // Any other scale type keeps the full control size.
            resetHeight = height
        }

        // y is negative when resetHeight is larger than height. Under CENTER_CROP the view is
        // resized to the video box, so the layer starts at y = 0.
        setRemoteLayerBounds(
            0,
            if (remoteScaleType == ScaleType.CENTER_CROP.type) 0 else (height - resetHeight) / 2,
            resetWidth,
            resetHeight
        )


        // The resize is posted to the main looper rather than applied inside the frame callback;
        // the view then takes the box size, for example 1080x810.
        if (remoteScaleType == ScaleType.CENTER_CROP.type) {
            val finalResetWidth = resetWidth
            val finalResetHeight = resetHeight
            handler.post(object : Runnable {
                override fun run() {
                    layoutParams.width = finalResetWidth
                    layoutParams.height = finalResetHeight
                    requestLayout()

                }
            })
        }
        finalWidth = resetWidth
        finalHeight = resetHeight
    }

    /**
     * Main-thread handler shared by the CENTER_CROP resize and the delayed local bounds task.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Latest delayed task posted by onStart, kept so that onStop and destroy can remove it.
     */
    private var localBoundsTask: Runnable? = null

    private fun applyLocalBorderColor() {
        // Colour 0 is skipped; otherwise the ARGB int is split into red, green, blue and alpha for
        // the layer.
        if (localBorderColor != 0) {
            videoLayerLocal?.setBorderColor(
                Color.red(localBorderColor),
                Color.green(localBorderColor),
                Color.blue(localBorderColor),
                Color.alpha(localBorderColor)
            )
        }
    }


    private fun initLocalView() {
        videoLayerLocal = VideoLayerLocal()
        // With the -1 sentinel, no width is set and the layer keeps its own default.
        if (localBorderWidth != -1f) {
            videoLayerLocal?.setBorderWidth(localBorderWidth)
        }
        applyLocalBorderColor()
        videoPlaneLocal = object : VideoPlaneLocal(context) {
            override fun onTouchEvent(
                time: Double,
                event: MotionEvent?,
                surfaceHeight: Int
            ): Boolean {
                // In local-only mode every touch is reported as consumed and never reaches the
                // plane's own handling.
                if (isOnlyLocal) {
                    return true
                } else {
                    return super.onTouchEvent(time, event, surfaceHeight)
                }
            }
        }
        videoPlaneLocal?.setLocalVideoLayer(videoLayerLocal)
    }

    /**
     * Gets the first look at touches on the remote plane.
     */
    var videoPlaneRemoteOnTouchEvent: TouchEventListener? = null

    interface TouchEventListener {
        fun onTouchEvent(
            time: Double,
            event: MotionEvent?,
            surfaceHeight: Int
        ): Boolean
    }

    private fun initRemoteView() {
        videoLayerRemote = VideoLayerRemote()
        videoPlaneRemote = object : VideoPlaneRemote(context) {
            override fun onTouchEvent(
                time: Double,
                event: MotionEvent?,
                surfaceHeight: Int
            ): Boolean {
                // The listener runs first; when it is null or returns false, the plane's own
                // handling decides.
                var consumed = videoPlaneRemoteOnTouchEvent?.onTouchEvent(time, event, surfaceHeight) ?: false
                if (!consumed) {
                    consumed = super.onTouchEvent(time, event, surfaceHeight)
                }
                return consumed
            }
        }
        videoPlaneRemote?.setRemoteVideoLayer(videoLayerRemote)

        // The remote frame listener exists only for a non-DEFAULT remote scale, matching the check
        // in onRemoteVideoSizeChanged.
        if (remoteScaleType != ScaleType.DEFAULT.type) {
            videoLayerRemote?.setListener(object : VideoLayerListener {
                override fun onVideoFrameSizeChanged(videoWidth: Int, videoHeight: Int) {
                    Log.i(
                        logTag,
                        "远程控件宽高 ${getWidth()} ${getHeight()} 视频宽高 $videoWidth $videoHeight"
                    )
                    // Unlike the local listener, this one notifies sizeBack before the sizes are
                    // stored and the bounds are recomputed.
                    sizeBack?.onSizeChanged(videoWidth, videoHeight)

                    remoteVideoWidth = videoWidth
                    remoteVideoHeight = videoHeight

                    // Uses the view's current size; onRemoteVideoSizeChanged lets a caller pass
                    // the view size explicitly instead.
                    updateRemoteLayerBounds(
                        getWidth(),
                        getHeight(),
                        remoteVideoWidth,
                        remoteVideoHeight
                    )
                }
            })
        }
    }

    private fun initViews() {
        initLocalView()
        initRemoteView()

        // Links the remote plane to the local plane; onStart attaches only the local plane in this
        // combined mode.
        videoPlaneLocal?.setPlane(videoPlaneRemote)
    }

    private fun bindLocalLayerListener() {
        videoLayerLocal?.setListener(object : VideoLayerListener {
            override fun onVideoFrameSizeChanged(videoWidth: Int, videoHeight: Int) {
                // Stored so the delayed task from onStart can reapply bounds without a new frame.
                localVideoWidth = videoWidth
                localVideoHeight = videoHeight

                updateLocalLayerBounds(videoWidth, videoHeight)
                sizeBack?.onSizeChanged(videoWidth, videoHeight)
            }
        })
    }

    override fun destroy() {
        // The pending task is removed before teardown so it cannot update a destroyed layer.
        localBoundsTask?.let { handler.removeCallbacks(it) }
        super.destroy()
        videoLayerLocal?.destroy()
        videoLayerRemote?.destroy()
    }

    override fun onStart() {
        super.onStart()
        // Remote-only views and DEFAULT local scaling skip this. Otherwise bounds are recomputed
        // after 200 ms from the last stored local size, which is still 0 if no frame has arrived.
        if (!isOnlyRemote && localScaleType != ScaleType.DEFAULT.type) {
            val task = object : Runnable {
                override fun run() {
                    updateLocalLayerBounds(localVideoWidth, localVideoHeight)
                }
            }
            localBoundsTask = task
            handler.postDelayed(task, 200)
        }
        // Remote-only mode attaches the remote plane; both other modes attach the local plane.
        setPlane(if (isOnlyRemote) videoPlaneRemote else videoPlaneLocal)
    }

    override fun onStop() {
        super.onStop()
        localBoundsTask?.let { handler.removeCallbacks(it) }
        // The plane is detached here and reattached by the next onStart.
        setPlane(null)
    }


    /**
     * Does nothing for DEFAULT remote scaling. The stored remote size is only filled in while it
     * is 0, but the bounds are always computed from the arguments passed here.
     */
    fun onRemoteVideoSizeChanged(viewWidth: Int, viewHeight: Int, width: Int, height: Int) {
        if (remoteScaleType != ScaleType.DEFAULT.type) {
            if (remoteVideoWidth == 0) {
                remoteVideoWidth = width
            }

            if (remoteVideoHeight == 0) {
                remoteVideoHeight = height
            }

            Log.i(
                logTag,
                "远程控件宽高改值 $viewWidth $viewHeight 视频宽高 $width $height"
            )
            updateRemoteLayerBounds(viewWidth, viewHeight, width, height)
        }
    }

    fun setLocalLayerBounds(x: Int, y: Int, width: Int, height: Int) {
        videoLayerLocal?.setBounds(x, y, width, height)
    }

    fun setLocalPlaneBounds(x: Int, y: Int, width: Int, height: Int) {
        videoPlaneLocal?.setBounds(x, y, width, height)
    }

    fun setLocalVideo(videoCaptureController: VideoCaptureController) {
        videoCaptureController.setLocalVideoLayer(videoLayerLocal)
    }

    fun setLocalVideoSize(width: Int, height: Int) {
        videoPlaneLocal?.setLocalVideoSize(width, height)
    }

    fun setRemoteLayerBounds(x: Int, y: Int, width: Int, height: Int) {
        videoLayerRemote?.setBounds(x, y, width, height)
    }

    fun setRemotePlaneBounds(x: Int, y: Int, width: Int, height: Int) {
        videoPlaneRemote?.setBounds(x, y, width, height)
    }

    fun setRemoteVideo(videoSourceRemote: VideoSource) {
        videoSourceRemote.setVideoSink(videoLayerRemote)
    }

    fun setRemoteVideoSize(width: Int, height: Int) {
        videoPlaneRemote?.setRemoteVideoSize(width, height)
    }

    /**
     * 如果为本地视频边框还支持随意修改  远程有边框就离谱了 所以不能修改
     */
    fun setupLocalBorderColor(@ColorInt color: Int) {
        // In remote-only mode, only white or 0 are accepted.
        if (isOnlyRemote && color != ContextCompat.getColor(
                context,
                android.R.color.white
            ) && color != 0
        )
            throw RuntimeException("我不知道你几个意思，只支持远程视频的View不能设置边框颜色的")
        // The colour is stored even when it is 0, but 0 is not applied, so the layer keeps its
        // previous colour.
        localBorderColor = color
        applyLocalBorderColor()
    }

    /**
     * 如果为本地视频边框还支持随意修改  远程有边框就离谱了 所以不能修改
     */
    fun setupLocalBorderWidth(borderWidth: Float) {
        if (isOnlyRemote && borderWidth != -1f)
            throw RuntimeException("我不知道你几个意思，只支持远程视频的View不能设置边框宽度的")
        // Passing -1 is ignored and leaves the current width unchanged, both stored and on the
        // layer.
        if (borderWidth != -1f) {
            localBorderWidth = borderWidth
            videoLayerLocal?.setBorderWidth(localBorderWidth)
        }
    }
}
