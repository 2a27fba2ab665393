package com.jaltatia.clientservices.base;

import android.content.Context;

/**
 * Holds the application context of the client services while a Client exists.
 */
public final class App {

    private static Context sContext;

    private App() {
    }

    public static synchronized void set(Context application) {
        sContext = application.getApplicationContext() != null ? application.getApplicationContext() : application;
    }

    public static synchronized Context getContext() {
        return sContext;
    }

    public static synchronized void release() {
        sContext = null;
    }
}
