package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.MediaEncryptionType;

/**
 * Represents the collaboration details.
 *
 */
public class CollaborationDetails {

    /**
     * No setter or constructor assigns these fields here, so each getter returns null unless the
     * object is filled from outside this class.
     */
    private CollaborationContentSharingMode mCollaborationContentSharingMode;

    private MediaEncryptionType mEncryptionType;

    private CollaborationReceiveStatistics mReceivedStatistics;

    private DataSharingMode mSharingMode;

    private CollaborationStatistics mTransmitStatistics;

    /**
     * @return The collaboration content sharing mode.
     *
     */
    public CollaborationContentSharingMode getCollaborationContentSharingMode() {
        return this.mCollaborationContentSharingMode;
    }

    /**
     * @return The type of encryption.
     *
     */
    public MediaEncryptionType getEncryptionType() {
        return this.mEncryptionType;
    }

    /**
     * @return Received statistics object.
     *
     */
    public CollaborationReceiveStatistics getReceivedStatistics() {
        return this.mReceivedStatistics;
    }

    /**
     * @return Sharing mode.
     *
     */
    public DataSharingMode getSharingMode() {
        return this.mSharingMode;
    }

    /**
     * @return Transmission statistics object.
     *
     */
    public CollaborationStatistics getTransmitStatistics() {
        return this.mTransmitStatistics;
    }
}
