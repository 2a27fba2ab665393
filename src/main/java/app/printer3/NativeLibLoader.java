package app.printer3;

import android.content.Context;
import android.util.Log;

/**
 * Loads the JNI library behind the serial printer's GPIO switch (com.jalnevel.mylibrary.Open).
 */
public final class NativeLibLoader {
    private static final String TAG = "NativeLibLoader";
    private static final String LIB_NAME = "mylibrary";
    private static boolean loaded;

    private NativeLibLoader() {
    }

    /**
     * Loads once; a device without the library is only logged.
     */
    public static synchronized boolean loadNativeLib(Context context) {
        if (!loaded) {
            try {
                System.loadLibrary(LIB_NAME);
                loaded = true;
            } catch (UnsatisfiedLinkError e) {
                Log.w(TAG, "native library " + LIB_NAME + " not found", e);
            }
        }
        return loaded;
    }
}
