/*
 * Gives app code one shared entry point to the device's native layer through SmartPosJni, and to a
 * separate silence service that it reaches by binding. Most methods forward to the native handle
 * held in a static field. They turn fixed-size byte buffers into trimmed strings or copy them into
 * caller arrays, and they pass back the native return code. getInstance must run before any other
 * method, because it stores the handle that every instance method uses. The link type chosen by
 * init or initialize later decides whether a firmware update pauses after jumping to boot. Silence
 * calls bind on first use, block on a latch until the service connects, then poll its state.
 */
package com.fentavel.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fentavel.base.SmartPosJni;
import com.fentavel.customized.Silence;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

import app.util3.DebugLog;
import app.util3.NullTerminatedStrings;

public class SdkConfig {

    private static SdkConfig instance = null;
    /**
     * Replaced on every getInstance call, so all instance methods talk to the handle passed most
     * recently.
     */
    private static SmartPosJni posJni = null;

    /**
     * Recreated on each bind attempt; both connection callbacks count it down to release the
     * thread waiting in bindSilenceService.
     */
    public CountDownLatch connectLatch;

    /**
     * Set only by the connection callbacks; while it is false, each silence call tries to bind
     * again.
     */
    private boolean connected = false;

    /**
     * Static link type, SPI until init or initialize changes it; updateFirmware reads it to decide
     * whether to pause after jumping to boot.
     */
    private static ConnectTypeEnum connectType = ConnectTypeEnum.SPI;
    private Silence silenceService;    // 本地AIDL接口类

    private static String sdkVersion = "V1.2.1_R190115";

    private SdkConfig() {
    }

    //绑定服务，并等待连接结果
    private void bindSilenceService(Context context) {
        Intent serviceIntent = new Intent();
        // The explicit component and package make the intent resolve to that one service.
        serviceIntent.setComponent(new ComponentName("com.fentavel.customized", "com.fentavel.customized.SilenceService"));
        serviceIntent.setPackage("com.fentavel.customized");

        // Created before bindService so that a callback arriving at once counts down this latch
        // and not a stale one.
        connectLatch = new CountDownLatch(1);
        // If the bind is refused, the method returns without waiting; silenceService stays null
        // and the silence callers return -1.
        if (!context.getApplicationContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            return;
        }

        try {
            // Blocks until a connect or disconnect callback arrives; those callbacks are delivered
            // on the main thread, so this must be called from another thread.
            connectLatch.await();
        } catch (InterruptedException e) {
            // On interrupt the wait ends early, and silenceService may still be null.
            e.printStackTrace();
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName comp, IBinder service) {
            // Wraps the binder in the AIDL proxy that verifyCode, checkCode and getState go
            // through.
            silenceService = Silence.SilenceStub.asInterface(service);
            connected = true;
            connectLatch.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the proxy makes the next silence call bind again; counting down frees any
            // thread still waiting on the latch.
            silenceService = null;
            connected = false;
            connectLatch.countDown();
        }
    };

    public static ConnectTypeEnum getConnectType() {
        return connectType;
    }


    public static SdkConfig getInstance(SmartPosJni smartPosJni) {

        // The handle is stored before the null check, so even calls made after the instance exists
        // swap it; the instance itself is created once under a class lock.
        posJni = smartPosJni;
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 设置SDK 调试log开关
     */
    public void setLogEnabled(boolean enabled) {
        // Switches both native logging (1 on, 0 off) and the Java DebugLog flag.
        if (enabled) {
            posJni.sdkShowLog(1);
        } else {
            posJni.sdkShowLog(0);
        }
        DebugLog.setDebugEnable(enabled);
    }

    /**
     * power off the device
     */
    public int powerOff() {
        return posJni.sdkSysPowerOff();
    }

    /**
     * power on the device
     */
    public int powerOn() {
        return posJni.sdkSysPowerOn();
    }


    /**
     * verify code on silence client
     *
     * @param code silence code
     * @return communicate state
     */
    public int sendSilenceText(Context context,String code) {
        // Binds on first use or after a disconnect, and may block until the service answers.
        if (!connected) {
            bindSilenceService(context);
        }

        int state = -1;

        if (null == silenceService) {
            return state;
        }

        try {
            // The verifyCode result is replaced by getState, which is polled every 200 ms while it
            // returns 1. Example: getState returning 1, 1, 3 gives 3 after about 400 ms.
            state = silenceService.verifyCode(code);
            while (true) {
                state = silenceService.getState();

                if (state != 1) {
                    break;
                }

                Thread.sleep(200);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return state;
    }

    /**
     * Unlocking
     * @param deviceNumber device number
     * @param time unlock data
     */
    public int unlock(int deviceNumber, byte[] time) {
        return posJni.sdkUnLock(deviceNumber, time);
    }
    /**
     * Called synchronously on the thread running updateFirmware; onProgress reports the bytes sent
     * so far against the total taken from available().
     */
    public interface UpdateListener {

        void onError(int errNumber, String errMsg);
        void onProgress(long written, long fileLength);
        void onSuccess();
    }

    /**
     * 升级
     */
    public void updateFirmware(File distBinFile, UpdateListener listener) {
        InputStream is = null;
        try {
            is = new FileInputStream(distBinFile);
            // The InputStream overload takes over the stream and closes it when it finishes or
            // when a step fails.
            updateFirmware(is, listener);
        } catch (FileNotFoundException e) {
            // A missing file is reported as error -1 with the exception text, and no native step
            // runs.
            listener.onError(-1, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 升级
     */
    public void updateFirmware(InputStream is, UpdateListener listener) {
        // jump boot
        int ret = posJni.sdkJumpBoot();
        // Steps run in a fixed order: jump boot, load type, load size, load data, check data. The
        // first non-zero code stops the update with onError naming the step. The stream is closed
        // here because the try/finally below has not been entered yet.
        if (ret != 0) {
            closeQuietly(is);
            listener.onError(ret, "JumpBoot");
            return;
        }

        // Over any link except Bluetooth, waits 200 ms after jumping to boot before the next
        // command; an interrupt only cuts the wait short.
        if (connectType != ConnectTypeEnum.BLUETOOTH) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // load type
        ret = posJni.sdkLoadType();
        if (ret != 0) {
            closeQuietly(is);
            listener.onError(ret, "LoadType");
            return;
        }

        try {
            // 检测升级文件是否存在
            int fileSize = is.available();
            DebugLog.logDebugTagged("Update firmware", "File size:  " + fileSize);
            // For a FileInputStream, available() gives the file length; zero is reported as a
            // missing file with code -1. Returning inside the try still closes the stream in
            // finally.
            if (fileSize == 0) {
                Log.e("Update firmware", "This file does not exist");
                listener.onError(-1, "File does not exist");
                return;
            }

            // load size
            ret = posJni.sdkLoadSize(fileSize);
            if (ret != 0) {
                listener.onError(ret, "LoadSize");
                return;
            }

            // load data
            int onceSendLen = 1024;
            // The firmware goes over in reads of up to 1024 bytes into one reused buffer, so on a
            // short final read only the first sendlen bytes are new. Example: 2500 bytes go as
            // 1024, 1024 and 452, with onProgress at 1024, 2048 and 2500 of 2500.
            byte[] sendData = new byte[onceSendLen];
            int sendlen = 0;
            int step = 0;

            while ((sendlen = is.read(sendData)) != -1) {
                ret = posJni.sdkLoadData(sendlen, sendData);
                DebugLog.logDebugTagged("Update firmware", "send len:  " + sendlen);
                if (ret != 0) {
                    listener.onError(ret, "LodaData");
                    return;
                }

                step += sendlen;
                listener.onProgress(step, fileSize);

            }
        } catch (IOException e) {
            // A read failure is reported as -1, and the final check is skipped.
            listener.onError(-1, e.getMessage());
            e.printStackTrace();
            return;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs only after every chunk was accepted; a zero result here is the only path to
        // onSuccess.
        ret = posJni.sdkCheckData();
        if (ret != 0) {
            listener.onError(ret, "CheckData");
            return;
        }

        listener.onSuccess();
    }

    /**
     * Used on early exits before the main try; close errors are only logged.
     */
    private static void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 升级设备秘钥
     */
    public int updateDevKey(byte[] data) {
        // The length is narrowed to a byte for the native call; a 16-byte key passes 16.
        return posJni.sdkUpdataDevKey((byte) data.length, data);
    }

    /**
     * 调试
     */
    public void debugHexMessage(byte[] cmd, byte[] inData, int inDataLen) {
        posJni.sdkDebugHexMsg(cmd, inData, inDataLen);
    }

    /**
     * 与外部设备通信
     */
    public int externalPortReceive(int[] type, byte[] buf) {
        return posJni.sdkExternalPortRcv(type, buf);
    }

    /**
     * 与外部设备通信
     */
    public int externalPortSend(int type, byte[] data) {
        return posJni.sdkExternalPortSend(type, data);
    }

    /**
     * 获取SDK 版本号
     */
    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * 获取基础SDK版本号
     *
     * @param version version[0] receives the version string
     */
    public int getBaseSdkVersion(String[] version) {
        int ret;
        // version needs at least one slot; version[0] is written from the 30-byte buffer whatever
        // ret is, so check ret before trusting it.
        byte[] versionData = new byte[30];
        ret = posJni.sdkSysReadBaseSDKVer(versionData);

        version[0] = NullTerminatedStrings.toTrimmedString(versionData);
        return ret;
    }

    /**
     * 获取自定义SN
     */
    public int getCustomerSn(String[] customerSn) {
        int ret;
        byte[] data = new byte[50];
        ret = posJni.sdkSysGetCustomerSn(data);
        // Same pattern as the base version read, but with a 50-byte buffer.
        customerSn[0] = NullTerminatedStrings.toTrimmedString(data);
        return ret;
    }

    /**
     * 获取设备名称型号
     */
    public int getDevName(String[] devName) {
        int ret;
        byte[] data = new byte[50];

        // Any exception from the native call or the conversion returns -1001 and leaves devName
        // unchanged.
        try {
            ret = posJni.sdkGetDevName(data);
            devName[0] = NullTerminatedStrings.toTrimmedString(data);
        } catch (Exception e) {
            return -1001;
        }
        return ret;
    }

    /**
     * 获取设备信息
     */

    public int getDeviceInfo(byte[] inData, byte[] outData) {
        int ret;
        ret = posJni.sdkGetDeviceInfo(inData, outData);
        return ret;
    }


    /**
     * 获取固件版本号
     */
    public int getFirmwareVersion(String[] firmwareVer) {
        int ret;
        byte[] data = new byte[30];
        ret = posJni.sdkSysFirmwareVer(data);

        firmwareVer[0] = NullTerminatedStrings.toTrimmedString(data);
        return ret;
    }

    /**
     * 获取设备 SN
     */
    public int getSn(String[] sn) {
        int ret;
        byte[] data = new byte[50];
        // Any exception returns -1001 and leaves sn unchanged.
        try {
            ret = posJni.sdkSysGetSn(data);
            sn[0] = NullTerminatedStrings.toTrimmedString(data);
        } catch (Exception e) {
            return -1001;
        }
        return ret;
    }


    public byte[] random(byte len) {

        int ret = 0;
        // len is a signed byte, so at most 127 bytes can be requested, and a negative value makes
        // the allocation throw. A failed native call gives null rather than a partly filled array.
        byte[] data = new byte[len];
        ret = posJni.sdkSysRandom(data, len);
        if (ret != 0) {
            return null;
        }
        return data;
    }


    /**
     * 获取设备状态
     *
     * @param data receives 8 bytes of status data
     */
    public int getSpStatus(byte[] data) {
        int ret;
        // The native side writes into a private 8-byte buffer, which is copied into data whether
        // or not ret is zero; data needs at least 8 slots.
        byte[] pdata = new byte[8];
        ret = posJni.sdkGetSpStatus(pdata);

        for (int i = 0; i < 8; i++) {
            data[i] = pdata[i];
        }
        return ret;
    }


    /**
     * verify code on silence client
     *
     * @param code silence code
     * @return communicate state
     */
    public int sendSilenceRequest(Context context, String code) {
        // Same bind-and-poll flow as sendSilenceText, but started by checkCode instead of
        // verifyCode.
        if (!connected) {
            bindSilenceService(context);
        }

        int state = -1;

        if (null == silenceService) {
            return state;
        }

        try {
            state = silenceService.checkCode(code);
            while (true) {
                state = silenceService.getState();

                if (state != 1) {
                    break;
                }

                Thread.sleep(200);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return state;
    }

    /**
     * 读公钥
     */
    public int readPubKey(int[] type, byte[] outData) {
        int ret;
        // Native failures come back as -1001 instead of an exception.
        try {
            ret = posJni.sdkReadPubKey(type, outData);
        } catch (Exception e) {
            return -1001;
        }
        return ret;
    }

    /**
     * 请求解锁
     */
    public int requestUnlock(byte[] data) {

        int ret;

        ret = posJni.sdkRequestUnLock(data);


        return ret;
    }


    public int init() {
        // Resets the link type to SPI, so updateFirmware keeps its post-boot delay, then runs the
        // native default init.
        connectType = ConnectTypeEnum.SPI;
        return posJni.sdkSysInit();
    }

    /**
     * 初始化
     */
    public int initialize(ConnectTypeEnum type) {
        // Records the type before initializing, which later decides whether updateFirmware waits
        // after jumping to boot; the native side gets the enum's numeric code.
        connectType = type;
        return posJni.sdkSysInitialize(type.getType());
    }

    /**
     * 升级SDK秘钥
     */
    public int updateSdkKey(byte[] data) {
        // Same length narrowing as updateDevKey.
        return posJni.sdkUpdataSdkKey((byte) data.length, data);
    }

    /**
     * 设置定制SN，超过30个字符时截断，并以0结尾
     */
    public int setCustomerSn(String cusSn) {
        // Truncation counts chars, not bytes, and getBytes uses the platform default charset, so
        // non-ASCII text can yield more than 30 bytes. Example: "ABC" becomes the four bytes 'A',
        // 'B', 'C', 0.
        if (cusSn.length() > 30) {
            cusSn = cusSn.substring(0, 30);
        }
        byte[] bytesTemp = cusSn.getBytes();
        byte[] sn = new byte[bytesTemp.length + 1];
        for (int i = 0; i < bytesTemp.length; i++) {
            sn[i] = bytesTemp[i];
        }
        sn[bytesTemp.length] = 0;
        return posJni.sdkSysSetCustomerSn(sn);
    }

    /**
     * 设备消息
     */
    public int setDeviceInfo(byte[] data, int type) {
        int ret;
        ret = posJni.sdkSetDeviceInfo(data, type);

        return ret;
    }

    /**
     * setExternalPort
     *
     * @param i          Type of external port
     * @param baud_rate  Baud rate
     * @param out_length receives 5 bytes of output data
     */
    public int setExternalPort(byte i, int baud_rate, byte[] out_length) {
        int ret;
        // Output goes through a private 5-byte buffer that is copied into out_length whatever ret
        // is; out_length needs at least 5 slots.
        byte[] data = new byte[5];
        ret = posJni.sdkSetExternalPort(i, baud_rate, data);
        for (int n = 0; n < 5; n++) {
            out_length[n] = data[n];
        }
        return ret;
    }

    /**
     * sends the time broadcast
     */
    public void sendSystemTimeBroadcast(Context context, String time) {
        Intent in = new Intent();
        in.setAction("com.android.action.SYSTEMTIME");
        // time is sent unchanged in the systemtime extra, and the format extra carries the pattern
        // string alongside it.
        in.putExtra("format", "yyyyMMdd");
        in.putExtra("systemtime", time);
        context.getApplicationContext().sendBroadcast(in);
    }
}
