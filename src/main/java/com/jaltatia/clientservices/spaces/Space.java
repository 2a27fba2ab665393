package com.jaltatia.clientservices.spaces;

import java.util.Date;

/**
 * Read-only view of a space's identity and metadata.
 */
public interface Space {
    /**
     * Returns the identifier of this <code>Space</code>
     */
    String getId();

    /**
     * Returns the name of this <code>Space</code>
     */
    String getName();

    /**
     * Returns the description of this <code>Space</code>
     */
    String getDescription();

    /**
     * Returns the creation time of this <code>Space</code>
     */
    Date getCreationTime();
}
