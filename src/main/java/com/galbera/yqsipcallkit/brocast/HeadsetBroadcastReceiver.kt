/*
 * Reroutes call audio when a wired headset is plugged or pulled, or when Bluetooth connects,
 * disconnects or is turned off. Each broadcast caches the AudioManager from its context and sets
 * communication mode, then posts the real work 500 ms later on the main looper. On arrival it
 * saves the configured speaker choice once, forces the earpiece in both the config and the
 * AudioManager, and starts SCO for Bluetooth. On removal it notifies the SdkManager, switches to
 * in-call mode and writes the saved choice back. Each path ends by calling the listener.
 */
package com.galbera.yqsipcallkit.brocast

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.galbera.yqsipcallkit.YQCallKit
import com.galbera.yqsipcallkit.entity.YQConfig
import com.galbera.yqsipcallkit.wrapper.SdkManager

/**
 * 耳机插拔广播接收
 */
class HeadsetBroadcastReceiver(private val sdkManager: SdkManager, stateChange: HeadsetStateListener) : BroadcastReceiver() {
    /**
     * Snapshot of the user's speaker choice, taken at construction; it is overwritten when a
     * headset first takes over, and written back to the config when the headset goes away.
     */
    private var handsFree: Boolean = fetchConfig().handsFree
    /**
     * True from a headset arrival until a removal. Only the first arrival saves handsFree: wired
     * plug with speaker on saves true, and a later Bluetooth connect keeps it. A Bluetooth
     * disconnect then restores true even if the wired set is still in.
     */
    private var headsetActive = false
    /**
     * Read by each posted task when it runs, so reassigning it also redirects tasks that are
     * already queued.
     */
    var stateChange: HeadsetStateListener = stateChange
    /**
     * Stays null until the first broadcast, and then the schedule helpers post nothing and both
     * detection methods return false.
     */
    private var audioManager: AudioManager? = null
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        const val TAG = "HeadsetBroadcast"
        const val EXTRA_STATE = "state"
    }

    interface HeadsetStateListener {
        fun onStateChanged()
    }

    /**
     * Reads the shared config on every call, so writes reach the object other code reads.
     */
    private fun fetchConfig(): YQConfig {
        return YQCallKit.instance.yqConfig
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return

        val audioManager = context?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        this.audioManager = audioManager
        // Runs for every broadcast, including Bluetooth states that lead to no further action.
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION

        if (action == Intent.ACTION_HEADSET_PLUG) {
            // Without this check, getIntExtra's default of 0 would be handled as an unplug.
            if (!intent.hasExtra(EXTRA_STATE)) return
            val state = intent.getIntExtra(EXTRA_STATE, 0)
            Log.e(TAG, "耳机状态 $state")
            // Any Bluetooth output sends both plug and unplug here, so pulling a wired set while
            // Bluetooth plays keeps the earpiece.
            if (isBluetoothConnected()) {
                scheduleUseHeadset()
                return
            }
            if (state == 0) {
                // 拔出耳机
                handler.postDelayed({
                    sdkManager.onHeadsetDisconnected()
                    this.audioManager?.mode = AudioManager.MODE_IN_CALL

                    Log.i(TAG, "耳机拔出--恢复")
                    headsetActive = false
                    fetchConfig().handsFree = handsFree
                    this.audioManager?.isSpeakerphoneOn = handsFree
                    // Only stops SCO that is already on; the Bluetooth restore path stops it
                    // unconditionally.
                    if (this.audioManager?.isBluetoothScoOn == true) {
                        this.audioManager?.isBluetoothScoOn = false
                        this.audioManager?.stopBluetoothSco()
                    }
                    stateChange.onStateChanged()
                }, 500)
            } else {
                // 插入耳机
                handler.postDelayed({
                    this.audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION

                    Log.i(TAG, "使用耳机")
                    // Saves the current choice before forcing the earpiece, so a later unplug can
                    // restore it, unless a headset has already saved it.
                    if (!headsetActive) handsFree = fetchConfig().handsFree
                    headsetActive = true
                    fetchConfig().handsFree = false
                    this.audioManager?.isSpeakerphoneOn = false
                    stateChange.onStateChanged()
                }, 500)
            }
        } else {
            // 蓝牙耳机
            Log.e(TAG, "蓝牙耳机变更 ${intent.action}")
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                    // Other adapter states, such as turning on, are ignored.
                    if (state == BluetoothAdapter.STATE_OFF) scheduleRestoreSpeaker()
                }
                BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                    // 蓝牙状态改变
                    val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -100)
                    Log.e(TAG, "状态改变 $state")
                    if (state == BluetoothProfile.STATE_CONNECTED) {
                        scheduleUseHeadset()
                    } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                        scheduleRestoreSpeaker()
                    }
                }
            }
        }
    }

    /**
     * Above M, true if any output is a wired, USB or Bluetooth headset. The Bluetooth check sits
     * inside the loop, so it only runs when the output list is not empty. Below M it uses
     * isWiredHeadsetOn or the Bluetooth flags.
     */
    private fun isHeadsetConnected(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val devices = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            if (devices != null) {
                for (device in devices) {
                    if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                            || isBluetoothConnected() || device.type == AudioDeviceInfo.TYPE_USB_HEADSET) return true
                }
            }
        } else {
            return (audioManager != null && audioManager!!.isWiredHeadsetOn) || isBluetoothConnected()
        }
        return false
    }

    /**
     * Above M it scans outputs for A2DP or SCO types; below M it reads the SCO and A2DP flags.
     */
    private fun isBluetoothConnected(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val devices = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            if (devices != null) {
                for (device in devices) {
                    if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) return true
                }
            }
        } else {
            return (audioManager != null && audioManager!!.isBluetoothScoOn) || (audioManager != null && audioManager!!.isBluetoothA2dpOn)
        }
        return false
    }

    private fun scheduleUseHeadset() {
        // Captures the manager now, so the task uses it even if a later broadcast replaces the
        // cached one.
        audioManager?.let { manager ->
            handler.postDelayed({
                manager.mode = AudioManager.MODE_IN_COMMUNICATION
                if (!headsetActive) handsFree = fetchConfig().handsFree
                headsetActive = true
                fetchConfig().handsFree = false
                manager.isSpeakerphoneOn = false
                // Checked again after the delay, so SCO starts only if Bluetooth is still an
                // output.
                if (isBluetoothConnected()) {
                    manager.startBluetoothSco()
                    manager.isBluetoothScoOn = true
                }
                stateChange.onStateChanged()
            }, 500)
        }
    }

    private fun scheduleRestoreSpeaker() {
        audioManager?.let { manager ->
            handler.postDelayed({
                sdkManager.onHeadsetDisconnected()
                manager.mode = AudioManager.MODE_IN_CALL

                headsetActive = false
                fetchConfig().handsFree = handsFree
                manager.isSpeakerphoneOn = handsFree
                Log.i(TAG, "恢复")

                manager.isBluetoothScoOn = false
                manager.stopBluetoothSco()
                stateChange.onStateChanged()
            }, 500)
        }
    }
}
