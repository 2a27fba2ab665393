package com.jaltatia.clientservices.collaboration.contentsharing;

import com.jaltatia.clientservices.call.conference.Participant;

/**
 * API enabling a non-presenting participant to receive and view content shared
 * by the presenter.
 * <p>
 * Use the {@code ContentSharing} interface to control the content sharing
 * session and register to receive content sharing events including updates
 * related to the receipt of new shared content frames.
 * <p>
 * To terminate content sharing {@link ContentSharing#end()}.
 * 
 * @see ContentSharingListener
 */
public interface ContentSharing {
    
    /**
     * registers a listener. Multiple listeners can be registered.
     * 
     * @param listener listener to register.
     */
    public void addListener(ContentSharingListener listener);
    
    /**
     * Call this to end this content sharing session. After doing this,
     * ContentSharing APIs should no longer be used.
     * 
     * @throws IllegalStateException
     * if this ContentSharing session is not in the appropriate
     * state to be ended.
     */
    public void end();
    
    /**
     * Returns the participant who is currently the presenter for this content
     * sharing session.
     * 
     * @return the participant object of the current presenter.
     * @throws IllegalStateException
     * if this ContentSharing session is not in the appropriate
     * state.
     */
    public Participant getCurrentPresenter();
    
    /**
     * Check if the end user is currently presenting.
     * 
     * @return true if end user is presenting else false.
     */
    public boolean isPresenting();
    
    /**
     * Unregisters listener from content sharing events
     * 
     * @param listener listener to unregister.
     */
    public void removeListener(ContentSharingListener listener);
    
    /**
     * This method resets the registered ContentSharingRenderer
     */
    public void resetContentSharingRenderer();
    
    /**
     * This method will reset the registered OpenGL renderer.
     */
    public void resetOpenGLRenderer();
    
    /**
     * This method sets the ContentSharingRenderer.
     * 
     * @param contentSharingRenderer renderer to register.
     */
    public void setContentSharingRenderer(
            ContentSharingRenderer contentSharingRenderer);
    
    /**
     * This method will set the OpenGL renderer.
     * 
     * @param openGLRenderer renderer to register.
     */
    public void setOpenGLRenderer(
            ContentSharingOpenGLRenderer openGLRenderer);
}
