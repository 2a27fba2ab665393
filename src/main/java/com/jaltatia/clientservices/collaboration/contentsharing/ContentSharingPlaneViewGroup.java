package com.jaltatia.clientservices.collaboration.contentsharing;

import android.content.Context;
import android.util.AttributeSet;

import com.jaltatia.clientservices.media.gui.PlaneViewGroup;

/**
 * A view group that can be used for showing Content Sharing session.
 */
public class ContentSharingPlaneViewGroup extends PlaneViewGroup {

	
    public ContentSharingPlaneViewGroup(Context context) {
        super(context);
        // Frame rate 0 makes rendering happen only on requestRender, driven by received frames and
        // gestures.
        setFrameRate(0);
    }
    
	/*
     * Requests a render as soon as the view is started
     */
    @Override
    public synchronized void onStart() {
        super.onStart();
        requestRender();
    }
    
    @Override
    public synchronized void requestRender() {
        super.requestRender();
    }

    /*
     * Frame rate is always kept at 0; frames are rendered on request only
     */
    @Override
    public void setFrameRate(int frameRate) {
        super.setFrameRate(0);
    }

	/**
	 * Constructs {@code ContentSharingPlaneViewGroup} with specified context and attribute set.
	 *   
	 * @param context context used to construct the view
	 * @param attrs attribute set used to construct the view
	 */
	public ContentSharingPlaneViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
        setFrameRate(0);
	}

	/**
	 * Constructs {@code ContentSharingPlaneViewGroup} with specified context, attribute set and a style resource ID
	 * 
	 * @param context context used to construct the view
	 * @param attrs attribute set used to construct the view
	 * @param defStyle default style resource ID used to construct the view
	 */
	public ContentSharingPlaneViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        setFrameRate(0);
	}

}
