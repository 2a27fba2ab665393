/*
 * Fits the remote video inside the plane's bounds at its own aspect ratio, centers it, and turns
 * touch gestures on it into VideoPlaneListener callbacks. Frame size changes from the video layer
 * are posted to the main looper and handled by setRemoteVideoSize, which updates the aspect ratio,
 * reports the size and recomputes the video rectangle. setRemoteVideoRect also reruns on bounds
 * and position changes. The rectangle it stores is what getNormalizedPoint uses to map touch
 * points to percent coordinates. On ACTION_DOWN the gesture detector decides whether to take the
 * gesture, and the later events of that gesture go only to the target chosen then.
 */
package com.jaltatia.clientservices.media.gui;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.jaltatia.clientservices.media.Logger;

/**
 * Class used to show remote video
 */
public class VideoPlaneRemote extends Plane {

    private static final Logger mLog = Logger.getInstance(VideoPlaneRemote.class);

    // Remote Video layer
    public VideoLayerRemote m_remoteVideoLayer;

    // Gesture detector for Remote Video Layer
    private PlaneGestureDetector m_planeGestureDetector;

    // Remote video listener
    public VideoPlaneListener m_videoPlaneListener;

    // Remote Video width to height ratio
    public float m_remoteVideoAspectRatio;

    /**
     * Target chosen on ACTION_DOWN; null means the rest of the gesture is not handled.
     */
    private Touchable m_touchable;

    // Posts video layer callbacks to the main UI thread
    public Handler m_mainHandler;

    public VideoLayerListener m_remoteVideoLayerListener;

    /**
     * Rectangle of the fitted video content, in the same coordinates as the bounds; width and
     * height stay zero until setRemoteVideoRect first runs, and getNormalizedPoint then returns
     * null.
     */
    public int m_remoteVideoX;
    public int m_remoteVideoY;
    public int m_remoteVideoWidth;
    public int m_remoteVideoHeight;

    private PlaneGestureListener m_planeGestureListener = new PlaneGestureAdapter() {

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        private Point getNormalizedPoint(MotionEvent event) {

            // Check for valid video size
            if (m_remoteVideoWidth <= 0 || m_remoteVideoHeight <= 0) {
                return null;
            }

            // Maps the touch into 0..100 percent of the video rectangle, e.g. video at x=100 with
            // width 400 and touch x=300 gives round(200*100/400) = 50.
            int videoPointX = Math.round((event.getX() - m_remoteVideoX) * 100 / m_remoteVideoWidth);
            int videoPointY = Math.round((event.getY() - m_remoteVideoY) * 100 / m_remoteVideoHeight);

            // Filter points outside video layer
            if ((videoPointX < 0) || (videoPointX > 100) || (videoPointY < 0) || (videoPointY > 100)) {
                return null;
            }

            // Flips Y so 0 is the bottom edge: a touch on the top edge gives 100.
            return new Point(videoPointX, 100 - videoPointY);

        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {

            Point videoPoint = getNormalizedPoint(event);

            // The double tap is still consumed when it falls outside the video or no listener is
            // set.
            if (videoPoint != null && m_videoPlaneListener != null) {
                m_videoPlaneListener.onVideoPlaneDoubleTap(videoPoint);
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {

            if (m_videoPlaneListener != null) {
                m_videoPlaneListener.onVideoPlaneLongPress();
            }

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {

            if (m_videoPlaneListener != null) {
                m_videoPlaneListener.onVideoPlaneSingleTap();
            }

            return true;
        }

        @Override
        public void onScrollEnded(MotionEvent e1, MotionEvent e2) {

            // A drag is reported only when both its start and its end lie inside the video
            // rectangle.
            Point videoPoint1 = getNormalizedPoint(e1);

            if (videoPoint1 != null) {

                Point videoPoint2 = getNormalizedPoint(e2);

                if (videoPoint2 != null) {

                    if (m_videoPlaneListener != null) {
                        m_videoPlaneListener.onVideoPlaneDragAndDrop(videoPoint1, videoPoint2);
                    }
                }

            }

        }

    };

    public VideoPlaneRemote(Context context)
    {
        super();

        m_touchable = null;

        // Field initializers run before this body, so m_planeGestureListener is already set here.
        m_planeGestureDetector = new PlaneGestureDetector(context, m_planeGestureListener);

        m_mainHandler = new Handler(Looper.getMainLooper());

        m_remoteVideoLayerListener = new VideoLayerListener() {

            public void onVideoFrameSizeChanged(final int width, final int height)
            {
                // Moves the size change onto the main looper before it touches plane state.
                m_mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mLog.logD("m_mainHandler.run", ": onVideoFrameSizeChanged({0}, {1})", width, height);

                        setRemoteVideoSize(width, height);
                    }
                });

            }
        };

        // 16:9 is used until the first frame size arrives.
        m_remoteVideoAspectRatio = 1.7777778f;
    }

    /**
     * Sets the listener for video plane events
     *
     * @param listener
     *            VideoPlaneListener
     */
    public synchronized void setVideoPlaneListener(VideoPlaneListener listener) {
        m_videoPlaneListener = listener;
    }

    /**
     * Sets the remote video content layer. This layer is updated with
     * video frames from the remote endpoint.
     *
     * @param layer
     *            VideoLayerRemote
     */
    public synchronized void setRemoteVideoLayer(VideoLayerRemote layer) {

        if (m_remoteVideoLayer != null) {
            m_remoteVideoLayer.setListener(null);
        }

        if (layer != null && m_renderer != null) {
            m_renderer.addRenderable(layer);
        }

        if (layer != null) {
            layer.setListener(m_remoteVideoLayerListener);
        }

        m_remoteVideoLayer = layer;
    }

    /**
     * Sets the size of the remote video content.
     *
     * @param width
     *            Width of the content.
     * @param height
     *            Height of the content.
     */
    public synchronized void setRemoteVideoSize(int width, int height) {
        m_remoteVideoAspectRatio = width / (float)height;

        // Video with an 11:9 aspect ratio is shown as 4:3.
        if (m_remoteVideoAspectRatio == 1.2222222f) {
            m_remoteVideoAspectRatio = 1.3333334f;
            // Multiplying before dividing keeps the integer result exact: 176*12/11 = 192, so the
            // listener gets 192x144.
            width = width * 12 / 11;
        }

        if (m_videoPlaneListener != null) {
            m_videoPlaneListener.onVideoPlaneSize(width, height);
        }

        setRemoteVideoRect();
    }
    /**
     * Recomputes the fitted video rectangle from the current bounds and aspect ratio and applies
     * it to the layer.
     */
    public synchronized void setRemoteVideoRect() {

        // Starts from the full bounds, then shrinks one side so the video fits at its own ratio.
        m_remoteVideoWidth = m_boundsWidth;
        m_remoteVideoHeight = m_boundsHeight;

        // Position and size remote video on top of bounds
        if (m_remoteVideoAspectRatio < m_boundsAspectRatio) {
            // Horizontal bars
            m_remoteVideoWidth = Math.round((float)m_remoteVideoHeight * m_remoteVideoAspectRatio);
        }
        else {
            // Vertical bars
            m_remoteVideoHeight = Math.round((float)m_remoteVideoWidth / m_remoteVideoAspectRatio);
        }

        // Center video content on top of bounds
        m_remoteVideoX = m_boundsX + (m_boundsWidth - m_remoteVideoWidth) / 2;
        m_remoteVideoY = m_boundsY + (m_boundsHeight - m_remoteVideoHeight) / 2;

        // Size remote video layer
        if (m_remoteVideoLayer != null) {
            // The layer gets the fitted rectangle, not the full bounds.
            m_remoteVideoLayer.setBounds(m_remoteVideoX, m_remoteVideoY, m_remoteVideoWidth, m_remoteVideoHeight);
        }

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onBoundsChanged() {
        // The fitted rectangle depends on the bounds, so it is recomputed.
        setRemoteVideoRect();
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onDrawFrame(double d) {

        if (m_remoteVideoLayer != null) {
            m_remoteVideoLayer.onDrawFrame(d);
        }

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onPositionChanged() {
        // The rectangle includes the bounds origin, so a move shifts it too.
        setRemoteVideoRect();
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onRendererChanged() {

        if (m_renderer != null) {
            // Registers the current layer with the new renderer.
            m_renderer.addRenderable(m_remoteVideoLayer);
        }

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onSurfaceChanged(int width, int height) {

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onSurfaceCreated() {

    }

    /** {@inheritDoc} */
    @Override
    public boolean onTouchEvent(double d, MotionEvent event, int pointerIndex) {

        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {

            // A new gesture starts here; only if the detector accepts the down does it receive the
            // following events.
            if (m_planeGestureDetector.onTouchEvent(d, event, pointerIndex)) {

                m_touchable = m_planeGestureDetector;
                return true;

            }
            else {
                m_touchable = null;
                return false;
            }

        }
        else {

            // Moves and ups go only to the target chosen at ACTION_DOWN; if the down was refused,
            // the rest of the gesture is refused too.
            if (m_touchable != null && m_touchable.onTouchEvent(d, event, pointerIndex)) {
                return true;
            }
            else {
                return false;
            }

        }

    }
}
