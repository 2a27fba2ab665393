/*
 * Sets up and owns the client runtime: it loads the native libraries, wires the Android context,
 * platform services and a media engine into native initialization, and fans native events out to
 * three kinds of listeners. Construction runs in a fixed order and ends with nativeInit, which
 * receives the media engine's handle. onCallbacksPending posts a message, and a Handler on the
 * chosen looper then runs processCallbacks on that looper's thread. Log levels are kept in step
 * across the Java log, native code and the media engine, with mappings between the two log level
 * enums. Shutdown tears down native state, the app context and media before telling listeners.
 */
package com.jaltatia.clientservices.client;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.jaltatia.clientservices.base.App;
import com.jaltatia.clientservices.downloadservice.DownloadService;
import com.jaltatia.clientservices.media.LogProvider;
import com.jaltatia.clientservices.media.MediaServicesInstance;
import com.jaltatia.clientservices.media.MediaServicesProvider;
import com.jaltatia.clientservices.media.VoIPConfigurationAudio;
import com.jaltatia.clientservices.media.VoIPConfigurationVideo;
import com.jaltatia.clientservices.provider.certificate.CertificateManager;
import com.jaltatia.clientservices.user.User;
import com.jaltatia.clientservices.user.UserConfiguration;
import com.jaltatia.sonic.SonicApp;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.HostnameVerifier;

public class Client
{
    /**
     * Receives log lines. setLogListener hands the same instance to both the Java log and native
     * code.
     */
    public interface LogListener
    {
        void onLogMessage(LogLevel logLevel, String tag, String message);
    }
    
	private long mNativeStorage = 0;
	private final Context mContext;
	/**
	 * Copy-on-write sets: re-adding a listener does nothing, and each notify loop walks a
	 * snapshot, so listeners may unregister during a callback.
	 */
	private final CopyOnWriteArraySet<ClientListener> mListeners = new CopyOnWriteArraySet<ClientListener>();
	private final CopyOnWriteArraySet<DefaultNetworkListener> mDefaultNetworkListeners = new CopyOnWriteArraySet<DefaultNetworkListener>();
	private final CopyOnWriteArraySet<FIPSModeListener> mFIPSModeListeners = new CopyOnWriteArraySet<FIPSModeListener>();

	private HostnameVerifier mHostnameVerifier = null;
	private final CertificateManager mCertificateManager = null;
	private final DownloadService mDownloadService = null;
    private PlatformServices mPlatformServices = null;
	
	/**
	 * Assigned late in the constructor, after nativeInit. The cellular helpers below read it.
	 */
	private final TelephonyManager mTelephonyManager;
	
	/**
	 * Runs once at class initialization, before any native method of this class can be called. A
	 * library that cannot be found throws UnsatisfiedLinkError, and the class then fails to
	 * initialize.
	 */
	static
	{
	    System.loadLibrary ( "c++_shared" ) ;
		System.loadLibrary("rvVideoCodec");
		System.loadLibrary("avayaclientmedia");
		System.loadLibrary("Sonic");
		System.loadLibrary("avayaclientservices");
	}
		
    /**
     * Shared by all Client instances; it forwards media engine log output into the Java log.
     */
    private static final LogProvider mediaEngineLogProvider =  new MediaEngineLogProvider();	
	private final MediaServicesInstance mediaServices;
	private final CallbackHandler mCallbackHandler;
	
    public Client (ClientConfiguration configuration,
    		Application application,
    		ClientListener listener) {

    	// Defaults the callback looper to the main looper, so callbacks are processed on the main
    	// thread.
    	this(configuration, application, listener, Looper.getMainLooper());
	}

	public Client(
	        ClientConfiguration configuration,
            Application application,
            ClientListener listener,
            Looper mediaEngineCoreLooper) {

	    // The context must be set before validation, because hasPermission reads it.
	    mContext = application.getApplicationContext();

	    // Throws SecurityException before any global state (App, platform services, media) has
	    // been set.
	    validateClientConfiguration(configuration);
		
        App.set(application);
        mPlatformServices = new PlatformServicesImpl(App.getContext());
        Client.setPlatformServices(mPlatformServices);
        MediaServicesInstance.setLogProvider(mediaEngineLogProvider);
        // The media engine starts at the current Java log level mapped to its own enum; for
        // example, WARNING becomes WARN and DEBUG becomes INFO.
        MediaServicesInstance.setLogLevel(MediaEngineLogProvider.convertLogLevel(Client.getLogLevel()));
    
        VoIPConfigurationAudio audioConfig = configuration.getMediaConfiguration().getVoIPConfigurationAudio();
        VoIPConfigurationVideo videoConfig = configuration.getMediaConfiguration().getVoIPConfigurationVideo();
        mediaServices = MediaServicesProvider.newProviderInstance(
            App.getContext(), audioConfig, videoConfig, mediaEngineCoreLooper);

        // Uses the same looper that was handed to the media engine, so processCallbacks runs on
        // that looper's thread.
        mCallbackHandler = new CallbackHandler (this, mediaEngineCoreLooper);
	    // The listener is registered before nativeInit runs.
	    this.addListener(listener);

		// Native init gets the configuration and the media engine's native handle, so media
		// services must already exist at this point.
		nativeInit(configuration, mediaServices.getNativeMediaEngine());
	
		mTelephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
		
		SonicApp.setContext(App.getContext());
	}
   
    private final String getDeviceCellularNumber()
    {
		// TelephonyManager may return null when no number is available.
		return mTelephonyManager.getLine1Number();
    }
    
    public static LogLevel getLogLevel()
    {
    	return Log.getLogLevel();
    }
    
    private boolean hasPermission(String permission)
    {
    	// Checks this process's own pid and uid, so the answer reflects what this app was granted.
    	return (mContext.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED);
    }
    
    private boolean isDeviceCellularCapable()
    {
    	// Only SIM_STATE_READY counts; absent, locked or unknown SIM states all give false.
    	return (mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY);
    }
    
    private void onCallbacksPending()
    {
    	// Message code 0 carries no data. handleMessage ignores the message and just drains
    	// pending callbacks, so each post leads to one processCallbacks call.
    	mCallbackHandler.sendEmptyMessage (0);
    }
    
    private void onCreateUserFailed(UserCreatedFailureReason failureReason, CreateUserCompletionHandler handler)
    {
    	if (handler != null) {
    		// Wraps the native failure reason in a UserCreatedException for the handler. With a
    		// null handler, the outcome is dropped.
    		handler.onError(new UserCreatedException(failureReason));
    	}
    }
    
    private void onCreateUserSuccess(User user, CreateUserCompletionHandler handler)
    {
    	if (handler != null) {
    		handler.onSuccess(user);
    	}
    }
    
    private void onFIPSModeSetFailed()
    {
    	for (FIPSModeListener listener : mFIPSModeListeners) {
    		listener.onFIPSModeSetFailed(this);
    	}    	
    }
    
    private void onFIPSModeSetSucceeded()
    {
    	for (FIPSModeListener listener : mFIPSModeListeners) {
    		listener.onFIPSModeSetSucceeded(this);
    	}    	    	
    }
    
    private void onFIPSModeStateChanged(boolean enable)
    {
    	for (FIPSModeListener listener : mFIPSModeListeners) {
    		listener.onFIPSModeStateChanged(this, enable);
    	}
    }
    
    private void onIdentityCertificateEnrollmentFailed(int errorCode, String errorMessage, String causeMessage)
    {
    	for (ClientListener listener : mListeners) {
    		listener.onIdentityCertificateEnrollmentFailed(this, errorCode, errorMessage, causeMessage);
    	}
    }
    
    private void onProcessBoundToCellular(boolean isBound)
    {
    	for (DefaultNetworkListener listener : mDefaultNetworkListeners) {
    		listener.onClientProcessBoundToCellular(this, isBound);
    	}
    }
    
    private void onShutdown()
    {
    	// Order matters: native state is disposed and the app context and media engine are
    	// released before listeners hear onClientShutdown, so those services are already gone when
    	// listeners run. Platform services are cleaned up last.
    	dispose();
		App.release();
		mediaServices.close();
		for (ClientListener listener : mListeners) {
			listener.onClientShutdown(this);
		}
		mPlatformServices.cleanup();
    }
    
    private void onUserCreated(User user)
    {
    	for (ClientListener listener : mListeners) {
    		listener.onClientUserCreated(this, user);
    	}
    }
    
    @Deprecated
    private void onUserRemoved(User user)
    {
    	for (ClientListener listener : mListeners) {
    		listener.onClientUserRemoved(this, user);    		
    	}
    }

    public static void setLogLevel(LogLevel logLevel)
    {
    	// Updates three places in turn: the Java log, native code via the enum's int value, and
    	// the media engine. The media engine is fed the level read back from the Java log and then
    	// mapped, so DEBUG reaches the media engine as INFO.
    	Log.setLogLevel(logLevel); 
    	nativeSetLogLevel(logLevel.intValue());
    	MediaServicesInstance.setLogLevel(MediaEngineLogProvider.convertLogLevel(getLogLevel()));
    }
    
    public static void setLogListener(Client.LogListener logListener)
    {
    	Log.setLogListener(logListener);
    	// The same listener goes to both Java and native logging.
    	nativeSetLogListener(logListener);
    }
    
    private void validateClientConfiguration(ClientConfiguration config) {
        // fails only when neither permission has been granted
        if (config.isBindProcessToCellularEnabled() &&
            !hasPermission(Manifest.permission.CHANGE_NETWORK_STATE) && !hasPermission(Manifest.permission.WRITE_SETTINGS)) {

            Log.writeMessage(LogLevel.ERROR,
                "Application was not granted either of these permissions: android.permission.CHANGE_NETWORK_STATE,"
                        + " android.permission.WRITE_SETTINGS.");

            throw new SecurityException(
                "Application was not granted either of these permissions: android.permission.CHANGE_NETWORK_STATE,"
                        + " android.permission.WRITE_SETTINGS.");
        }
    }
    
    public void addDefaultNetworkListener(DefaultNetworkListener defaultNetworkListener)
    {
    	mDefaultNetworkListeners.add(defaultNetworkListener);
    }
    
    public void addFIPSModeListener(FIPSModeListener fipsModeListener)
    {
    	mFIPSModeListeners.add(fipsModeListener);
    }
    
    public void addListener(ClientListener listener)
    {
    	mListeners.add(listener);
    }
    
    public native void createUser(UserConfiguration userConfiguration, CreateUserCompletionHandler handler);
    
    public CertificateManager getCertificateManager()
    {
    	return mCertificateManager;
    }
    
    public native Set<String> getConfiguredCipherSuites();
    
    public DownloadService getDownloadService()
    {
    	return mDownloadService;
    }
    
	public MediaServicesInstance getMediaEngine() {
		return mediaServices;
	}
    
    public static final native String getVersion();
    
    public native boolean isFIPSModeEnabled();
    
    public native void removeUser(User user, boolean hardwarePhone);
    
    public void removeDefaultNetworkListener(DefaultNetworkListener defaultNetworkListener)
    {
    	mDefaultNetworkListeners.remove(defaultNetworkListener);
    }
    
    public void removeFIPSModeListener(FIPSModeListener fipsModeListener)
    {
    	mFIPSModeListeners.remove(fipsModeListener);
    }
    
    public void removeListener(ClientListener listener)
    {
    	mListeners.remove(listener);
    }

    public native void shutdown(boolean notify);

	/**
	 * Holds the Client weakly, so a pending message does not keep it alive. If the Client has been
	 * collected, the message is dropped.
	 */
	public static final class CallbackHandler extends Handler
	{
	    private final WeakReference<Client> mClientRef;
	    
		public CallbackHandler (Client client, Looper looper)
		{
			super(looper);	
			mClientRef = new WeakReference<Client>(client);
		}

		@Override
		public void handleMessage (Message message)
		{
			Client client = mClientRef.get();
			if (null != client) {
				client.processCallbacks();
			}
		}
	}

	private native void dispose();
	private native void nativeInit(ClientConfiguration config, long mediaEngine);
	private native void processCallbacks();
	private static native void nativeSetLogLevel(int value);
	private static native void nativeSetLogListener(final LogListener logListener);
	private static native void setPlatformServices(PlatformServices platformServices);
	
    public static class MediaEngineLogProvider implements LogProvider {
        private MediaEngineLogProvider() {
        }

        /**
         * Maps media levels to client levels; WARN becomes WARNING, and any value not listed falls
         * back to ERROR.
         */
        public static LogLevel convertLogLevel(com.jaltatia.clientservices.media.LogLevel level) {
            switch(level) {
                case DEBUG: return Client.LogLevel.DEBUG;
                case ERROR: return Client.LogLevel.ERROR;
                case INFO: return Client.LogLevel.INFO;
                case WARN: return Client.LogLevel.WARNING;
                default:   return Client.LogLevel.ERROR;
            }
        }
        
        /**
         * Not the inverse of the other overload: client DEBUG maps to media INFO, so setting DEBUG
         * gives the media engine INFO.
         */
        public static com.jaltatia.clientservices.media.LogLevel convertLogLevel(Client.LogLevel level) {
            switch(level) {
                case DEBUG:   return com.jaltatia.clientservices.media.LogLevel.INFO;
                case ERROR:   return com.jaltatia.clientservices.media.LogLevel.ERROR;
                case INFO:    return com.jaltatia.clientservices.media.LogLevel.INFO;
                case WARNING: return com.jaltatia.clientservices.media.LogLevel.WARN;
                default:      return com.jaltatia.clientservices.media.LogLevel.ERROR;
            }
        }
        
        @Override
        public void onLogMessage(String arg0, com.jaltatia.clientservices.media.LogLevel arg1, String arg2) {
            // The media engine's level is mapped to the client enum. arg2 and then arg0 follow the
            // level in the call to Log.writeMessage.
            Log.writeMessage(convertLogLevel(arg1), arg2, arg0);
        }
        
    }
    
    /**
     * Numbered from ERROR 0 up to DEBUG 3; intValue is the number setLogLevel sends to native
     * code.
     */
    public enum LogLevel
    {
        ERROR(0),
        WARNING(1),
        INFO(2),
        DEBUG(3);

        private LogLevel(int value)
        {
            this.index = value;
        }

        public int intValue()
        {
            return index;
        }

        private final int index;
    }	

}
