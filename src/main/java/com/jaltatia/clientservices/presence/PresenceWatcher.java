package com.jaltatia.clientservices.presence;

/**
 * This class represents a watcher: a user or application that can 
 * subscribe to the application user presence state.
 * <p>
 * Instances of this class are passed to
 * {@link PresenceAccessControlListener} and
 * {@link PresenceWatcherRequestListener} callbacks.
 * <p>
 * Two watchers are equal when their presence addresses are equal,
 * ignoring case.
 * 
 */
public class PresenceWatcher 
{
    private String mDisplayName;
    private String mPresenceAddress;

    @Override
    public boolean equals(Object obj)
    {
        if( this == obj )
            return true;
        if( obj == null )
            return false;
        if( getClass() != obj.getClass() )
            return false;
        PresenceWatcher other = (PresenceWatcher) obj;
        if( other.getPresenceAddress() == null && mPresenceAddress == null )
            return true;
        if( other.getPresenceAddress() == null || mPresenceAddress == null )
            return false;
        if( !mPresenceAddress.toLowerCase().equals(other.getPresenceAddress().toLowerCase()))
            return false;
        return true;
    }

    /**
     * Returns the display name of the presence watcher.
     * @return <code>String</code> display name, which might be <code>null</code>.
     */
    public String getDisplayName()
    {
        return mDisplayName;
    }

    /**
     * Returns the address of this presence watcher.
     * @return Watcher address.
     */
    public String getPresenceAddress()
    {
        return mPresenceAddress;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((mPresenceAddress == null) ? 0 : mPresenceAddress.toLowerCase().hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return mDisplayName + " <" + mPresenceAddress + ">";
    }
}
