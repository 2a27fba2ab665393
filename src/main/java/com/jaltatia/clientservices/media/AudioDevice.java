/*
 * A value that describes an audio device by type, identifier and display name, and a shared
 * speaker instance.
 */
package com.jaltatia.clientservices.media;

/**
 * An audio device calls can use.
 */
public class AudioDevice {

    public enum Type {
        HANDSET,
        SPEAKER,
        WIRED_HEADSET,
        BLUETOOTH_HEADSET
    }

    /** The loudspeaker of the device. */
    public static final AudioDevice speaker = new AudioDevice(Type.SPEAKER, "", "Speaker");

    private final Type mType;
    private final String mIdentifier;
    private final String mName;

    public AudioDevice(Type type, String identifier, String name) {
        mType = type;
        mIdentifier = identifier;
        mName = name;
    }

    public Type getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioDevice other = (AudioDevice) o;
        // String.valueOf turns a null identifier into text, so two null identifiers compare equal
        // instead of throwing. The name plays no part, so devices that differ only in name are
        // equal.
        return mType == other.mType && String.valueOf(mIdentifier).equals(String.valueOf(other.mIdentifier));
    }

    @Override
    public int hashCode() {
        // Built from the same two parts as equals, so equal devices hash alike. A null mType makes
        // this throw.
        return 31 * mType.hashCode() + String.valueOf(mIdentifier).hashCode();
    }

    @Override
    public String toString() {
        return mName + " (" + mType + ")";
    }
}
