package com.jaltatia.clientservices.collaboration.contentsharing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaltatia.clientservices.R;
import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.client.Log;
import com.jaltatia.clientservices.collaboration.RenderingBlock;
import com.jaltatia.clientservices.collaboration.ZoomableImageView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.contentsharing.data.handlers.ContentSharingDataHandler;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Size;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for drawing data associated with content sharing.
 * It creates and maintains views required by content sharing.
 * <p>
 * The created layout holds the sharing view (or a system image view), a cursor view
 * and a view containing the pause icon.
 *
 * @param <T>
 *            Type of the view the renderer will set the cursor and pause icon
 *            on. The view has to implement {@link ZoomableSharingView}
 *            interface.
 */

public class ContentSharingRenderer<T extends View & ZoomableSharingView> implements
        ContentSharingListener
{
    private static final String TAG = ContentSharingRenderer.class.getSimpleName();

    private Bitmap mCursorBitmap;
    private WeakReference<CursorView> mCursorViewWeak = new WeakReference<CursorView>(null);
    private WeakReference<ImageView> mPauseViewWeak = new WeakReference<ImageView>(null);
    private Bitmap mPauseBitmap;
    private Point mLastCursorPosition;
    private Bitmap lastSuccessImageBitmap;
    private ImageView mImageView; //Note: system image view created by getContentSharingView(Context)
    private boolean paused = false;
    private WeakReference<T> mSharingViewWeak = new WeakReference<T>(null);
    private List<RendererPrivateListener> listeners = new ArrayList<RendererPrivateListener>();
    private ContentSharingDataHandler mDataHandler = new ContentSharingDataHandler(this);
    /* renderer id is used for identification of this renderer; -1 when not set. */
    private long mRendererId = -1;

    /**
     * Renderer listener for private data
     */
    public interface RendererPrivateListener
    {
        /**
         * Listener callback for when new bitmap image is ready.
         *
         * @param bitmap
         *            New bitmap image.
         */
        void onNewBitmapImage(Bitmap bitmap);

        /**
         * Listener callback for when content sharing is started.
         */
        void onContentSharingStarted();

        /**
         * Listener callback for when content sharing is paused.
         *
         * @param paused
         *            Set to true if content sharing is paused.
         */
        void onContentSharingPaused(boolean paused);

        /**
         * Listener callback for when content sharing is ended
         */
        void onContentSharingEnded();

        /**
         * Listener callback for when cursor position has changed
         *
         * @param cursorX
         *            Cursor x position within the bitmap image.
         * @param cursorY
         *            Cursor y position within the bitmap image.
         */
        void onChangeCursorPosition(int cursorX, int cursorY);
    }

    /**
     * for internal use.
     *
     * @param view sharing view
     * @return view to be used for rendering
     */
    private FrameLayout createContentSharingLayout(T view)
    {
        // The context of the sharing view is reused for the wrapper, the cursor view and the pause
        // view, so all three share one theme and resource set.
        Context context = view.getContext();
        FrameLayout layout = new FrameLayout(context);
        // The sharing view is added first so it sits at the bottom of the FrameLayout; the cursor
        // and pause views added after it are drawn over it.
        layout.addView(view);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cursor view must be created after mSharingViewWeak is set, because addCursorView
        // reads it to decide whether the cursor follows the container's zoom.
        addCursorView(layout);
        addPauseView(context, layout);
        return layout;
    }

    /**
     * Get content sharing view on which a new bitmap image will be set to be
     * rendered.
     * <p/>
     * Internally this methods creates FrameLayout holding the provided view,
     * a CursorView and a pause view.
     *
     * @param view View for setting bitmaps onto, onto which cursor and optional pause icon
     *                  is to be drawn. Must implement {@link ZoomableSharingView} interface.
     * @return Returns view with customized layout to provide ability to render
     * cursor and pause icon.
     */
    public View getContentSharingView(T view) {

        if (view == null)
        {
            throw new IllegalArgumentException(TAG + ": SharingView cannot be null");
        }

        Log.d(TAG + ".getContentSharingView()");

        // Only a weak reference is kept, so the renderer does not hold the caller's view alive;
        // once it is collected, setImageBitmap falls back to the system image view or draws
        // nothing.
        mSharingViewWeak = new WeakReference<T>(view);

        FrameLayout layout =
                createContentSharingLayout(view);

        // Initial call to the view.
        view.setImageBitmap(lastSuccessImageBitmap, true);

        return layout;
    }

    /**
     * Get content sharing view built around a {@link ZoomableImageView}.
     *
     * @param view zoomable image view to render shares on
     * @return view to render shares on
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public View getContentSharingView(ZoomableImageView view)
    {
        if (view == null)
        {
            throw new IllegalArgumentException(TAG + ": ZoomableImageView cannot be null");
        }

        Log.d(TAG + ".getContentSharingView()");

        // ZoomableImageView is cast to T unchecked; this relies on it being both a View and a
        // ZoomableSharingView.
        mSharingViewWeak = new WeakReference<T>((T) view);

        FrameLayout layout = createContentSharingLayout((T) view);

        // Replays the last received frame so a view created mid-session shows content at once;
        // with true the view treats it as a size change.
        view.setImageBitmap(lastSuccessImageBitmap, true);

        return layout;
    }

    /**
     * alternate method to render on system ImageView
     * @param context
     * @return view to render shares on
     */
    public View getContentSharingView(Context context)
    {
        if (context == null)
        {
            throw new IllegalArgumentException(TAG + ": Context cannot be null");
        }

        Log.d(TAG + ".getContentSharingView(Context)");

        // This path never sets mSharingViewWeak, so the cursor view created below has no container
        // and ignores zoom and pan.
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The image view is added first so it lies under the cursor and pause views.
        addImageView(context, layout);
        addCursorView(layout);
        addPauseView(context, layout);
        return layout;
    }

    /**
     * Add a listener for specific public ContentSharing callbacks.
     * Listeners will be notified upon callback.
     *
     * @param listener New ContentSharing private listener.
     */
    public void addListener(RendererPrivateListener listener)
    {
        Log.d(TAG + ".addListener()");

        if (null == listener)
        {
            throw new IllegalArgumentException(TAG + ": RendererPrivateListener cannot be null");
        }

        // Duplicate registrations are ignored, so each listener is called once per event.
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    /**
     * for internal use
     *
     * @return last image bitmap
     */
    public Bitmap getLastImageBitmap()
    {
        return lastSuccessImageBitmap;
    }

    /**
     * Getter for renderer id
     *
     * @return renderer id
     */
    public long getRendererId()
    {
        return mRendererId;
    }

    /**
     * Getter for content sharing pause state
     *
     * @return true if content sharing is paused otherwise false
     */
    public boolean isScreenSharingPaused()
    {
        return paused;
    }

    @Override
    public void onContentSharingEnded(ContentSharing contentSharing)
    {
        Log.d(TAG + ".onContentSharingEnded()");

        // Ending also clears the paused flag, so later layouts start with the pause icon hidden.
        hidePauseView();

        for (RendererPrivateListener l:listeners)
        {
            l.onContentSharingEnded();
        }

        // Cleared after the listeners run, so they can still read getLastImageBitmap() during the
        // callback; views created later start empty.
        lastSuccessImageBitmap = null;
    }

    @Override
    public void onContentSharingPaused(ContentSharing contentSharing)
    {
        Log.d(TAG + ".onContentSharingPaused()");

        showPauseView();

        for (RendererPrivateListener l:listeners)
        {
            l.onContentSharingPaused(true);
        }
    }

    @Override
    public void onContentSharingResumed(ContentSharing contentSharing)
    {
        Log.d(TAG + ".onContentSharingResumed()");
        hidePauseView();

        for (RendererPrivateListener l:listeners)
        {
            l.onContentSharingPaused(false);
        }
    }

    @Override
    public void onContentSharingStarted(ContentSharing contentSharing, Participant participant)
    {
        Log.d(TAG + ".onContentSharingStarted()");
        hidePauseView();

        for (RendererPrivateListener l:listeners)
        {
            l.onContentSharingStarted();
        }
    }

    @Override
    public void onCursorReceived(ContentSharing contentSharing, Point point)
    {
        Log.d(TAG + ".onCursorReceived()");

        // Stored in source-image coordinates even when no cursor view exists yet, so addCursorView
        // can place a new cursor at the last known spot.
        mLastCursorPosition = point;

        CursorView cursorView = mCursorViewWeak.get();
        if (cursorView != null) {
            // mImageView is set only by getContentSharingView(Context); then the point must be
            // mapped from bitmap pixels to FIT_CENTER screen pixels here, since the plain
            // ImageView does no mapping.
            if (mImageView != null) {
                // using system ImageView
                BitmapDrawable drawable = (BitmapDrawable) mImageView.getDrawable();
                // Throws if the image view has no drawable yet, because getDrawable() returns null
                // and the cast gives null.
                Bitmap bitmap = drawable.getBitmap();
                float heightScale = 1f;
                float widthScale = 1f;
                if (bitmap != null) {
                    // Example: a 1000 px wide view showing a 2000x1000 bitmap gives widthScale
                    // 0.5.
                    widthScale = (float) mImageView.getWidth() / (float) bitmap.getWidth();
                    heightScale = (float) mImageView.getHeight() / (float) bitmap.getHeight();
                }
                int[] offset = getBitmapOffsetOnScreen();
                float offsetX = (float)offset[1];
                float offsetY = (float)offset[0];
                float fCursorPositionX;
                float fCursorPositionY;
                // A vertical offset means the width fills the view, so widthScale is the uniform
                // FIT_CENTER scale and is used for both axes.
                if (offset[0] > 0) {
                    // Using aspectFit setting.
                    // Top and bottom has been cut off and black/or background spaces added
                    fCursorPositionX = ((float) mLastCursorPosition.getX() * widthScale) + offsetX;
                    fCursorPositionY = ((float) mLastCursorPosition.getY() * widthScale) + offsetY;
                } else if (offset[1] > 0) {
                    // Using aspectFit setting.
                    // Left and right has been cut off and black/or background spaces added
                    fCursorPositionX = ((float) mLastCursorPosition.getX() * heightScale) + offsetX;
                    fCursorPositionY = ((float) mLastCursorPosition.getY() * heightScale) + offsetY;
                } else {
                    // Using aspectFit setting and image is displayed exactly in screen dimensions.

                    fCursorPositionX = ((float) mLastCursorPosition.getX() * widthScale) + offsetX;
                    fCursorPositionY = ((float) mLastCursorPosition.getY() * heightScale) + offsetY;
                }
                // Fractional pixels are truncated toward zero.
                Point point2 = new Point((int)(fCursorPositionX), (int)(fCursorPositionY));
                cursorView.moveCursorTo(point2);
            } else {
                // Without the system image view the point is passed as is; the CursorView converts
                // it through its container in onDraw.
                cursorView.moveCursorTo(point);
            }
        }

        for (RendererPrivateListener l : listeners)
        {
            // Listeners always get the raw source coordinates, never the screen-mapped ones.
            l.onChangeCursorPosition(point.getX(), point.getY());
        }
    }

    @Override
    public void onSharingFrameReceived(ContentSharing contentSharing, Size size)
    {
        Log.d(TAG + ".onSharingFrameReceived(" + size + ")");
        // implementation not needed
    }

    /**
     * Remove listener for content sharing callbacks.
     *
     * @param listener ContentSharing private listener to remove.
     */
    public void removeListener(RendererPrivateListener listener)
    {
        Log.d(TAG + ".removeListener()");
        // Null or unknown listeners are silently ignored.
        if (listeners.contains(listener))
        {
            listeners.remove(listener);
        }
    }

    /**
     * Set the image bitmap to renderer view.
     *
     * @param bitmap new bitmap image to be rendered.
     * @see com.jaltatia.clientservices.collaboration.ZoomableSharingView ZoomableSharingView
     */
    public void setImageBitmap(Bitmap bitmap)
    {
        View view = mSharingViewWeak.get();
        if (view != null)
        {
            ((ZoomableSharingView) view).setImageBitmap(bitmap,  isBitmapSizeChanged(bitmap));
        } else {
            if (mImageView!= null) {
                Log.d(TAG + ".setImageBitmap(): Using system image view.");
                mImageView.setImageBitmap(bitmap);
            }
        }

        // Stored even when no view is alive, so a view created later starts with this frame.
        this.lastSuccessImageBitmap = bitmap;

        for (RendererPrivateListener l:listeners)
        {
            l.onNewBitmapImage(bitmap);
        }
    }

    /**
     * Set bitmap icon for cursor.
     * Used by cursor views created after this call.
     *
     * @param bitmap the bitmap icon for cursor.
     * @see #setPauseIcon(Bitmap)
     */
    public void setCursorIcon(Bitmap bitmap)
    {
        // Views already created keep the bitmap they were given.
        mCursorBitmap = bitmap;
    }

    /**
     * Set bitmap icon for pause.
     * Used by pause views created after this call.
     *
     * @param bitmap A bitmap icon for pause.
     * @see #setCursorIcon(Bitmap)
     */
    public void setPauseIcon(Bitmap bitmap)
    {
        mPauseBitmap = bitmap;
    }

    /**
     * Method sets rendering id on which renderer
     *
     * @param id renderer id
     */
    public void setRendererId(long id)
    {
        mRendererId = id;
    }

    /**
     * Pass received frame data to the data handler.
     *
     * @param frameEndWithData data received in one frame
     */
    public void onSharingFrameReceived(RenderingBlock frameEndWithData)
    {
        Log.d(TAG + ".onSharingFrameReceived()");
        mDataHandler.handleFrameEndReceived(frameEndWithData);
    }

    // ------------------------------------------------------------------------
    // PRIVATE METHODS
    // ------------------------------------------------------------------------

    /**
     * Add cursor view layout to the given layout
     * <p>
     * This method will create default cursor bitmap (R.drawable.cursor) if it is not already set by
     * {@link ContentSharingRenderer#setCursorIcon(Bitmap)}.
     * @param layout the view layout to be added to.
     */
    private void addCursorView(FrameLayout layout)
    {
        if (mCursorBitmap == null) {
            // The default icon is decoded once and cached for all later cursor views.
            mCursorBitmap = BitmapFactory.decodeResource(layout.getResources(),
                    R.drawable.cursor);
        }

        CursorView<T> cursorView;
        T view = mSharingViewWeak.get();
        if (view != null)
        {
            // With a container the cursor tracks the container's zoom and display mapping; without
            // one it draws at raw coordinates.
            cursorView = new CursorView<T>(view.getContext(), view, mCursorBitmap);
        } else {
            cursorView = new CursorView<T>(layout.getContext(), mCursorBitmap);
        }
        cursorView.setBackgroundColor(Color.TRANSPARENT);
        cursorView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        layout.addView(cursorView);

        // Move cursor to last known location
        if (mLastCursorPosition != null)
        {
            cursorView.moveCursorTo(mLastCursorPosition);
        }

        // Only the most recently added cursor view receives cursor updates.
        mCursorViewWeak = new WeakReference<CursorView>(cursorView);
    }

    private void addImageView(Context context, FrameLayout layout) {
        mImageView = new ImageView(context);

        mImageView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // FIT_CENTER gives the letterboxing that onCursorReceived undoes with
        // getBitmapOffsetOnScreen.
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setImageBitmap(lastSuccessImageBitmap);
        mImageView.setVisibility(View.VISIBLE);
        layout.addView(mImageView);
    }

    /**
     * Add pause view layout to the given layout
     * <p>
     * This method will create default pause bitmap (R.drawable.pause) if it is not already set by
     * {@link ContentSharingRenderer#setPauseIcon(Bitmap)}.
     * @param layout the view layout to be added to.
     */
    private void addPauseView(Context context, FrameLayout layout)
    {
        if (mPauseBitmap == null) {
            mPauseBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.pause);
        }

        ImageView pauseView = new ImageView(context);
        // Only the latest pause view is tracked, so earlier layouts no longer follow pause state.
        mPauseViewWeak = new WeakReference<ImageView>(pauseView);

        pauseView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        pauseView.setScaleType(ImageView.ScaleType.CENTER);
        pauseView.setBackgroundColor(Color.TRANSPARENT);
        pauseView.setImageBitmap(mPauseBitmap);
        // Matches the current pause state so a view created while paused shows the icon at once.
        if (paused)
        {
            pauseView.setVisibility(View.VISIBLE);
        }
        else
        {
            pauseView.setVisibility(View.GONE);
        }

        layout.addView(pauseView);
    }

    /**
     * Get the screen offset of the image_view.
     * @return [y_offset, x_offset] array.
     */
    private int[] getBitmapOffsetOnScreen() {
        int[] yxOffset = new int[2];

        float values[] = new float[9];
        // The translate entries of the image matrix give the FIT_CENTER letterbox offset in view
        // pixels.
        mImageView.getImageMatrix().getValues(values);

        yxOffset[0] = (int)values[Matrix.MTRANS_Y];
        yxOffset[1] = (int)values[Matrix.MTRANS_X];

        // This cast assumes the FrameLayout.LayoutParams set in addImageView; other params types
        // would throw ClassCastException.
        ViewGroup.MarginLayoutParams marginParams =
                (ViewGroup.MarginLayoutParams) mImageView.getLayoutParams();
        int paddingTop = mImageView.getPaddingTop();
        int paddingLeft = mImageView.getPaddingLeft();

        yxOffset[0] += paddingTop + marginParams.topMargin;
        yxOffset[1] += paddingLeft + marginParams.leftMargin;

        return yxOffset;
    }

    /**
     * Hide the pause view.
     */
    private void hidePauseView()
    {
        paused = false;
        ImageView pauseView = mPauseViewWeak.get();
        if (pauseView != null)
        {
            pauseView.setVisibility(View.GONE);
        }
    }

    /**
     * Check if bitmap size is same as last bitmap size.
     *
     * @param bitmap compare this bitmap size to last bitmap.
     * @return returns true if last bitmaps size does not equal currently received.
     */
    private boolean isBitmapSizeChanged(Bitmap bitmap)
    {
        // The first bitmap always counts as changed; a null bitmap with a previous one throws
        // NullPointerException.
        return (lastSuccessImageBitmap == null) ||
                (bitmap.getWidth() != lastSuccessImageBitmap.getWidth()) ||
                (bitmap.getHeight() != lastSuccessImageBitmap.getHeight());
    }

    /**
     * Show the pause view.
     */
    private void showPauseView()
    {
        paused = true;
        ImageView pauseView = mPauseViewWeak.get();
        if (pauseView != null)
        {
            pauseView.setVisibility(View.VISIBLE);
        }
    }
}
