package com.jaltatia.clientservices.collaboration.contentsharing;

import android.content.Context;
import android.graphics.Bitmap;

import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Size;

import java.lang.ref.WeakReference;

/**
 * Renderer used with {@code PlaneViewGroup} to show received
 * content sharing.
 */ 
public class ContentSharingOpenGLRenderer {
	
	/** Id used when this renderer is not created */
	public static final int UNKNOWN_RENDERER_ID = -1;
    
    /**
     * Stays null until createContentSharingLayout runs, so the event handlers below check it and
     * the icon setters below throw until then.
     */
    private ContentSharingPlane mPlane;
    /**
     * Created up front so frame requests arriving before a layout exists still reach a layer, and
     * the plane later picks this same layer up.
     */
    private ContentSharingLayer mLayer = new ContentSharingLayer();
    /**
     * One state object shared with the plane, so cursor and pause values written here survive a
     * new layout being created.
     */
    private final ContentSharingState mContentSharingState = new ContentSharingState();
    private long mRendererId = UNKNOWN_RENDERER_ID;

    /** View group used with this renderer. */
    /*
     * Renderer is associated with View which should use this renderer for Plane rendering.
     * But view also has reference to Content Sharing Renderer. Thus to avoid self lock we hold
     * weak reference to View.
     */
    private WeakReference<ContentSharingPlaneViewGroup> mViewGroup = new WeakReference<ContentSharingPlaneViewGroup>(null);

    /**
     * Create {@code PlaneViewGroup} to be used with this renderer
     * @param context To create {@code PlaneViewGroup}.
     * @return the {@code PlaneViewGroup} created for sharing.
     */
    public ContentSharingPlaneViewGroup createContentSharingLayout(Context context) {
        // create view group
        ContentSharingPlaneViewGroup view = new ContentSharingPlaneViewGroup(context);

        // The plane needs this renderer to call requestRender when cursor or pause state changes.
        ContentSharingPlane plane = new ContentSharingPlane(context, this, mContentSharingState);
        view.setPlane(plane);
        mPlane = plane;
        // Attaching the layer registers the plane as its size listener; a new layout replaces the
        // previous plane in mPlane.
        mPlane.setContentSharingLayer(mLayer);
        
        // set weak ref
        mViewGroup = new WeakReference<ContentSharingPlaneViewGroup>(view);
        
        return view;
    }

    /**
     * Get id for this renderer
     * @return the renderer id or @c UNKNOWN_RENDERER_ID if not created.
     */
    public long getRendererId() {
        return mRendererId;
    }
    
    public boolean isBitmapSet() {
    	return mLayer.isBitmapSet();
    }
    
    /**
     * Ending clears the pause flag so a stale pause sign is not drawn on the next share.
     */
    public void onContentSharingEnded(ContentSharing contentSharing) {
        if (mPlane != null)
            mPlane.setPaused(false);
    }

    public void onContentSharingPaused(ContentSharing contentSharing) {
        if (mPlane != null)
            mPlane.setPaused(true);
    }

    public void onContentSharingResumed(ContentSharing contentSharing) {
        if (mPlane != null)
            mPlane.setPaused(false);
    }

    public void onContentSharingStarted(ContentSharing contentSharing, Participant participant) {
        if (mPlane != null)
            mPlane.setPaused(false);
    }

    /**
     * Cursor coordinates are in the remote bitmap's pixels; the plane scales them to its current
     * on-screen rect.
     */
    public void onCursorReceived(ContentSharing contentSharing, Point point) {
        if (mPlane != null)
            mPlane.setCursorPosition(point.getX(), point.getY());
    }

    /**
     * The size argument is not used here; the layer reports size changes to the plane through its
     * listener.
     */
    public void onSharingFrameReceived(ContentSharingImpl contentSharingImpl, Size size) {
    	// Fetches the frame under the current renderer id, which is UNKNOWN_RENDERER_ID until
    	// setRendererId is called.
    	mLayer.requestBitmap(mRendererId, contentSharingImpl);
    	requestRender();
    }
    
    public void requestCachedFrame(ContentSharingImpl contentSharingImpl) {
    	mLayer.requestCachedFrame(contentSharingImpl);
    	requestRender();
    }
    
    /**
     * Does nothing once the view group has been collected, since only a weak reference is held.
     */
    public void requestRender() {
        ContentSharingPlaneViewGroup viewGroup = mViewGroup.get();
        if (viewGroup != null) {
            viewGroup.requestRender();
        }
    }
    
    /**
     * Set cursor bitmap to be used for drawing received cursor position
     * @param cursorBitmap Cursor image
     */
    public void setCursorIcon(Bitmap cursorBitmap) {
        // Throws if called before createContentSharingLayout, because mPlane is still null.
        mPlane.setCursorIcon(cursorBitmap);
    }
    
    /**
     * Set bitmap to be used for drawing to indicate remote sharing is paused
     * @param pauseBitmap Pause sign image
     */
    public void setPauseIcon(Bitmap pauseBitmap) {
        // Throws if called before createContentSharingLayout, because mPlane is still null.
        mPlane.setPauseIcon(pauseBitmap);
    }
    
    public void setRendererId(long id) {
        mRendererId = id;
    }
}
