package com.jaltatia.clientservices.unifiedportal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class describing a Virtual Room.
 */

public class VirtualRoom {
    private String mId;
    private String mName;
    private String mDescription;
    private boolean mIsPublic;
    private boolean mIsDefault;
    private String mNumber;
    private String mAccessPIN;
    private String mModeratorPIN;
    private boolean mIsOneTimePINRequired;

    /**
     * A copy of the caller's map, exposed only read-only through getExtraProperties.
     */
    private Map<String, String> mExtraProperties = new HashMap<>();

    public VirtualRoom(String virtualRoomId,
                String name,
                String description,
                boolean isPublic,
                boolean isDefault,
                String number,
                String accessPIN,
                String moderatorPIN,
                boolean isOneTimePINRequired,
                Map<String, String> extraProperties) {
        mId = virtualRoomId;
        mName = name;
        mDescription = description;
        mIsPublic = isPublic;
        mIsDefault = isDefault;
        mNumber = number;
        mAccessPIN = accessPIN;
        mModeratorPIN = moderatorPIN;
        mIsOneTimePINRequired = isOneTimePINRequired;
        // Throws NullPointerException if extraProperties is null. The other arguments may be null
        // and are kept as given.
        mExtraProperties.putAll(extraProperties);
    }

    /**
     * Returns access PIN.
     * @return access PIN for this virtual room
     */
    public String getAccessPIN() {
        return mAccessPIN;
    }

    /**
     * Returns description.
     * @return description for this virtual room
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Returns extra properties.
     * @return extra properties for this virtual room's authentication.
     */
    public Map<String, String> getExtraProperties() {
        // A read-only view; changing it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(mExtraProperties);
    }

    /**
     * Returns the identifier of this virtual room.
     * @return the identifier of this virtual room
     */
    public String getId() {
        return mId;
    }

    /**
     * Returns moderator PIN.
     * @return moderator PIN for this virtual room
     */
    public String getModeratorPIN() {
        return mModeratorPIN;
    }

    /**
     * Returns name.
     * @return name for this virtual room
     */
    public String getName() {
        return mName;
    }

    /**
     * Returns number.
     * @return number for this virtual room
     */
    public String getNumber() {
        return mNumber;
    }

    /**
     * Checks whether this virtual room is default.
     *
     * @return true to indicate that this is the default virtual room; false otherwise
     */
    public boolean isDefault() {
        return mIsDefault;
    }

    /**
     * Checks whether this virtual room requires a one-time PIN for access.
     *
     * @return true to indicate that the virtual room requires a unique, one-time PIN for entry;
     *         false otherwise
     */
    public boolean isOneTimePINRequired() {
        return mIsOneTimePINRequired;
    }

    /**
     * Checks whether this virtual room is public.
     *
     * @return true to indicate that this is a public virtual room; false otherwise
     */
    public boolean isPublic() {
        return mIsPublic;
    }
}
