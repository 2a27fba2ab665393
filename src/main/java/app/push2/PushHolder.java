package app.push2;

import pushcore.PushHandler;

public abstract class PushHolder {

    /**
     * Shared static handler with no synchronization. Whoever sets it is the only owner.
     */
    public static PushHandler pushHandler;
}
