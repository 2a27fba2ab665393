/*
 * Draws a received shared-content bitmap inside this plane's bounds, fitted to keep the remote
 * aspect ratio, with a cursor overlay and a pause overlay that are separate bitmap planes. The
 * attached layer reports the remote bitmap size through mLayerListener, and that size fixes the
 * content rect; the cursor and pause bounds are then derived from that rect. One finger drags the
 * rect and a pinch zooms it between 1x and 5x of the fitted size; lifting the finger clamps the
 * rect or re-centres it. Cursor position and paused flag live in a state object shared with the
 * owning renderer, and every change asks that renderer for a new frame.
 */
package com.jaltatia.clientservices.collaboration.contentsharing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;

import com.jaltatia.clientservices.R;
import com.jaltatia.clientservices.client.Log;
import com.jaltatia.clientservices.media.gui.BitmapPlane;
import com.jaltatia.clientservices.media.gui.MultiTouchGestureDetector;
import com.jaltatia.clientservices.media.gui.MultiTouchGestureListener;
import com.jaltatia.clientservices.media.gui.Plane;
import com.jaltatia.clientservices.media.gui.PlaneRenderer;

/**
 * Plane used to render frames received as result of remote {@link ContentSharing content sharing}.
 * Supports drag and scale gestures. Cursor rendering.
 */
/* package */ class ContentSharingPlane extends Plane {
	/** Log prefix */
    @SuppressWarnings("hiding")
    private static final String TAG = ContentSharingPlane.class.getSimpleName() + ".";
    
    private final ContentSharingOpenGLRenderer mOGLRenderer;
    private final MultiTouchGestureDetector mGestureDetector;
    private ContentSharingLayer mLayer;
    
    /**
     * These overlays are drawn after the content layer in onDrawFrame, and only when the cursor or
     * paused state calls for them.
     */
    private BitmapPlane mCursorPlane = null;
    private BitmapPlane mPausePlane = null;
    /**
     * Icon size in pixels, read from the icon bitmap; multiplied by the current zoom factor when
     * the overlays are placed.
     */
    private int mCursorWidth;
    private int mCursorHeight = 0;
    private int mPauseWidth;
    private int mPauseHeight;
    
    /** Rect calculated based on original aspect ratio of the content sharing. */
    private int mContentSharingX, mContentSharingY;
    /**
     * Current drawn size of the content, which pinch zoom changes, while mOriginalWidth and
     * mOriginalHeight keep the fitted size; their ratio is the zoom factor.
     */
    private int mContentSharingWidth;
    private int mContentSharingHeight; 
    private int mOriginalWidth; 
    private int mOriginalHeight;
    private ContentSharingState mContentSharingState;
    
    /**
     * Remote width divided by height; it stays 0 until the first size report, so the fitted width
     * comes out as 0 until then.
     */
    private float mContentSharingAspectRatio;
    private int mContentSharingBitmapWidth;
    private int mContentSharingBitmapHeight;

    public ContentSharingPlane(Context context, ContentSharingOpenGLRenderer renderer, ContentSharingState sharingState) {
        mOGLRenderer = renderer;
        mContentSharingState = sharingState;
        // mGestureListener is a field initializer, so it already exists when the constructor body
        // runs.
        mGestureDetector = new MultiTouchGestureDetector(mGestureListener);
        addCursor(context);
        addPause(context);
    }
    
    private void addCursor(Context context) {
        mCursorPlane = new BitmapPlane();        
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cursor);
        setCursorIcon(bitmap);
    }
    
    private void addPause(Context context) {
        mPausePlane = new BitmapPlane();        
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pause);
        setPauseIcon(bitmap);
    }
        
    /*
     * Update the Content Sharing Rect, applying the aspect ratio to current 
     * Plane bounds
     */
    private void setContentSharingRect() {
        mContentSharingWidth = m_boundsWidth;
        mContentSharingHeight = m_boundsHeight;

        // Example: bounds 1000x500 (ratio 2.0) and 4:3 content (1.333) gives width
        // round(500*1.333)=667 and height 500, so x = boundsX + (1000-667)/2 = boundsX + 166.
        if (mContentSharingAspectRatio < m_boundsAspectRatio) {
            // content is too narrow
            mContentSharingWidth = Math.round((float)mContentSharingHeight * mContentSharingAspectRatio);
        } else {
            // content is too wide
            mContentSharingHeight = Math.round((float)mContentSharingWidth / mContentSharingAspectRatio);
        }

        // re-calculate the start position to maintain aspect ratio
        int x = m_boundsX + (m_boundsWidth - mContentSharingWidth) / 2;
        int y = m_boundsY + (m_boundsHeight - mContentSharingHeight)/2;
        mContentSharingX = x;
        mContentSharingY = y;
        // Resetting the fitted size here means any bounds change, position change or new remote
        // size undoes pinch zoom and drag and re-centres the content.
        mOriginalWidth = mContentSharingWidth;
        mOriginalHeight = mContentSharingHeight; 

        if (mLayer != null)
        	mLayer.setBounds(x, y, mContentSharingWidth, mContentSharingHeight);
    }
    
    // update original bitmap size
    private void setContentSharingSize(int width, int height) {
        // A zero height gives an infinite ratio, which takes the else branch and sets the fitted
        // height to 0.
        mContentSharingAspectRatio = ((float)width/(float)height);
        mContentSharingBitmapWidth = width;
        mContentSharingBitmapHeight = height;
        setContentSharingRect();
        updateCursorBounds();
        updatePauseBounds();
    }
    /**
     * Updates cursor position and bounds based on original bitmap size
     */
    private void updateCursorBounds() {
    	
    	// These scales map remote bitmap pixels to plane pixels; a 2000-pixel-wide bitmap drawn
    	// 1000 wide gives xScale 0.5.
    	double xScale = ((double) mContentSharingWidth)/mContentSharingBitmapWidth;
    	double yScale = ((double) mContentSharingHeight)/mContentSharingBitmapHeight;
    	// The zoom factor relative to the fitted size, so icons grow with pinch zoom but keep
    	// their size when only the plane bounds change.
    	double currentBitmapScale = ((double) mContentSharingHeight)/mOriginalHeight;
    	
    	int cursorXPos = (int) (mContentSharingX + (mContentSharingState.cursorX)*xScale);
    	// The rect's y is its bottom edge (see dragPosition), so the remote y, counted from the
    	// top, is subtracted from the top edge, and the scaled icon height is subtracted so the
    	// icon hangs below that point.
    	int cursorYPos = (int) (mContentSharingY + mContentSharingHeight - (mContentSharingState.cursorY)*yScale - mCursorHeight*currentBitmapScale);
    	
    	mCursorPlane.getBitmapLayer().setBounds(cursorXPos, cursorYPos, (int)(mCursorWidth*currentBitmapScale), (int)(mCursorHeight*currentBitmapScale));
    }
    
    private void updatePauseBounds() {
    	
    	double currentBitmapScale = ((double) mContentSharingHeight)/mOriginalHeight;
    	
    	double pauseWidth = mPauseWidth*currentBitmapScale;
        double pauseHeight = mPauseHeight*currentBitmapScale;
    	
    	// Midpoint of the content rect minus half the scaled icon, which centres the pause sign on
    	// the content.
    	double xPos = (((double)mContentSharingX + (double)mContentSharingX+(double)mContentSharingWidth)/2) - pauseWidth/2;
        double yPos = (((double)mContentSharingY + (double)mContentSharingY+(double)mContentSharingHeight)/2) - pauseHeight/2;
    	
    	mPausePlane.getBitmapLayer().setBounds((int)xPos, (int)yPos, (int)pauseWidth, (int)pauseHeight);
    }
    
    /**
     * The listener used to receive remote sharing size.
     */
    public ContentSharingLayerListener mLayerListener = new ContentSharingLayerListener() {

		@Override
		public void onContentSharingSizeChanged(int width, int height) {
			setContentSharingSize(width, height);
		}
    };

    /**
     * Moves the Content Sharing rect to the given position.
     * @param x the x position of the left corner of the Content Sharing rect
     * @param y the y position of the bottom corner of the Content Sharing rect
     */
    public synchronized void dragPosition(int x, int y) {
        // No clamping here; the rect may leave the bounds during a drag until
        // handleImageConstraints runs at touch up.
        mContentSharingX = x;
        mContentSharingY = y;
        if(mLayer != null) {
            mLayer.setPosition(x, y);
        }
    }

    @Override
    public void finalize() throws Throwable {
       	
    	// The overlay planes are released only when this object is finalized by the garbage
    	// collector.
    	mPausePlane.destroy();
    	mCursorPlane.destroy();
    	
    	super.finalize();
    }
    
    @Override
    public void onBoundsChanged() {
        setContentSharingRect();
        // The cursor plane spans the whole plane; the icon's own place inside it is set by
        // updateCursorBounds.
        mCursorPlane.setBounds(m_boundsX, m_boundsY, m_boundsWidth, m_boundsHeight);
        updateCursorBounds();
        updatePauseBounds();
    }

    @Override
    public void onDrawFrame(double frameNum) { 
    	
    	if (mLayer != null)
    		mLayer.onDrawFrame(frameNum);
    	
    	// A cursor at (0,0) or at negative coordinates is treated as absent and not drawn.
    	if (mContentSharingState.cursorX > 0 || mContentSharingState.cursorY > 0)
        	mCursorPlane.onDrawFrame(frameNum);
    	
    	if (mContentSharingState.paused)
    		mPausePlane.onDrawFrame(frameNum);
    }

    @Override
    public void onPositionChanged() {
        setContentSharingRect();
    }
    
    @Override
    public void onRendererChanged() {
        // If no layer has been set yet, it is added when setContentSharingLayer is called.
        if (m_renderer != null && mLayer != null)
            m_renderer.addRenderable(mLayer);
    	// Overlays follow the same renderer, and the bitmap is refreshed so the new renderer has
    	// content to draw.
    	mCursorPlane.setRenderer(m_renderer);
    	mPausePlane.setRenderer(m_renderer);
        if (mLayer != null)
            mLayer.refreshBitmap();
    }
    
    @Override
    public void onSurfaceChanged(int width, int height) {
    }

    @Override
    public void onSurfaceCreated() {
    }
    
    @Override
    public boolean onTouchEvent(double frameNum, MotionEvent event, int planeId) {
    	return mGestureDetector.onTouchEvent(frameNum, event, planeId);
    }

    public synchronized void setContentSharingLayer(ContentSharingLayer layer) {
        // Detaching the old layer's listener stops its size reports from resizing this plane.
        if(mLayer != null) {
            mLayer.setListener(null);
        }
        if (layer != null){
        	PlaneRenderer renderer = m_renderer;
        	if (renderer != null) {
        	    renderer.addRenderable(layer);
        	} else {
        		// The layer is still stored and gets its listener; only its registration with a
        		// renderer waits.
        		Log.e(TAG+"setContentSharingLayer(): no renderer");
        	}
        	
            layer.setListener(mLayerListener);
        }
        mLayer = layer;
    }

    /**
     * Set cursor bitmap to be used for drawing received cursor position
     * @param cursorBitmap Cursor image
     */
    public void setCursorIcon(Bitmap cursorBitmap) {
        // Only the stored size and bitmap change; the scaled bounds are recomputed on the next
        // size, bounds, cursor or touch update.
        mCursorHeight = cursorBitmap.getHeight();
        mCursorWidth = cursorBitmap.getWidth();
        mCursorPlane.setBitmap(cursorBitmap);
    }
    
    /**
     * Coordinates are in remote bitmap pixels and are converted by updateCursorBounds.
     */
    public void setCursorPosition(int x, int y) {
        mContentSharingState.cursorX = x;
        mContentSharingState.cursorY = y;
        updateCursorBounds();
        // A no-op if the renderer's view group has already been collected.
        mOGLRenderer.requestRender();
    }
        
    /**
     * Set bitmap to be used for drawing to indicate remote sharing is paused
     * @param pauseBitmap Image of pause sign
     */
    public void setPauseIcon(Bitmap pauseBitmap) {
    	mPausePlane.setBitmap(pauseBitmap);
    	mPauseWidth = pauseBitmap.getWidth();
    	mPauseHeight = pauseBitmap.getHeight();
    }
    
    public void setPaused(boolean paused) {
        mContentSharingState.paused = paused;
        mOGLRenderer.requestRender();
    }
    
    /**
     * Gesture listener that handles drag and scale gestures.
     */
    private MultiTouchGestureListener mGestureListener = new MultiTouchGestureListener() {
    	// mDownX and mDownY hold the finger's offset from the rect origin, so a move sets the
    	// origin to the finger position minus that offset.
    	private int mDownX, mDownY;
    	private int mScaleX, mScaleY, mScaleWidth, mScaleHeight;
    	
    	/** 
    	 * Image needs to be within screen bounds. If its smaller then it must be center.
    	 * If its bigger then it should cover all the space.
    	 */
    	private void handleImageConstraints() {
    		// Example: bounds width 1000 and content 1500 give deltaX -500, so X is held between
    		// boundsX-500 and boundsX and no gap shows; content 600 wide gives deltaX 400 and is
    		// centred at boundsX+200.
    		int deltaX = m_boundsWidth - mContentSharingWidth;
    		int deltaY = m_boundsHeight - mContentSharingHeight;
    		if (deltaX < 0) {
    			if (mContentSharingX > m_boundsX) {
    				mContentSharingX = m_boundsX;
    			} else if (mContentSharingX < m_boundsX + deltaX) {
    				mContentSharingX = m_boundsX + deltaX;
    			}
    		} else {
    			mContentSharingX = m_boundsX + deltaX/2;
    		}
    		if (deltaY < 0) {
    			if (mContentSharingY > m_boundsY) {
    				mContentSharingY = m_boundsY;
    			} else if (mContentSharingY < m_boundsY + deltaY) {
    				mContentSharingY = m_boundsY + deltaY;
    			}
    		} else {
    			mContentSharingY = m_boundsY + deltaY/2;
    		}
    		
    		if (mLayer != null)
    			mLayer.setPosition(mContentSharingX, mContentSharingY);
    	}
    	
		@Override
		public boolean onTouchDown(double frameNum, float x, float y) {
			int downX = (int)x;
			int downY = (int)y;
			
			boolean handled = false;
			// Half-open hit test on the content rect; a touch outside it leaves the offset
			// unchanged and is reported as unhandled.
			if (mContentSharingX <= downX  && downX < mContentSharingX + mContentSharingWidth &&
				  mContentSharingY <= downY  && downY < mContentSharingY + mContentSharingHeight)
			{
				mDownX = downX - mContentSharingX;
				mDownY = downY - mContentSharingY;
				handled = true;
			}
			return handled;
		}

		@Override
		public void onTouchMove(double frameNum, float x, float y) {
			int moveX = (int)x-mDownX;
			int moveY = (int)y-mDownY;
			dragPosition(moveX, moveY);
			updateCursorBounds();
			updatePauseBounds();
			mOGLRenderer.requestRender();
		}

		@Override
		public void onTouchCancel(double frameNum) {
		}

		@Override
		public void onTouchScaleBegan(double frameNum) {
			// scaleBy is applied to this snapshot rather than to the current size, so repeated
			// scale events do not compound.
			mScaleX = mDownX;
			mScaleY = mDownY;
			mScaleWidth = mContentSharingWidth;
			mScaleHeight = mContentSharingHeight;
		}

		@Override
		public void onTouchScaleChanged(double frameNum, float scaleBy) {
			// Example: snapshot 800x600 and scaleBy 1.5 give 1200x900; with a fitted width of 400
			// that is 3x and is used, above 5x the event is ignored entirely, and below 1x the
			// size snaps back to the fitted size.
			int newWidth = Math.round((float)mScaleWidth * scaleBy);
			int newHeight = Math.round((float)mScaleHeight * scaleBy);
			float currentScale = (float) newWidth / mScaleWidth;
			
			if ((float) newWidth / mOriginalWidth > 5.0)
				return;
			
			if ((float) newWidth / mOriginalWidth < 1) {
				newWidth = mOriginalWidth;
				newHeight = mOriginalHeight;
			}
			
			mContentSharingWidth = newWidth;
			mContentSharingHeight = newHeight;
			// Scaling the offset keeps the same content point under the finger on the next move;
			// the origin itself is not moved, so the rect grows from its X,Y corner.
			mDownX = Math.round((float)mScaleX * currentScale);
			mDownY = Math.round((float)mScaleY * currentScale);
			
			if (mLayer != null)
				mLayer.setBounds(mContentSharingX, mContentSharingY, mContentSharingWidth, mContentSharingHeight);
			
			updateCursorBounds();
			updatePauseBounds();
			mOGLRenderer.requestRender();
		}

		@Override
		public void onTouchScaleEnded(double frameNum) {
		}

		@Override
		public void onTouchTransfer(double frameNum, float moveX, float moveY) {
			// Adds the given amounts to the stored finger offset without moving the rect.
			mDownX += moveX;
			mDownY += moveY;
		}

		@Override
		public void onTouchUp(double frameNum, float x, float y) {
			// The rect is clamped first so the overlays are placed against its final position.
			handleImageConstraints();
			updateCursorBounds();
			updatePauseBounds();
			mOGLRenderer.requestRender();
		}
    };
    
}
