/*
 * Java front for the native Sonic library. Loading the class loads the native libraries, and
 * constructing an instance starts native logging. All PlaySonicSignal overloads pass through to a
 * single native call, whose integer result becomes a SonicResult. TraceCallback forwards a level,
 * tag and message to Android logging.
 */
package com.jaltatia.sonic;

public class SonicLibrary {
	private native void LogInitializeJNI();
	public native int GetLogLevelJNI();
	public native void SetLogLevelJNI(int logLevel);

	private native int PlaySonicSignalJNI( String pSignal, boolean playInLoop,
					float volumeLevel, int genrate_only, int profile );
	/**
	 * The overloads below fill in defaults: no loop, volume 0.0F, genrate_only 0 and profile 0.
	 */
	public SonicResult PlaySonicSignal( String pSignal, boolean playInLoop,
					float volumeLevel, int genrate_only, int profile ) {
		// The native result is mapped by ordinal, so it must be a valid index into SonicResult.
		return SonicResult.fromInt(PlaySonicSignalJNI(pSignal, playInLoop, volumeLevel, genrate_only, profile));
	}
	public SonicResult PlaySonicSignal( String pSignal, int genrate_only, int profile ) {
		return PlaySonicSignal(pSignal, false, 0.0F, genrate_only, profile);
	}
	public SonicResult PlaySonicSignal( String pSignal, int genrate_only ) {
		return PlaySonicSignal(pSignal, false, 0.0F, genrate_only, 0);
	}
	public SonicResult PlaySonicSignal( String pSignal ) {
		return PlaySonicSignal(pSignal, false, 0.0F, 0, 0);
	}
	public SonicResult PlaySonicSignal( String pSignal, boolean playInLoop, float volumeLevel, int genrate_only ) {
		return PlaySonicSignal(pSignal, playInLoop, volumeLevel, genrate_only, 0);
	}
	public SonicResult PlaySonicSignal( String pSignal, boolean playInLoop, int genrate_only ) {
		return PlaySonicSignal(pSignal, playInLoop, 0.0F, genrate_only, 0);
	}
	public SonicResult PlaySonicSignal( String pSignal, boolean playInLoop, float volumeLevel ) {
		return PlaySonicSignal(pSignal, playInLoop, volumeLevel, 0, 0);
	}
	public SonicResult PlaySonicSignal( String pSignal, boolean playInLoop ) {
		return PlaySonicSignal(pSignal, playInLoop, 0.0F, 0, 0);
	}

	public native void StopPlaySonicSignalJNI();

    /**
     * Maps the level name to the matching android.util.Log call and prefixes the message with the
     * level and a tab. An unknown level logs a fixed error without the message. level must not be
     * null.
     */
    public static void TraceCallback( String level, String tag, String message ) {
        if(level.equals("Error")) {
            android.util.Log.e(tag, level + ":\t" + message);
        } else if(level.equals("Warning")) {
            android.util.Log.w(tag, level + ":\t" + message);
        } else if(level.equals("Info")) {
            android.util.Log.i(tag, level + ":\t" + message);
        } else if(level.equals("Debug")) {
            android.util.Log.d(tag, level + ":\t" + message);
        } else if(level.equals("Verbose")) {
            android.util.Log.v(tag, level + ":\t" + message);
        } else {
            android.util.Log.e( tag, "Unexpected log level" );
        }
    }

	static
    {
	// c++_shared is loaded before Sonic, and both load once, when the class is first initialised.
	System.loadLibrary("c++_shared");
        System.loadLibrary( "Sonic" );
    }

	public SonicLibrary() {
        android.util.Log.i("SONIC", "Initialize logs");
        // Each new instance calls the native log initialisation again.
        LogInitializeJNI();
    }

}
