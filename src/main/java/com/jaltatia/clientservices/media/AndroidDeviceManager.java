package com.jaltatia.clientservices.media;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothHealth;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The {@link AndroidDeviceManager} class handles Android Bluetooth support
 * (AudioDevice manipulation, detection of connect/disconnect plugs etc.)
 */
@TargetApi(14)
class AndroidDeviceManager
        extends AudioDeviceManager
        implements BluetoothProfile.ServiceListener
{
    /**
     * Timeout in milliseconds for the SCO connection to come up after calling startBluetoothSco
     */
    public static final int SCO_TIMEOUT = 2000;

    public AndroidAudioManager mAudioManager;

    public Context mContext;

    public BluetoothAdapter mBluetoothAdapter;

    public BluetoothHeadset mBluetoothHeadset;

    /**
     * BroadcastReceiver to receive broadcasted intents
     */
    public BroadcastReceiver mBroadcastReceiver;

    /**
     * Bluetooth audio device
     */
    public static final AudioDevice mBluetoothDevice = new AudioDevice(AudioDevice.Type.BLUETOOTH_HEADSET, "",
            "Bluetooth");

    /**
     * Handset audio device
     */
    public static final AudioDevice mHandset = new AudioDevice(AudioDevice.Type.HANDSET, "", "Handset");

    /**
     * Wired headset audio device
     */
    public static final AudioDevice mWiredHeadset = new AudioDevice(AudioDevice.Type.WIRED_HEADSET, "",
            "3.5mm Headset");

    /**
     * Speaker audio device
     */
    public static final AudioDevice mSpeaker = new AudioDevice(AudioDevice.Type.SPEAKER, "", "Speaker");

    /**
     * SCO connection timer
     */
    public boolean mSCOConnectionTimerRunning;

    public Handler mTimerHandler;

    //extra added for SCO state.
    public ScoState mSCOState;

    /**
     * Whether Bluetooth is yielded to phone calls
     */
    public boolean mYieldBluetoothOnPhoneCall;

    /**
     * Saved audio mode data
     */
    public AudioMode mAudioMode;

    /**
     * The most recently configured audio device (handset, headset, etc.) The
     * active device and the configured device may have a mismatch between when
     * a setting change is made and when the AudioManager processes the change.
     */
    public AudioDevice mConfiguredDevice;

    /**
     * The Bluetooth headset currently in use, if any.
     */
    public AudioDevice mCurrentBluetoothHeadset;

    /**
     * Last device for which the user requested active status. When calls are
     * yielded, this is the device to restore.
     */
    public AudioDevice mRequestedDevice;

    /**
     * Shared by all instances and by the inner BTMgr.
     */
    private static final Logger mLog = Logger.getInstance(AndroidDeviceManager.class);

    public AudioDeviceManagerListener mListener;

    /**
     * Ensure that at a point in time we should only have active call bluetooth headset set in out audio device
     * i.e. Update configured device only on initial bluetooth headset connection
     * This is required since we can get an intent broadcast for every bluetooth event like connected
     * call ended etc etc an our state machine should ensure that out audio device is not modified unnecessarily
     */
    private boolean mActiveBluetoothDeviceConfigured;

    /**
     * Which state the device manager is in compared to call control notifications
     */
    public YieldState mYieldState;

    /**
     * Which audio device to restore when activating the service manager after
     * the yielding conditions stop.
     */
    public AudioDevice mYieldedDevice;


    //extra added for synchronization between SCO state change
    //and Headset state change.
    public boolean mWasBTInitializedOnce;

    private final Set<TelephonyManager> mTelephonyManagers = new CopyOnWriteArraySet<>();

    /**
     * Tracks the SCO start/stop calls
     */
    private BTMgr mBluetoothMgr;

    public static final String HEADSET_PLUG_STATE = "state";

    public static final String HEADSET_PLUG_NAME = "name";

    public static final String HEADSET_PLUG_MICROPHONE = "microphone";

    @SuppressWarnings("unused")
    public static final int HEADSET_PLUG_STATE_UNPLUGGED = 0;

    public static final int HEADSET_PLUG_STATE_PLUGGED = 1;

    @SuppressWarnings("unused")
    public static final int HEADSET_PLUG_NO_MICROPHONE = 0;

    public static final int HEADSET_PLUG_HAS_MICROPHONE = 1;

    /**
     * The cases are the AudioManager SCO_AUDIO_STATE values, spelled as numbers.
     */
    public static String audioManagerScoAudioStateString(int scoState)
    {
        switch (scoState) {
            case -1:
                return "SCO_AUDIO_STATE_ERROR";
            case 2:
                return "SCO_AUDIO_STATE_CONNECTING";
            case 1:
                return "SCO_AUDIO_STATE_CONNECTED";
            case 0:
                return "SCO_AUDIO_STATE_DISCONNECTED";
            default:
                return "unknown AudioManager SCO state " + scoState;
        }
    }

    public static String bluetoothAdapterConnectionStateString(int connectionState)
    {
        switch (connectionState) {
            case BluetoothAdapter.STATE_DISCONNECTED:
                return "STATE_DISCONNECTED";
            case BluetoothAdapter.STATE_CONNECTING:
                return "STATE_CONNECTING";
            case BluetoothAdapter.STATE_CONNECTED:
                return "STATE_CONNECTED";
            case BluetoothAdapter.STATE_DISCONNECTING:
                return "STATE_DISCONNECTING";
            default:
                return "unknown BluetoothAdapter Connection state " + connectionState;
        }
    }

    public static String bluetoothAdapterScanModeString(int scanMode)
    {
        switch (scanMode) {
            case BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE:
                return "SCAN_MODE_CONNECTABLE_DISCOVERABLE";
            case BluetoothAdapter.SCAN_MODE_CONNECTABLE:
                return "SCAN_MODE_CONNECTABLE";
            case BluetoothAdapter.SCAN_MODE_NONE:
                return "SCAN_MODE_NONE";
            default:
                return "unknown BluetoothAdapter Scan mode " + scanMode;
        }
    }

    public static String bluetoothAdapterStateString(int state)
    {
        switch (state) {
            case BluetoothAdapter.STATE_OFF:
                return "STATE_OFF";
            case BluetoothAdapter.STATE_ON:
                return "STATE_ON";
            case BluetoothAdapter.STATE_TURNING_OFF:
                return "STATE_TURNING_OFF";
            case BluetoothAdapter.STATE_TURNING_ON:
                return "STATE_TURNING_ON";
            default:
                return "unknown BluetoothAdapter State " + state;
        }
    }

    public static String bluetoothProfileConnectionStateString(int state)
    {
        switch (state) {
            case BluetoothProfile.STATE_DISCONNECTED:
                return "STATE_DISCONNECTED";
            case BluetoothProfile.STATE_CONNECTING:
                return "STATE_CONNECTING";
            case BluetoothProfile.STATE_CONNECTED:
                return "STATE_CONNECTED";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "STATE_DISCONNECTING";
            default:
                return "unknown BluetoothProfile Connection state " + state;
        }
    }

    private String getAvailableBTDevices()
    {

        StringBuilder names = new StringBuilder(100);

        if (mBluetoothHeadset != null) {

            List<BluetoothDevice> devList = mBluetoothHeadset.getConnectedDevices();

            for (int i = 0; i < devList.size(); ++i) {
                BluetoothDevice dev = devList.get(i);
                int connectionState = mBluetoothHeadset.getConnectionState(dev);
                boolean audioConnected = mBluetoothHeadset.isAudioConnected(dev);
                names.append(String.format("#%d %s (%s, audio_connected: %s); ",
                        i,
                        dev.getName(),
                        bluetoothProfileConnectionStateString(connectionState),
                        audioConnected ? "yes" : "no")
                );
            }
        }

        return names.toString();
    }

    public static String telephonyManagerCallStateString(int callState)
    {
        switch (callState) {
            case TelephonyManager.CALL_STATE_IDLE:
                return "CALL_STATE_IDLE";
            case TelephonyManager.CALL_STATE_RINGING:
                return "CALL_STATE_RINGING";
            case TelephonyManager.CALL_STATE_OFFHOOK:
                return "CALL_STATE_OFFHOOK";
            default:
                return "unknown TelephonyManager Call state " + callState;
        }
    }

    public enum TimerAction {
        START,
        CANCEL
    }

    public enum ScoState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    public enum YieldState {
        INACTIVE, DEACTIVATING, ACTIVE
    }

    /**
     * Constructor
     *
     * @param context  application context
     * @param listener the callback listener
     */
    public AndroidDeviceManager(Context context, AudioDeviceManagerListener listener)
    {
        mLog.logD("AndroidDeviceManager", "");

        mContext = null;

        mListener = null;

        mAudioManager = null;

        mBluetoothAdapter = null;

        mBluetoothHeadset = null;

        mBroadcastReceiver = null;

        /*
         * By default, phone calls override Bluetooth devices, but allow the
         * policy to be overridden.
         */
        mYieldBluetoothOnPhoneCall = true;

        mConfiguredDevice = mRequestedDevice = mHandset;

        mCurrentBluetoothHeadset = null;

        mAudioMode = AudioMode.NORMAL;

        mTimerHandler = new Handler();

        mSCOConnectionTimerRunning = false;

        mSCOState = ScoState.DISCONNECTED;

        mWasBTInitializedOnce = false;

        mYieldedDevice = null;

        mYieldState = YieldState.INACTIVE;

        mContext = context;
        mListener = listener;

        setAudioManager(mContext);

        //Class handles multiple connect\disconnect
        mBluetoothMgr = new BTMgr(mAudioManager);


        // Bluetooth objects and receivers are set up only when the platform supports SCO off-call;
        // otherwise mBluetoothAdapter stays null.
        if (mAudioManager.isBluetoothScoAvailableOffCall()) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if ((mBluetoothAdapter != null)) {
                if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                    mBluetoothAdapter.getProfileProxy(mContext, this, BluetoothProfile.HEADSET);
                }
            }
            logBluetoothAdapter(mBluetoothAdapter);
        }
        else {
            mLog.logI("AndroidDeviceManager", "Bluetooth Sco not available off call");
        }

        mBroadcastReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                onReceiveEvent(intent);
            }


        };

        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        // From Android O with READ_PHONE_STATE, each call-capable and self-managed account of
        // other apps gets its own TelephonyManager; otherwise only the system one is watched.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) &&
                (mContext.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
        ) {

            TelecomManager telecomManager = (TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE);
            List<PhoneAccountHandle> allPhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
            // The two account lists are merged into the first one, so an account listed in both is
            // visited twice; the CopyOnWriteArraySet drops the duplicate manager only if the two
            // instances compare equal.
            allPhoneAccounts.addAll(telecomManager.getSelfManagedPhoneAccounts());

            // get the telephony managers for all apps
            final String excludePackage = mContext.getPackageName();

            for (PhoneAccountHandle phone : allPhoneAccounts) {
                final String account = phone.getComponentName().getPackageName();

                // ignore ourselves
                if (!account.equals(excludePackage)) {

                    TelephonyManager otherTelephonyManager = telephonyManager.createForPhoneAccountHandle(phone);
                    if (otherTelephonyManager != null) {
                        mLog.logI("AndroidDeviceManager", " Monitoring TelephonyManager for {0}", account);
                        mTelephonyManagers.add(otherTelephonyManager);
                    }
                    else {
                        mLog.logE("AndroidDeviceManager", " Unable to monitor TelephonyManager for {0}", account);
                    }

                }
                else {
                    mLog.logI("AndroidDeviceManager", " Skipping TelephonyManager for {0}", account);
                }

            }
        }
        else {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                    (mContext.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            ) {
                mLog.logW("AndroidDeviceManager", " Insufficient permissions to monitor individual TelephonyManagers - Proceeding with system TelephonyManager");
            }

            // track the system TelephonyManager
            mTelephonyManagers.add(telephonyManager);
        }

        mContext.registerReceiver(mBroadcastReceiver,new IntentFilter(AudioManager.ACTION_HEADSET_PLUG));
        mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));

        if (mAudioManager.isBluetoothScoAvailableOffCall()) {
            mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            mContext.registerReceiver(
                    mBroadcastReceiver,
                    new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            );

            mContext.registerReceiver(
                    mBroadcastReceiver,
                    new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            );

        }
    }

    @SuppressWarnings("unused")
    public void clearActiveBluetoothDevice()
    {
        mCurrentBluetoothHeadset = null;
    }

    /**
     * Starts the Bluetooth SCO connection unless it is already connecting or connected.
     *
     * @return false if starting SCO failed, true otherwise
     */
    public boolean connectBluetoothSCO()
    {
        mLog.logD("connectBluetoothSCO", "");

        boolean success = true;

        // Make sure we are in NORMAL mode while configuring below
        mLog.logD("connectBluetoothSCO", "calling AudioManager.setMode(AudioManager.MODE_NORMAL)");
        // The mode is dropped to NORMAL and then set to mAudioMode, so the requested mode is
        // applied again even if it was already current.
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mLog.logD("connectBluetoothSCO", "calling AudioManager.setMode({0})", mAudioMode);
        mAudioManager.setMode(mAudioMode.intValue());

        mAudioManager.setBluetoothScoOn(true);
        // CONNECTING and CONNECTED only log, which keeps startBluetoothSco from being called again
        // while a start is already in flight.
        switch (mSCOState) {
            case CONNECTING:
                // fall through
            case CONNECTED:
                mLog.logI("connectBluetoothSCO", "SCO is already in state: {0}", mSCOState);
                break;

            case DISCONNECTED: {
                // Set before SCO is started so the SCO state broadcasts that follow are processed;
                // onAudioManagerScoAudioStateUpdated ignores them while this is false.
                mWasBTInitializedOnce = true;

                //Special case handling for SCO intent state
                //if sco is already moved to state connected
                //then call sco start without timer
                Intent intent = mContext.registerReceiver(
                        null,
                        new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                );

                int state = intent.getIntExtra(
                        AudioManager.EXTRA_SCO_AUDIO_STATE,
                        AudioManager.SCO_AUDIO_STATE_ERROR
                );

                // If SCO is already connected no CONNECTED broadcast may follow, so the state and
                // configured device are set here and no timeout timer is started.
                if (state != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    scoConnectionTimer(TimerAction.START);
                }
                else {
                    mSCOState = ScoState.CONNECTED;
                    mCurrentBluetoothHeadset = mBluetoothDevice;
                    updateConfiguredDevice();
                }

                mLog.logD("connectBluetoothSCO", "calling AudioManager.startBluetoothSco()");
                try {
                    mBluetoothMgr.startBT();
                }
                catch (NullPointerException e) {
                    // AudioManager.startBluetoothSco may throw a NullPointerException
                    mLog.logE("connectBluetoothSCO", "AudioManager.startBluetoothSco() NullPointerException: {0}", e);
                    // SCO routing was already switched on above and the timer may be running; only
                    // the return value reports the failure.
                    success = false;
                }
                break;
            }
        }

        return success;
    }


    /**
     * Method returns true if bluetooth state has changed i.e. headset has either been connected or disconnected
     */
    public boolean didBluetoothDeviceChange()
    {
        // Save whatever bluetooth device we might have configured already
        AudioDevice deviceBefore = mCurrentBluetoothHeadset;
        // Cleared so it can be rebuilt from the live profile state; it stays null when no headset
        // is found.
        mCurrentBluetoothHeadset = null;

        if (mAudioManager.isBluetoothScoAvailableOffCall() && (mBluetoothAdapter != null) &&
                (mBluetoothHeadset != null)
        ) {
            int profileConnectionState = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);

            if (profileConnectionState == BluetoothProfile.STATE_CONNECTED) {
                mLog.logD("didBluetoothDeviceChange", "Bluetooth headset connected");
                if (isBluetoothDeviceAvailable()) {
                    mCurrentBluetoothHeadset = mBluetoothDevice;
                }
            }
        }
        // There's no device now
        if (mCurrentBluetoothHeadset == null) {
            // Changed only if a device was current before
            return (deviceBefore != null);
        }
        // Return whether device changed
        return (deviceBefore != mCurrentBluetoothHeadset);
    }


    /**
     * Stops the Bluetooth SCO connection if it is on or was started.
     *
     * @return always true
     */
    public boolean disconnectBluetoothSCO()
    {
        mLog.logI("disconnectBluetoothSCO", "");
        // Either check is enough, so a start counted by BTMgr is stopped even after SCO routing
        // was switched off by yieldBluetooth.
        if (mAudioManager.isBluetoothScoOn() || mBluetoothMgr.isActive()) {
            mLog.logI("disconnectBluetoothSCO", "calling AudioManager.stopBluetoothSco()");
            mAudioManager.setBluetoothScoOn(false);
            mBluetoothMgr.stopBT();
        }
        return true;
    }

    /**
     * Get the current active device
     *
     * @return the current active device.
     */
    @Override
    public AudioDevice getActiveDevice()
    {
        ////////////////////////////////////////////////
        // TODO: Inspect the behavior when multiple devices are plugged in
        ////////////////////////////////////////////////
        AudioDevice device = mHandset;

        if (mAudioManager.isSpeakerphoneOn()) {
            device = mSpeaker;
        }
        else if (mAudioManager.isBluetoothScoOn()) {


            // Every Bluetooth headset maps to the shared mBluetoothDevice, so this names no
            // particular headset.
            if (mCurrentBluetoothHeadset != null) {
                device = mCurrentBluetoothHeadset;

            }
            else {
                mLog.logE("getActiveDevice", " Bluetooth SCO is on but there is no BluetoothHeadset");

                // Fills mCurrentBluetoothHeadset in as a side effect when SCO is on but the field
                // was lost.
                if (isBluetoothDeviceAvailable()) {
                    device = mBluetoothDevice;
                    mCurrentBluetoothHeadset = mBluetoothDevice;
                }

            }
        }
        else {
            if (mAudioManager.isWiredHeadsetOn()) {
                device = mWiredHeadset;
            }
        }

        mLog.logI(
                "getActiveDevice", "[speaker={0} sco={1} wired={2}] selected {3}",

                mAudioManager.isSpeakerphoneOn(),
                mAudioManager.isBluetoothScoOn(),
                mAudioManager.isWiredHeadsetOn(),
                device.getName()

        );
        return device;
    }

    public int getCallState()
    {
        int result = TelephonyManager.CALL_STATE_IDLE;

        // OFFHOOK on any manager returns at once; RINGING is kept but can still be beaten by a
        // later OFFHOOK. With no managers the result is CALL_STATE_IDLE.
        for (TelephonyManager manager : mTelephonyManagers) {

            switch (manager.getCallState()) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    return TelephonyManager.CALL_STATE_OFFHOOK;
                case TelephonyManager.CALL_STATE_RINGING:
                    result = TelephonyManager.CALL_STATE_RINGING;
                    break;
                default:
                    break;
            }

        }

        return result;
    }

    /**
     * Get all the available devices
     *
     * @return List of AudioDevices
     */
    @Override
    public List<AudioDevice> getDevices()
    {
        List<AudioDevice> devices = new ArrayList<>();

        // The wired headset and the handset are never listed together; the wired headset replaces
        // the handset while it is plugged in.
        if (mAudioManager.isWiredHeadsetOn()) {
            devices.add(mWiredHeadset);
        }
        else {
            devices.add(mHandset);
        }

        devices.add(mSpeaker);

        if (isBluetoothDeviceAvailable()) {
            devices.add(mBluetoothDevice);
        }

        mLog.logI("getDevices", "= {0}", TextUtils.join(", ", devices));

        return devices;
    }

    /**
     * Get the current audio mode of the audio manager.
     *
     * @return the current audio mode
     */
    @Override
    public AudioMode getMode()
    {
        return AudioMode.fromInt(mAudioManager.getMode());
    }

    /**
     * Get the last device for which the user requested active status
     *
     * @return AudioDevice
     */
    @Override
    public AudioDevice getUserRequestedDevice()
    {
        mLog.logD("getUserRequestedDevice", "= {0}", mRequestedDevice);
        return mRequestedDevice;
    }

    public final void handleDeviceConnection(boolean activeDeviceChanged)
    {
        mLog.logI("handleDeviceConnection", "activeDeviceChanged: {0}", activeDeviceChanged);
        if (activeDeviceChanged) {
            setSafeMute(true);
        }
        sendCallbackOnAudioDeviceListChanged(activeDeviceChanged);
    }

    public final void handleDeviceDisconnection()
    {
        AudioDevice activeDevice = getActiveDevice();

        mLog.logI("handleDeviceDisconnection", " configured: {0}, active: {1}", mConfiguredDevice, activeDevice);

        // When the active route still matches the configured one only the list is refreshed;
        // otherwise audio is muted and mConfiguredDevice is cleared until a new device is
        // configured.
        if ((activeDevice != null) && activeDevice.equals(mConfiguredDevice)) {
            sendCallbackOnAudioDeviceListChanged(false);
        }
        else {
            setSafeMute(true);
            // null makes the next updateConfiguredDevice send the change callbacks whatever device
            // is requested.
            mConfiguredDevice = null;
            sendCallbackOnAudioDeviceListChanged(true);
        }
    }

    /**
     * @return true if any connected Bluetooth headset has audio connected
     */
    public boolean isAnyBTAudioConnectionActive()
    {
        if (mBluetoothHeadset != null) {

            for (BluetoothDevice dev : mBluetoothHeadset.getConnectedDevices()) {
                if (mBluetoothHeadset.isAudioConnected(dev)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Is a bluetooth device available
     *
     * @return true if a bluetooth device is available, false otherwise.
     */
    public boolean isBluetoothDeviceAvailable()
    {
        boolean available = false;
        if ((mBluetoothHeadset != null) && (mBluetoothHeadset.getConnectedDevices().size() > 0)) {
            available = true;
        }

        return available;
    }


    /**
     * Should bluetooth be yielded to phone calls
     *
     * @return true, if bluetooth is yielded to phonecalls
     */
    @Override
    public boolean isYieldBluetoothOnPhoneCall()
    {
        boolean value = mYieldBluetoothOnPhoneCall;
        mLog.logD("isYieldBluetoothOnPhoneCall", "= {0}", value);
        return value;
    }

    public void logBluetoothAdapter(BluetoothAdapter adapter)
    {
        if (adapter != null) {
            int scanMode = adapter.getScanMode();
            int connectionState = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);

            mLog.logI(
                    "logBluetoothAdapter",
                    "name: ''{0}'', address: {1}, headset-connection-state: {2}, scan-mode: {3}, " +
                            "enabled: {4}, discovering: {5}",

                    adapter.getName(),
                    adapter.getAddress(),
                    bluetoothAdapterConnectionStateString(connectionState),
                    bluetoothAdapterScanModeString(scanMode),
                    adapter.isEnabled(),
                    adapter.isDiscovering()
            );
        }
    }

    public String logBluetoothDevice(BluetoothDevice device, BluetoothHeadset headset)
    {
        String result = "";

        if (device != null) {
            String connectionState = "";

            if (headset != null) {
                connectionState = " connection-state: " +
                        bluetoothAdapterConnectionStateString(headset.getConnectionState(device));
            }

            result = "name: '" +
                    device.getName() +
                    "'" +
                    " address: " +
                    device.getAddress() +
                    " bond-state: " +
                    device.getBondState() +
                    connectionState;
        }

        return result;
    }

    public String logBluetoothProfile(BluetoothProfile profile)
    {
        String result = "";

        if (profile != null) {
            String t = "<unknown>";

            BluetoothHeadset headset = null;
            try {
                if (profile instanceof BluetoothA2dp) {
                    t = "BluetoothA2dp";
                }
                else if (profile instanceof BluetoothHeadset) {
                    t = "BluetoothHeadset";
                    headset = (BluetoothHeadset) profile;
                }
                else if (profile instanceof BluetoothHealth) {
                    t = "BluetoothHealth";
                }

            }
            catch (Exception ignore) {
                // the profile type stays unknown
            }

            String type = "type: " + t;

            List<BluetoothDevice> devices = profile.getConnectedDevices();
            if (devices != null) {
                result = type + " connected-devices: " + devices.size();
                if (devices.size() != 0) {
                    for (BluetoothDevice d : devices) {
                        result += " " + logBluetoothDevice(d, headset) + ", ";
                    }
                }
            }
            else {
                result = type + " connected-devices: " + "null";
            }
        }

        return result;
    }

    public void onAudioManagerHeadsetPlug(Intent intent)
    {
        int plugState = intent.getIntExtra(HEADSET_PLUG_STATE, -1);
        String headsetName = intent.getStringExtra(HEADSET_PLUG_NAME);
        // A missing microphone extra gives -1, which counts as having a microphone; only an
        // explicit 0 means none.
        boolean hasMicrophone = (intent.getIntExtra(HEADSET_PLUG_MICROPHONE, -1) != HEADSET_PLUG_NO_MICROPHONE);

        mLog.logD(
                "onAudioManagerHeadsetPlug",
                ": ''{0}'' plugged: {1} has-microphone: {2}",
                headsetName,
                plugState,
                hasMicrophone
        );

        if (plugState == HEADSET_PLUG_STATE_UNPLUGGED) {

            handleDeviceDisconnection();
        }
        else if (plugState == HEADSET_PLUG_STATE_PLUGGED) {
            handleDeviceConnection(false);
        }
        else {
            mLog.logW("onAudioManagerHeadsetPlug", ": ''{0}'' unknown-state: {1}", headsetName, plugState);
        }
    }

    public void onAudioManagerScoAudioStateUpdated(Intent intent)
    {
        int newState = intent.getIntExtra(
                AudioManager.EXTRA_SCO_AUDIO_STATE,
                AudioManager.SCO_AUDIO_STATE_ERROR
        );

        int prevState = intent.getIntExtra(
                AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE,
                AudioManager.SCO_AUDIO_STATE_ERROR
        );
        mLog.logI(
                "onAudioManagerScoAudioStateUpdated",
                " Bluetooth SCO switched from {0} to {1}. BT devices=[{2}]",
                audioManagerScoAudioStateString(prevState),
                audioManagerScoAudioStateString(newState),
                getAvailableBTDevices()
        );

        // SCO broadcasts that arrive before connectBluetoothSCO was called are ignored, which
        // keeps other apps' SCO use from changing this state.
        if (mWasBTInitializedOnce == true) {
            switch (newState) {
                case android.media.AudioManager.SCO_AUDIO_STATE_CONNECTED:
                    scoConnectionTimer(TimerAction.CANCEL);

                    mSCOState = ScoState.CONNECTED;

                    if (isBluetoothDeviceAvailable()) {
                        mCurrentBluetoothHeadset = mBluetoothDevice;
                    }

                    updateConfiguredDevice();

                    break;

                case android.media.AudioManager.SCO_AUDIO_STATE_CONNECTING:
                    mSCOState = ScoState.CONNECTING;
                    break;

                case android.media.AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                    scoConnectionTimer(TimerAction.CANCEL);

                    mSCOState = ScoState.DISCONNECTED;

                    // Cleared so later SCO broadcasts are ignored until connectBluetoothSCO runs
                    // again.
                    mWasBTInitializedOnce = false;

                    stopBluetooth();

                    // A SCO drop while a call rings, with Bluetooth still requested and available,
                    // is treated as a yield, so unyieldBluetooth restores Bluetooth once the call
                    // ends.
                    if (isBluetoothDeviceAvailable() &&
                            TelephonyManager.CALL_STATE_RINGING == getCallState() &&
                            mRequestedDevice == mBluetoothDevice
                    ) {
                        // There is BT device i/o ringing call device we should go to...
                        // we simply yield here
                        synchronized (this) {
                            mYieldedDevice = mRequestedDevice;
                            mYieldState = YieldState.ACTIVE;
                        }
                    }
                    else {
                        // The BT device was disconnected
                        // accept its result since the user selected it
                        if (isBluetoothDeviceAvailable() && mRequestedDevice != mBluetoothDevice) {
                            // A BT device is still available but was not requested: ignore the disconnection
                            break;
                        }
                        handleDeviceDisconnection();
                    }

                    break;

                case android.media.AudioManager.SCO_AUDIO_STATE_ERROR:
                    mLog.logW("onAudioManagerScoAudioStateUpdated", ": {0}", audioManagerScoAudioStateString(newState));

                    scoConnectionTimer(TimerAction.CANCEL);

                    mSCOState = ScoState.DISCONNECTED;

                    // With a headset still present an error only resets the SCO state; the device
                    // is dropped only when no headset is connected.
                    if (!isBluetoothDeviceAvailable()) {
                        mWasBTInitializedOnce = false;

                        stopBluetooth();
                        // Bluetooth was disconnected
                        handleDeviceDisconnection();
                    }

                    break;

                default:
                    mLog.logW("onAudioManagerScoAudioStateUpdated", ": {0}", audioManagerScoAudioStateString(newState));
            }
        }
    }

    public void onBluetoothAdapterStateChanged(Intent intent)
    {
        int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
        int prevState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1);

        mLog.logD(
                "onBluetoothAdapterStateChanged",
                "from {0} to {1}",
                bluetoothAdapterStateString(prevState),
                bluetoothAdapterStateString(newState)
        );

        switch (newState) {
            case BluetoothAdapter.STATE_ON:
                // The headset proxy is asked for again each time the adapter turns on, since the
                // constructor requested it only if the adapter was already on.
                mBluetoothAdapter.getProfileProxy(mContext, this, BluetoothProfile.HEADSET);
                break;

            case BluetoothAdapter.STATE_OFF:
                // Fall through
            case BluetoothAdapter.STATE_TURNING_OFF: {
                /*
                 * The adapter is going off: drop the Bluetooth device and
                 * handle it as a disconnection.
                 */
                clearActiveBluetoothDevice();
                handleDeviceDisconnection();
            }
            break;

            default:
                break;
        }
    }

    //TODO: investigate what happens when multiple BT headsets are connected
    public void onBluetoothHeadsetConnectionStateChanged(Intent intent)
    {
        int newState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
        int prevState = intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, -1);
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        List<BluetoothDevice> connected = null;

        if (mBluetoothHeadset != null) {
            connected = mBluetoothHeadset.getConnectedDevices();
        }

        mLog.logI(
                "onBluetoothHeadsetConnectionStateChanged",
                " Device={0} changed state from {1} to {2}. BT devices=[{3}]",
                (device != null) ? device.getName() : "null",
                bluetoothAdapterConnectionStateString(prevState),
                bluetoothAdapterConnectionStateString(newState),
                getAvailableBTDevices()
        );

        switch (newState) {
            case BluetoothProfile.STATE_DISCONNECTED: {
                /*
                 * If a BT headset has been physically disconnected, we need to
                 * reset our state accordingly, to allow the user to re-enable
                 * it later.
                 */
                if (mCurrentBluetoothHeadset != null) {
                    if (isBluetoothDeviceAvailable()) {
                        // The device that has disconnected is not necessarily: mCurrentBluetoothHeadset
                        /*
                         * Don't update the configured device here; we rely on
                         * the SCO state change for updating that.
                         */
                        mCurrentBluetoothHeadset = mBluetoothDevice;
                    }
                    else {
                        mCurrentBluetoothHeadset = null;
                    }
                }

                // The list-changed callback is sent only when the last headset goes away, not when
                // one of several disconnects.
                if ((connected == null) || (connected.size() == 0)) {
                    sendCallbackOnAudioDeviceListChanged(false);
                }

                break;
            }

            case BluetoothProfile.STATE_CONNECTED: {
                // Cleared so updateConfiguredDevice sends the change callback for the new headset.
                mActiveBluetoothDeviceConfigured = false;
                //there is a new device connection, we have to make a note of it
                //the same will be configured as part of setting configured device
                mCurrentBluetoothHeadset = mBluetoothDevice;

                // Only the first headset to connect changes the device list; a second one adds no
                // new entry since every headset maps to mBluetoothDevice.
                if ((connected != null) && (connected.size() == 1)) {
                    sendCallbackOnAudioDeviceListChanged(false);
                }

                break;
            }

            default:
                break;
        }
    }

    public synchronized void onPhoneStateChanged(Intent intent)
    {

        // getCallState treats any monitored account being off-hook as a call in progress, so a
        // call on another app's phone account also triggers the yield.
        if (TelephonyManager.CALL_STATE_OFFHOOK == getCallState()) {
            // Only the first off-hook broadcast saves mYieldedDevice; later ones while ACTIVE are
            // ignored, so the device chosen before the call is the one restored.
            if ((!mYieldState.equals(YieldState.ACTIVE))) {
                // Mute while the phone call takes over the audio
                setSafeMute(true);

                mYieldedDevice = mRequestedDevice;

                if (mYieldBluetoothOnPhoneCall && mAudioManager.isBluetoothScoOn()) {
                    // When the mode is already MODE_IN_CALL, SCO is left on and the phone call
                    // shares the Bluetooth route.
                    if (mAudioManager.getMode() != AudioManager.MODE_IN_CALL) {
                        yieldBluetooth();
                    }
                }

                mYieldState = YieldState.ACTIVE;
            }
        }
        else {
            // A ringing or idle state only ends a yield that is ACTIVE; DEACTIVATING waits for
            // mYieldRunnable, and INACTIVE has nothing to undo.
            if (mYieldState.equals(YieldState.ACTIVE)) {
                mYieldState = YieldState.DEACTIVATING;
                // Prevent callbacks from building up
                mTimerHandler.removeCallbacks(mYieldRunnable);
                // Re-posting after removeCallbacks leaves at most one pending unyield; repeated
                // idle/ringing broadcasts within 200 ms push the restore later instead of queuing
                // several restores.
                mTimerHandler.postDelayed(mYieldRunnable, 200);
            }
        }
    }

    public void onReceiveEvent(Intent intent)
    {
        String action = intent.getAction();

        mLog.logD("onReceiveEvent", "Action: {0}", action);

        if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {
            onAudioManagerHeadsetPlug(intent);
        }
        else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            onBluetoothAdapterStateChanged(intent);
        }
        else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            onBluetoothHeadsetConnectionStateChanged(intent);
        }
        else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
            onAudioManagerScoAudioStateUpdated(intent);
        }
        else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            onPhoneStateChanged(intent);
        }
        else {
            mLog.logE("onReceiveEvent", "unexpected Action: {0}", action);
        }
    }

    /**
     * Called to notify the client when this proxy object has been connected to
     * the BluetoothHeadset service.
     *
     * @param profile The profile of the connected service
     * @param proxy   The proxy object (BluetoothHeadset)
     */
    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy)
    {
        if (profile == BluetoothProfile.HEADSET) {
            mLog.logI("onServiceConnected", "");

            // A proxy can be delivered again after the adapter turns back on; the old one is
            // closed first so only one is held.
            if (mBluetoothHeadset != null) {
                mLog.logI("onServiceConnected", "calling mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET)");
                mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
            }

            mBluetoothHeadset = (BluetoothHeadset) proxy;

            mLog.logI("onServiceConnected", "profile: {0}", logBluetoothProfile(proxy));

            // didBluetoothDeviceChange is false when no headset is found and none was current, so
            // such a proxy with no connected devices sends no callback.
            if (didBluetoothDeviceChange()) {
                handleDeviceConnection(false);
            }
        }
    }

    /**
     * Call back to notify the client that this proxy object has been
     * disconnected from the BluetoothHeadset service.
     *
     * @param profile The profile of the disconnected service
     */
    @Override
    public void onServiceDisconnected(int profile)
    {
        if (profile == BluetoothProfile.HEADSET) {
            mLog.logI("onServiceDisconnected", "");

            if (mBluetoothHeadset != null) {
                mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
            }

            mBluetoothHeadset = null;
            if (didBluetoothDeviceChange()) {
                handleDeviceDisconnection();
            }

        }
    }

    public synchronized void scoConnectionTimeout()
    {
        // The flag guards against a callback that already ran or was cancelled, so a late run
        // after CANCEL does nothing.
        if (mSCOConnectionTimerRunning) {
            mSCOConnectionTimerRunning = false;

            mLog.logE("scoConnectionTimeout", "startBluetoothSco() failed - setting SafeState");
            setSafeMute(true);
            stopBluetooth();

            onAudioDeviceError(AudioDeviceError.BLUETOOTH_SCO_FAILED);
        }
    }

    public synchronized void scoConnectionTimer(TimerAction action)
    {
        if (action == TimerAction.START) {
            mSCOConnectionTimerRunning = true;
            // A second START before CANCEL posts another callback; one CANCEL removes all pending
            // ones.
            mTimerHandler.postDelayed(mScoConnectionRunnable, SCO_TIMEOUT);
        }
        else {
            mSCOConnectionTimerRunning = false;
            mTimerHandler.removeCallbacks(mScoConnectionRunnable);
        }
    }

    /**
     * Sends callback to the user indicating the Audio device list has changed.
     */
    public final void sendCallbackOnAudioDeviceListChanged(boolean activeDeviceChanged)
    {
        mLog.logI(
                "sendCallbackOnAudioDeviceListChanged",
                "activeDeviceChanged={0}, BT devices=[{1}]",
                activeDeviceChanged,
                getAvailableBTDevices()
        );
        onAudioDeviceListChanged(getDevices(), activeDeviceChanged);
    }

    /**
     * Set the active device (any device)
     *
     * @param device the device to make the active device
     * @return true, if the device has been set, false otherwise.
     */
    public boolean setActiveDevice(AudioDevice device)
    {
        boolean success = false;

        AudioDevice activeDevice = getActiveDevice();

        mLog.logI(
                "setActiveDevice",
                "active: {0}, configured: {1}, new: {2}",
                activeDevice,
                mConfiguredDevice,
                device
        );

        // A request is skipped only when the device is both configured and active; a mismatch in
        // either one applies it again.
        if (! device.equals(mConfiguredDevice) || ! device.equals(activeDevice)) {
            boolean updateStatus = false;
            success = true;

            if (device.getType().equals(AudioDevice.Type.SPEAKER)) {

                // SCO is stopped before the speaker goes on so audio is not routed to both.
                stopBluetooth();

                mAudioManager.setSpeakerphoneOn(true);

                updateStatus = true;
            }
            else if (device.getType().equals(AudioDevice.Type.BLUETOOTH_HEADSET)) {
                // Bluetooth does not call updateConfiguredDevice here; that happens once the SCO
                // CONNECTED broadcast arrives or right away when SCO is already up.
                success = connectBluetoothSCO();
            }
            else {
                mAudioManager.setSpeakerphoneOn(false);

                stopBluetooth();

                updateStatus = true;
            }

            if (updateStatus) {
                updateConfiguredDevice();
            }
        }

        return success;
    }

    /**
     * Creates the AndroidAudioManager to use
     *
     * @param context the context to create it with
     */
    public void setAudioManager(Context context)
    {
        mLog.logI("setAudioManager", "");

        mAudioManager = new AndroidAudioManager(context);

    }

    /**
     * Sets the audio mode.
     *
     * @param mode the mode to set
     */
    @Override
    public void setMode(AudioMode mode)
    {
        mAudioMode = mode;
        mAudioManager.setMode(mAudioMode.intValue());
        mLog.logI("setMode", "AndroidDeviceManager.setMode({0})", mAudioMode);
    }

    public synchronized void setSafeMute(boolean mute)
    {
        mLog.logI("setSafeMute", "{0}", mute);
        if (mListener != null) {
            mListener.setSafeMute(mute);
        }
    }

    /**
     * Set the user requested device
     *
     * @param requestedDevice The AudioDevice to activate
     * @return True if device changed successfully, false otherwise
     */
    @Override
    public synchronized boolean setUserRequestedDevice(AudioDevice requestedDevice)
    {
        mLog.logI("setUserRequestedDevice", "from {0} to {1}", mRequestedDevice, requestedDevice);

        if (requestedDevice == null) {
            mLog.logE("setUserRequestedDevice", "null is not a valid device");
            return false;
        }

        /*
         * Make a note of the new request to know what should be restored
         * after a yield.
         */
        mRequestedDevice = requestedDevice;

        return setActiveDevice(requestedDevice);
    }

    /**
     * Should bluetooth be yielded to phone calls
     */
    @Override
    public boolean setYieldBluetoothOnPhoneCall(boolean yield)
    {
        mLog.logD("setYieldBluetoothOnPhoneCall", ": {0}", yield);
        mYieldBluetoothOnPhoneCall = yield;

        return true;
    }

    /**
     * Shutdown the AndroidAudioDeviceManager, releasing resources, callbacks
     * must not be made from this call
     *
     * @return If it could shutdown
     */
    @Override
    public synchronized boolean shutdown()
    {
        mLog.logD("shutdown", "");

        // Pending timers are removed first so no callback runs after mAudioManager and mListener
        // are cleared below.
        mTimerHandler.removeCallbacks(mYieldRunnable);
        scoConnectionTimer(TimerAction.CANCEL);

        if (mBroadcastReceiver != null) {

            mLog.logD("shutdown", "");

            mContext.unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }

        if (mBluetoothHeadset != null) {
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
            mBluetoothHeadset = null;
        }

        mLog.logD("shutdown", "calling mAudioManager.setBluetoothScoOn(false)");
        mAudioManager.setBluetoothScoOn(false);
        mLog.logD("shutdown", "calling stopBluetooth()");
        this.stopBluetooth();

        // After shutdown, any call that uses mAudioManager would throw a NullPointerException.
        mAudioManager = null;

        mListener = null;

        return true;
    }

    public boolean stopBluetooth()
    {
        mLog.logI("stopBluetooth", "");

        return disconnectBluetoothSCO();
    }

    /**
     * Allow phone calls to use bluetooth again.
     */
    public synchronized void unyieldBluetooth()
    {

        // Runs only after onPhoneStateChanged moved the state to DEACTIVATING; if a new off-hook
        // arrived during the 200 ms delay the state is ACTIVE again and this does nothing.
        if (mYieldState.equals(YieldState.DEACTIVATING)) {
            mAudioManager.setMode(mAudioMode.intValue());

            /*
             * Only restore Bluetooth when the yielded device is still the
             * current Bluetooth headset.
             */
            if ((mYieldedDevice != null) && mYieldedDevice.equals(mCurrentBluetoothHeadset)) {
                // If the active device already matches, only the SCO link is restarted; otherwise
                // the full device switch in setActiveDevice runs.
                if (getActiveDevice().equals(mYieldedDevice)) {
                    connectBluetoothSCO();
                }
                else {
                    setActiveDevice(mYieldedDevice);
                }
            }

            // The unmute and the reset to INACTIVE happen even when Bluetooth is not restored, so
            // a yield never leaves audio muted.
            setSafeMute(false);

            mYieldState = YieldState.INACTIVE;

            mYieldedDevice = null;
        }
    }

    /**
     * Forces refresh of the current configured device
     */
    public void updateConfiguredDevice()
    {
        mLog.logI(
                "updateConfiguredDevice",
                ": from {0} to {1}. BT devices = [{2}]",
                mConfiguredDevice,
                mRequestedDevice,
                getAvailableBTDevices()
        );

        // Notify when the configured device changes or a requested Bluetooth headset is first configured
        if (mConfiguredDevice == null ||
                ! mConfiguredDevice.equals(mRequestedDevice) ||
                (! mActiveBluetoothDeviceConfigured &&
                        mRequestedDevice.getType() == AudioDevice.Type.BLUETOOTH_HEADSET)) {
            // The configured device always takes the requested one, not the device that is
            // actually active.
            mConfiguredDevice = mRequestedDevice;

            // Because if primary device was switched
            // we need to unmute
            setSafeMute(false);

            if (mListener != null) {
                mListener.onActiveDeviceChanged(mConfiguredDevice);
            }

            onAudioDeviceChanged(mConfiguredDevice);

            if (mConfiguredDevice.getType() == AudioDevice.Type.BLUETOOTH_HEADSET) {
                mActiveBluetoothDeviceConfigured = true;
            }
            else {
                mActiveBluetoothDeviceConfigured = false;
            }

        }
    }

    @Override
    public boolean yieldBluetooth()
    {
        mLog.logD("yieldBluetooth", "");

        boolean success = false;
        // Only routing is turned off; the BTMgr count stays, so disconnectBluetoothSCO still stops
        // SCO later.
        if (mAudioManager.isBluetoothScoOn()) {
            mLog.logD("yieldBluetooth", "calling AudioManager.setBluetoothScoOn(false)");
            mAudioManager.setBluetoothScoOn(false);
            success = true;
        }

        return success;
    }

    @Override
    public void onCodecTypeChanged(boolean opusCodec)
    {
        //do nothing
    }

    @Override
    public void setPlaybackStateOn(boolean playbackStateOn, int playbackRate)
    {
        //do nothing
    }

    @Override
    public void setRecordingStateOn(boolean recordingStateOn, int sampleRate)
    {
        //do nothing
    }

    /**
     * Counts startBluetoothSco against stopBluetoothSco calls; the count above 0 is what isActive
     * reports, and a value above 1 or below 0 logs a warning without stopping the call.
     */
    public class BTMgr
    {

        private AndroidAudioManager mAudioMgr;

        private int mScoCounter = 0;

        public BTMgr(AndroidAudioManager audioMgr)
        {
            mAudioMgr = audioMgr;
        }

        public boolean isActive()
        {
            return mScoCounter > 0;
        }

        public void startBT()
        {
            mScoCounter++;

            mAudioMgr.startBluetoothSco();

            mLog.logI("startBT", "SCO start/stop counter {0}", mScoCounter);

            if (mScoCounter > 1) {
                mLog.logW("startBT", "SCO hasn't been stopped before start, startsCount: {0}", mScoCounter);
            }
        }

        public void stopBT()
        {
            // The counter is not clamped, so an extra stop makes it negative and the next start
            // returns it only to 0.
            mScoCounter--;

            mAudioMgr.stopBluetoothSco();

            mLog.logI("stopBT", "Bluetooth start/stop counter {0}", mScoCounter);

            if (mScoCounter > 0) {
                mLog.logW("stopBT", "SCO has been started more then once, startsCount: {0}", mScoCounter);
            }
        }
    }

    public Runnable mScoConnectionRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            scoConnectionTimeout();
        }
    };

    /**
     * Posted 200 ms after the phone leaves off-hook, so unyieldBluetooth runs on the handler
     * thread.
     */
    public Runnable mYieldRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Restore the yielded device once the phone call has ended
            unyieldBluetooth();
        }
    };
}
