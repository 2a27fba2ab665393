package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.Chat;
import com.jaltatia.clientservices.call.MeetingMinutes;
import com.jaltatia.clientservices.collaboration.contentsharing.ContentSharing;
import com.jaltatia.clientservices.collaboration.librarysharing.LibraryManager;
import com.jaltatia.clientservices.collaboration.librarysharing.LibrarySharing;
import com.jaltatia.clientservices.collaboration.slider.Slider;
import com.jaltatia.clientservices.common.Capability;

/**
 * Represents collaboration feature.
 *
 */
public interface Collaboration {

    /* ******************************************************************
     * Public Methods
     * ****************************************************************** */

    /**
     * Adds for receiving notification of type CollaborationListener the specified
     * Collaboration message region changes.
     *
     */
    void addListener(CollaborationListener listener);

    /**
     * Starts collaboration session.
     * As this is an asynchronous operation, the CollaborationListener
     * should be used to determine the state of the session.
     *
     */
    void start(CollaborationCompletionHandler handler);

    /**
     * Ends collaboration session.
     * As this is an asynchronous operation, the CollaborationListener
     * should be used to determine the state of the session.
     *
     */
    void end(CollaborationCompletionHandler handler);

    /**
     * Gets the collaboration render type
     *
     */
    CollaborationRenderType getCollaborationRenderType();

    /**
     * Returns the collaboration ID
     *
     */
    int getCollaborationId();

    /**
     * Returns the call ID
     *
     */
    int getCallId();

    /**
     * Indicates whether collaboration has been initialized
     *
     */
    boolean isCollaborationInitialized();

    /**
     * Returns the list of collaboration capabilities
     *
     * @return CollaborationCapabilities object.
     *
     */
    CollaborationCapabilities getCapabilities();

    /**
     * Returns the chat capability.
     *
     * @return Capability object for chat.
     *
     */
    Capability getChatCapability();

    /**
     * Returns the content sharing capability.
     *
     * @return Capability object for content sharing.
     *
     */
    Capability getContentSharingCapability();

    /**
     * Returns the network library capability.
     *
     * @return Capability object for network library.
     *
     */
    Capability getNetworkLibraryCapability();

    /**
     * Returns the library sharing capability.
     *
     * @return Capability object for library sharing.
     *
     */
    Capability getLibrarySharingCapability();

    /**
     * Returns the whiteboard capability.
     *
     * @return Capability object for whiteboard.
     *
     */
    Capability getWhiteboardCapability();

    /**
     * Returns the meeting minutes capability.
     *
     * @return Capability object for meeting minutes.
     *
     */
    Capability getMeetingMinutesCapability();

    /**
     * Returns the sharing control capability.
     *
     * @return Capability object for sharing control.
     *
     */
    Capability getReceivingSharingControlCapability();

    /**
     * Returns the getParticipants capability.
     *
     * @return Capability object for getParticipants.
     *
     */
    Capability getRetrieveParticipantListCapability();

    /**
     * Returns the slider capability.
     *
     * @return Capability object for slider.
     *
     */
    Capability getSliderCapability();




    /**
     * Returns Whiteboard object associated with this collaboration.
     * The value is null if the collaboration service is inactive or if the specified collaboration does not have a Whiteboard.
     *
     */
    Whiteboard getWhiteboard();

    /**
     * Returns ContentSharing object associated with this collaboration.
     * The value is null if the collaboration service is inactive or if the specified collaboration does not have ContentSharing.
     *
     */
    ContentSharing getContentSharing();

    /**
     * Returns Chat object associated with this collaboration.
     * The value is null if the collaboration service is inactive or if the specified collaboration does not have Chat.
     *
     */
    Chat getChat();

    /**
     * Returns MeetingMinutes object associated with this collaboration.
     * The value is null if the collaboration service is inactive or if the specified collaboration does not have MeetingMinutes.
     *
     */
    MeetingMinutes getMeetingMinutes();

    /**
     * Returns Library Sharing object associated with this collaboration.
     * The value is null if the collaboration service is inactive or if the specified collaboration does not have library sharing.
     *
     */
    LibrarySharing		getLibrarySharing();

    
    /**
     * Returns Library Manager object associated with this collaboration.
     * The value is null if the collaboration service is inactive or if the specified collaboration does not have library manager.
     *
     */    
    LibraryManager  getLibraryManager();
    
    
    /**
     * Returns Slider object associated with this collaboration.
     * The value is null if the collaboration service is inactive or if the specified collaboration does not have Slider.
     *
     */
    Slider getSlider();
    /**
     * Indicates sharing is paused for the collaboration.
     *
     */
    boolean isReceivingSharingPaused();
    /**
     * Pause sharing for the collaboration.If content sharing was active while paused, then the sharing is no longer active on pause.
     *
     */
    void pauseReceivingSharing(ReceivingSharingControlCompletionHandler completionHandler);
    /**
     * Resume sharing for the collaboration.
     *
     */
    void resumeReceivingSharing(ReceivingSharingControlCompletionHandler completionHandler);
    /**
     * Reads details associated with this collaboration.
     *
     */
    void readCollaborationDetails(CollaborationReadDetailsCompletionHandler handler);

    /**
     * Removes for receiving notification of type CollaborationListener the specified
     * Collaboration message region changes.
     *
     */
    void removeListener(CollaborationListener listener);

    /**
     * Retrieves participant list.
     *
     */
    void getParticipants(ParticipantsCompletionHandler handler);

    /**
     * Indicates whether the collaboration participant is a moderator.
     *
     */
    boolean hasModeratorPrivilege();

    /**
     * Indicates whether the collaboration participant has presenter privilege.
     *
     */
    boolean hasPresenterPrivilege();

    /**
     * Indicates whether the collaboration participant is ejected by a moderator.
     *
     */
    boolean isEjected();
}
