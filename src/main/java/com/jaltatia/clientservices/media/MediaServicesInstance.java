package com.jaltatia.clientservices.media;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;

import com.jaltatia.clientservices.media.codec.VideoCodecInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.webrtc.ContextUtils;

/**
 * The MediaServicesInstance class is a self-contained media services instance.
 */
@SuppressWarnings("JniMissingFunction")
public class MediaServicesInstance {
    private static final Logger mLog = Logger.getInstance(MediaServicesInstance.class);
    private static LogProvider logProvider = null;
    public static final int DEFAULT_WAKE_LOCK_RELEASE_DELAY = 50;
    private static final boolean DEBUG_WAKE = false;

    private static final String TAG = "MediaServicesInstance";
    private static final String ALARM_ACTION_NAME_BASE = "JaltatiaClientServices.MEDIA_SERVICES_ALARM-";

    /**
     * Weak reference so a message still queued on the looper does not keep a closed instance
     * alive; a cleared reference just drops the message.
     */
    public class CallbackHandler extends Handler {
        private final WeakReference<MediaServicesInstance> mMediaServices;

        public CallbackHandler(MediaServicesInstance mediaServices, Looper looper) {
            super(looper);
            mMediaServices = new WeakReference<MediaServicesInstance>(mediaServices);
        }

        @Override
        public void handleMessage(Message msg) {
            // May be null once the instance has been collected; callbacks are then skipped.
            MediaServicesInstance mediaServices = mMediaServices.get();

            if (mediaServices != null) {
                mediaServices.processCallbacks();
            }
        }
    }

    @SuppressWarnings("JniMissingFunction")
    private long mNativeStorage = 0;
    /**
     * Static, so each new instance overwrites the context used by getContext and by alarms of all
     * instances.
     */
    private static Context context;
    public long mAlarmHandle = 0;
    public Map<Long, PendingIntent> mAlarms = new HashMap<Long, PendingIntent>();
    public Map<Long, MediaServicesBroadcastReceiver> mBroadcastReceivers = new HashMap<Long,
            MediaServicesBroadcastReceiver>();
    public CallbackHandler mCallbackHandler;
    public long mWakeLockHandle = 0;
    public PowerManager.WakeLock mWakeLock = null;
    public int mWakeLockReleaseDelay = DEFAULT_WAKE_LOCK_RELEASE_DELAY;

    public Handler mHandler = null;

    /**
     * Evaluated during class initialization, before the static block below loads the native
     * libraries.
     */
    private static final boolean s_bHasLibMediaNdk = VideoCodecInfo.HasLibMediaNdk();

    static
    {
        Charset charset;
        // StandardCharsets only exists from API 19, so older releases look the charset up by name.
        if (Build.VERSION.SDK_INT < 19) {
            charset = Charset.forName("UTF-8");
        } else {
            charset = StandardCharsets.UTF_8;
        }
        UTF_8_CHARSET = charset;

        s_bVantageInitFlags = false;
        s_bVantagePlatform2 = false;
        s_bVantagePlatform3 = false;
        s_bVantageDisplayLandscape = false;
        // Load order matters: the shared C++ runtime must be present before the libraries that
        // link against it.
        System.loadLibrary("c++_shared");
        System.loadLibrary("rvVideoCodec");
        System.loadLibrary("avayaclientmedia");
    }

    public class MediaServicesBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0, which onAlarmFired treats as no alarm, since handles are
            // never 0.
            long alarmHandle = intent.getLongExtra("alarmHandle", 0);
            long alarmToken = intent.getLongExtra("alarmToken", 0);

            onAlarmFired(alarmHandle, alarmToken);
        }
    }
    private AndroidDevice deviceInterface;
    private AndroidAudioInterface audioInterface;
    private AndroidVideoInterface videoInterface;

    @SuppressWarnings({"JniMissingFunction", "JniMissingFunction", "JniMissingFunction",
            "JniMissingFunction", "JniMissingFunction", "JniMissingFunction"})
    public MediaServicesInstance(Context context, VoIPConfigurationAudio audioConfig,
                                 VoIPConfigurationVideo videoConfig, Looper looper) {
        this.context = context;

        // A null looper falls back to the main thread for native callback delivery.
        if( looper == null ) {
            looper = Looper.getMainLooper();
        }
        mCallbackHandler = new CallbackHandler(this, looper);
        // Bound to the calling thread's looper; the constructor must run on a thread that has one,
        // and delayed wake lock releases run there.
        mHandler = new Handler();
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);

        // Must run before nativeInit so the native layer never sees an effect enabled on a
        // blacklisted device.
        checkAudioConfigForBlacklistedAudioEffect(audioConfig);

        // Initialized before nativeInit, which may rely on the context being set.
        ContextUtils.initialize(context);
        nativeInit(audioConfig, videoConfig);
        // The wrappers are built after nativeInit so they receive the filled-in native storage
        // value.
        deviceInterface = new AndroidDevice(mNativeStorage);
        audioInterface = new AndroidAudioInterface(context, mNativeStorage, null, audioConfig);
        videoInterface = new AndroidVideoInterface(mNativeStorage);
    }

    private native void nativeInit(VoIPConfigurationAudio audioConfig,
                                   VoIPConfigurationVideo videoConfig);

    private native void nativeClose();

    private static boolean s_bVantageInitFlags = false;

    private static boolean s_bVantagePlatform2 = false;
    private static boolean s_bVantagePlatform3 = false;
    private static boolean s_bVantageDisplayLandscape = false;

    private static native boolean nativeIsVantagePlatform2();

    private static native boolean nativeIsVantagePlatform3();

    private static native boolean nativeIsVantageDisplayLandscape();

    private static native boolean nativeSupportsHighResCapture();

    /**
     * Queries the native layer only once; later calls return the cached values. Not synchronized,
     * so concurrent first calls may each query.
     */
    public static void InitVantageFlags() {
        if (!s_bVantageInitFlags) {
            s_bVantagePlatform2 = nativeIsVantagePlatform2();
            s_bVantagePlatform3 = nativeIsVantagePlatform3();
            s_bVantageDisplayLandscape = nativeIsVantageDisplayLandscape();
            s_bVantageInitFlags = true;
        }
    }

    public static boolean IsVantageDisplayLandscape() {
        InitVantageFlags();
        return s_bVantageDisplayLandscape;
    }

    public static boolean IsVantagePlatform() {
        // On V2 or V3 we are a Vantage
        return MediaServicesInstance.IsVantagePlatform2() || MediaServicesInstance.IsVantagePlatform3();
    }

    public static boolean IsVantagePlatform2() {
        InitVantageFlags();
        return s_bVantagePlatform2;
    }

    public static boolean IsVantagePlatform3() {
        InitVantageFlags();
        return s_bVantagePlatform3;
    }

    public static boolean SupportsHighResCapture() {
        return MediaServicesInstance.nativeSupportsHighResCapture();
    }

    private void checkAudioConfigForBlacklistedAudioEffect( VoIPConfigurationAudio audioConfig ) {
        if( AudioEffectSoftware.isBlackListedForEchoCancellation() ) {
            audioConfig.setEchoCancellationMode(EchoCancellationMode.OFF);
        }
        if( AudioEffectSoftware.isBlackListedForAutomaticGainControl() ) {
            audioConfig.setTransmitAutomaticGainControlMode( AutomaticGainControlMode.OFF );
        }
        if( AudioEffectSoftware.isBlackListedForNoiseSuppression() ) {
            audioConfig.setTransmitNoiseSuppressionMode( NoiseSuppressionMode.OFF );
        }
    }

    public static Context getContext() {
        return context;
    }

    @SuppressWarnings("JniMissingFunction")
    private static native int nativeGetLogLevel();

    @SuppressWarnings("JniMissingFunction")
    private static native String nativeGetVersion();

    /**
     * Callback from JNI indicating native messages are available for processing
     */
    @SuppressWarnings("JniMissingFunction")
    private void onCallbacksPending() {
        // Hands the work over to the callback looper so processCallbacks runs there rather than on
        // the native thread.
        mCallbackHandler.sendEmptyMessage(0);
    }

    /**
     * Gets the logging level.
     *
     * @return The current logging level.
     */
    public static LogLevel getLogLevel() {
        return LogLevel.fromInt(nativeGetLogLevel());
    }

    /**
     * Gets the currently active logging provider.
     *
     * @return The active logging provider or null if none is active.
     */
    public static synchronized LogProvider getLogProvider() {
        return Logger.getLogProvider();
    }

    /**
     * Provides the native media version.
     *
     * @return The media version.
     */
    public static String getVersion() {
        return nativeGetVersion();
    }

    @SuppressWarnings("JniMissingFunction")
    private static Charset UTF_8_CHARSET;

    /**
     * Callback from JNI to deliver log messages.
     *
     * @param tag The tag of log message.
     * @param level The level of log message.
     * @param message The content of log message.
     */
    public static synchronized void onLogMessage(byte[] tag, LogLevel level, byte[] message) {
        // Convert byte arrays (must not be NULL terminated) into UTF-8 encoded Strings.
        String logTag = new String(tag, UTF_8_CHARSET);
        String logText = new String(message, UTF_8_CHARSET);
        mLog.onLogMessage(logTag, level, logText);
    }

    @SuppressWarnings("JniMissingFunction")
    private native void processCallbacks();

    /**
     * Sets the logging level.
     *
     * @param level The logging level.
     */
    public static void setLogLevel(LogLevel level) {
        nativeSetLogLevel(level.ordinal());
    }

    /**
     * Sets the output logging provider.
     *
     * @param logProvider The logging provider.
     */
    public static synchronized void setLogProvider(LogProvider logProvider) {
        Logger.setLogProvider(logProvider);
    }

    /**
     * Cancels an alarm
     *
     * @param alarmHandle The handle of the alarm
     */
    public synchronized void cancelAlarm(long alarmHandle) {
        // The intent is cancelled before the receiver is removed; an unknown handle just skips the
        // cancel.
        PendingIntent pendingIntent = removeAlarm(alarmHandle);
        if (pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(
                    Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
        removeReceiver(alarmHandle);
    }

    /**
     * Closes the audio/video services and release resources
     */
    @SuppressWarnings({"JniMissingFunction", "JniMissingFunction", "JniMissingFunction"})
    public void close() {
        // Java-side interfaces are shut down before nativeClose frees the native storage they
        // point to.
        audioInterface.shutdown();
        videoInterface.shutdown();
        deviceInterface.shutdown();
        nativeClose();
    }

    /**
     * Returns the private application directory path
     *
     * @return The private path
     */
    public String getAppDirectory() {
        // An empty string is returned when there is no context or no external files directory.
        String appDataDir = "";

        if (context != null) {
            File file = context.getExternalFilesDir(null);

            if (file != null) {
                appDataDir = file.getAbsolutePath();
            }
        }

        return appDataDir;
    }

    /**
     * Provides access to this media services instance's audio interface.
     *
     * @return The audio interface.
     */
    public AudioInterface getAudioInterface() {
        return audioInterface;
    }

    /**
     * Provides access to this media services instance's device interface.
     *
     * @return The device interface.
     */
    public Device getDeviceInterface() {
        return deviceInterface;
    }

    /**
     * Gets native media services instance.
     * @return native instance pointer
     */
    @SuppressWarnings({"JniMissingFunction", "JniMissingFunction", "JniMissingFunction"})
    public long getNativeMediaEngine() {
        return mNativeStorage;
    }

    /**
     * Returns the current device relative time, in milliseconds
     * @return The current device relative time
     */
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Provides access to this media services instance's video interface.
     *
     * @return The video interface.
     */
    public VideoInterface getVideoInterface() {
        return videoInterface;
    }

    /**
     * Acquires the wake lock and returns a new handle for it.
     *
     * @return The handle of a wake lock
     */
    public synchronized long getWakeLock() {
        // Handle 0 is reserved as "none", so wrapping past the long range skips it.
        mWakeLockHandle++;
        if (mWakeLockHandle == 0) {
            mWakeLockHandle++;
        }
        long wakeLockHandle = mWakeLockHandle;

        // Each acquire is counted; every handle needs one matching releaseWakeLock.
        mWakeLock.acquire();

        return wakeLockHandle;
    }

    /**
     * This is called when a one-shot alarm set using setAlarm fired
     *
     * @param alarmHandle The handle of the alarm
     * @param alarmToken The implementation specific token to track the alarm
     */
    public void onAlarmFired(long alarmHandle, long alarmToken) {
        if (alarmHandle != 0) {
            // The wake lock is taken before the native callback so the device stays awake while it
            // runs; native code releases it by handle.
            long wakeLockHandle = getWakeLock();

            alarmExpiryCallback(alarmToken, wakeLockHandle);
            // Cleanup runs after the callback; the receiver being unregistered is the one
            // currently being delivered to.
            removeAlarm(alarmHandle);
            removeReceiver(alarmHandle);
        }
    }

    /**
     * Releases the wake lock identified by wake lock handle
     *
     * @note The actual wake lock release is performed after wake lock release delay
     *
     * @param wakeLockHandle The handle of the wake lock
     */
    public synchronized void releaseWakeLock(final long wakeLockHandle) {
        if (mWakeLock != null) {
            // The handle only appears in the warning; any held count is released, not a specific
            // one.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (mWakeLock.isHeld()) {
                        mWakeLock.release();
                    }
                    else {
                        mLog.logW("releaseWakeLock", "WakeLock [{0}] tried to release without call to acquire!", wakeLockHandle);
                    }
                }
            };

            // Releasing after a delay, 50 ms by default, lets work triggered by the callback
            // finish while awake.
            mHandler.postDelayed(runnable, mWakeLockReleaseDelay);
        }
    }

    /**
     * Remove alarm from internal datastructure
     *
     * @param alarmHandle The handle of the alarm
     * @return The associated pending intent or null if not found
     */
    public synchronized PendingIntent removeAlarm(long alarmHandle) {
        return mAlarms.remove(alarmHandle);
    }

    /**
     * Removes a broadcast receiver from the internal data structures and unregisters
     *
     * @param alarmHandle The handle associated to the receiver
     */
    public synchronized void removeReceiver(long alarmHandle) {
        MediaServicesBroadcastReceiver broadcastReceiver = mBroadcastReceivers.remove(alarmHandle);
        if( broadcastReceiver != null ) {
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Logs the reported delays.
     */
    public void reportDelays(long minIODelay, long avgIODelay, long maxIODelay, long intIODelay) {
        mLog.logD("reportDelays", "reportDelays [{0}, {1}, {2}, {3}]", minIODelay, avgIODelay, maxIODelay, intIODelay);
    }

    /**
     * Sets a one-shot alarm
     *
     * @param delay The one-shot delay of the alarm
     * @param alarmToken The implementation specific token to track the alarm
     * @return The handle of the one-shot alarm
     */
    public synchronized long setAlarm(long delay, long alarmToken) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Alarm handles skip 0 the same way, because 0 marks a missing handle in the intent.
        mAlarmHandle++;
        if (mAlarmHandle == 0) {
            mAlarmHandle++;
        }
        long alarmHandle = mAlarmHandle;
        // The handle in the action string makes each PendingIntent distinct; with request code 0
        // and FLAG_UPDATE_CURRENT, equal actions would overwrite one another. The random suffix
        // keeps the action from being predictable by other apps.
        String action = context.getPackageName() + "." + ALARM_ACTION_NAME_BASE + String.valueOf(alarmHandle)
                + "-" + UUID.randomUUID().toString();
        // Addressed to the app, not to the receiver's class: a class-addressed broadcast reaches only a receiver
        // declared in the manifest, and this one is registered at run time.
        Intent intent = new Intent().setPackage(context.getPackageName());
        intent.setAction(action);
        IntentFilter intentFilter = new IntentFilter(action);
        MediaServicesBroadcastReceiver broadcastRx = new MediaServicesBroadcastReceiver();

        // The receiver is registered dynamically per alarm and matched only by its unique action
        // filter.
        mBroadcastReceivers.put(alarmHandle, broadcastRx);
        context.registerReceiver(broadcastRx, intentFilter);

        intent.putExtra("alarmHandle", alarmHandle);
        intent.putExtra("alarmToken", alarmToken);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mAlarms.put(alarmHandle, pendingIntent);
        // Elapsed real time with wakeup, so the alarm fires after delay milliseconds even in sleep
        // and is unaffected by wall clock changes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pendingIntent);

        return alarmHandle;
    }

    /**
     * Sets the release delay in milliseconds for the releaseWakeLock operation
     *
     * @param delay The release delay for WakeLock
     */
    public synchronized void setWakeLockReleaseDelay(int delay)
    {
        mWakeLockReleaseDelay = delay;
    }

    @SuppressWarnings("JniMissingFunction")
    private static native void nativeSetLogLevel(int level);

    @SuppressWarnings("JniMissingFunction")
    private native void alarmExpiryCallback(long alarmToken, long wakeLockHandle);
}
