package com.jaltatia.clientservices.collaboration.contentsharing;

/**
 * Holds content sharing state: pause flag and cursor position.
 */
class ContentSharingState
{
    /**
     * Fields start in the not paused state with the cursor at the origin.
     */
    public boolean paused = false;
    public int cursorX = 0;
    public int cursorY = 0;
}
