package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.common.Capability;

/**
 * Represents the collaboration capabilities.
 *
 */
public class CollaborationCapabilities {
    /**
     * @return Capability of Chat feature.
     *
     */
    public Capability getChatCapability() {
        return this.mChatCapability;
    }

    /**
     * @return Capability of Content Sharing feature.
     *
     */
    public Capability getContentSharingCapability() {
        return this.mContentSharingCapability;
    }

    /**
     * @return Capability of Library Sharing feature.
     *
     */
    public Capability getLibrarySharingCapability() {
        return this.mLibrarySharingCapability;
    }

    /**
     * @return Capability of Meeting Minutes feature.
     *
     */
    public Capability getMeetingMinutesCapability() {
        return this.mMeetingMinutesCapability;
    }

    /**
     * @return Capability of Network Library feature.
     *
     */
    public Capability getNetworkLibraryCapability() {
        return this.mNetworkLibraryCapability;
    }

    /**
     * @return Capability of Retrieve Participant List feature.
     *
     */
    public Capability getRetrieveParticipantListCapability() {
        return this.mRetrieveParticipantListCapability;
    }

    /**
     * @return Capability of Whiteboard feature.
     *
     */
    public Capability getWhiteboardCapability() {
        return this.mWhiteboardCapability;
    }

    /**
     * Every capability starts null; only getCapabilities in CollaborationImpl fills them, and it
     * never sets a slider or receiving sharing control capability.
     */
    public CollaborationCapabilities() {
        this.mChatCapability = null;
        this.mContentSharingCapability = null;
        this.mLibrarySharingCapability = null;
        this.mMeetingMinutesCapability = null;
        this.mNetworkLibraryCapability = null;
        this.mRetrieveParticipantListCapability = null;
        this.mWhiteboardCapability = null;
    }

    /**
     * Public and mutable so CollaborationImpl can fill each capability directly after
     * construction.
     */
    public Capability mChatCapability;

    public Capability mContentSharingCapability;

    public Capability mLibrarySharingCapability;

    public Capability mMeetingMinutesCapability;

    public Capability mNetworkLibraryCapability;

    public Capability mRetrieveParticipantListCapability;

    public Capability mWhiteboardCapability;
}
