/*
 * Most nested interfaces extend the same-named public interface of cn.zenvavan.pos.sdk, so an
 * implementation can be handed out where the public type is asked for. Several extend Destroyable
 * directly, and GasCardApi and RsaApi extend nothing. Listener and callback types are nested
 * inside the manager that takes them.
 */
package cn.zenvavan.pos.sdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.IBinder;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import cn.shellinfo.wall.remote.ParamMap;
import cn.zenvavan.pos.sdk.Destroyable;
import cn.zenvavan.service.bizInvoke.RequestInvoke;
import cn.zenvavan.service.bizInvoke.RequestResult;
import cn.zenvavan.service.sam.SamResult;
import cn.zenvavan.service.scan.ScanRuleBean;

/**
 * The manager interfaces ManagerFactory creates implementations for, one nested interface each.
 */
public interface ManagerApis {

    /** Authorization of this app: permission checks, sessions and staff info. */
    interface AuthorizationApi extends cn.zenvavan.pos.sdk.AuthorizeManager {
        /** Result of an authorization request; Stub is the binder form the service calls back. */
        interface AuthorizeCallback {
            /**
             * Gets a single int result code.
             */
            void onResult(int result);

            abstract class Stub extends cn.zenvavan.service.authorize.AuthorizeCallback.Stub {
            }
        }

        /**
         * Both checks take string arguments and answer synchronously with a boolean, as do isReady
         * and authenticate.
         */
        boolean checkPermission(String authorization, String pakageName);

        boolean verifyKey(String aKey);

        boolean isReady();

        boolean authenticate(String userId, String userPassword);

        /**
         * Returns void, so any answer must come back through a callback.
         */
        void getStatus(String authorization, String path, String pakageName);

        /**
         * Takes the authorization string, a Bitmap named key, an sdk id and a list of authority
         * names.
         */
        void startSession(String authorization, Bitmap key, int sdkid, List<String> authoritys);

        void setAuthorizeCallback(ManagerApis.AuthorizationApi.AuthorizeCallback callback);

        /**
         * Returns a JSONObject from org.json.
         */
        JSONObject getEnterStaffInfo();
    }

    /** Buzzer. */
    interface BeepApi extends Destroyable {
        void turnOn(int type, int mode);

        void turnOff();
    }

    /** Raw bytes to a business app topic. */
    interface BizInvokeLiteApi extends cn.zenvavan.pos.sdk.BizInvokeLiteApi {
        /**
         * Sends the bytes under the topic and returns an int code.
         */
        int sendBytes(String topic, byte[] param);
    }

    /** Requests to business apps on the terminal and their answers. */
    interface BizInvokeApi extends cn.zenvavan.pos.sdk.BizInvokeApi {
        /**
         * onResponse gives the topic, the answering package and the raw result bytes; onResult
         * gives a boolean with a message.
         */
        interface BizInvokeListener {
            void onResponse(String topic, String packageName, byte[] result);

            void onResult(boolean result, String message);
        }

        /**
         * Answers synchronously with a RequestResult.
         */
        RequestResult invoke(RequestInvoke para);

        void sendConfig(String topic, String content);

        boolean hasFeature(String type, String feature);

        void setOnResponseListener(BizInvokeListener listener);
    }

    /** Business requests served by the terminal. */
    interface BizProviderApi extends cn.zenvavan.pos.sdk.BizProviderApi {
        interface BizProviderListener {
            /**
             * Results arrive as a raw List, so element types go unchecked, along with an int named
             * delay.
             */
            void onResult(List data, int delay);

            void onError(String message);
        }

        void sendRequest(int type, String content, Map<String, String> config, String extra);

        void setMode(int mode);

        void setEventCallback(BizProviderListener listener);
    }

    /** Text data to and from the business service, and data it pushes. */
    interface DataChannel extends Destroyable {
        interface DataCallback {
            void onSuccess(String result);

            void onError(String error);
        }

        interface PushDataListener {
            void onPushData(String data);
        }

        /**
         * The answer arrives later as a success string or an error string through callback.
         */
        void sendData(String data, DataCallback callback);

        void setOnPushDataListener(PushDataListener pushListener);
    }

    /** Security module (ESAM): device serial number and web server keys. */
    interface EsamApi extends Destroyable {
        /**
         * Reports success as a boolean, while setSnCode returns void.
         */
        boolean setSnCodeRemote(String sn);

        boolean checkData(byte[] data);

        void writeData(byte[] data);

        String getDeviceSNCode();

        byte[] getReqWebServerParam();

        byte[] getSN();

        int getStoreType();

        byte[] getWebServerPublicKey();

        void reset();

        boolean isEnable();

        boolean isInit();

        void setSnCode(String sn);

        /**
         * Sends an APDU and returns the answer bytes.
         */
        byte[] exchangeData(byte[] apdu);
    }

    /** Gas station card reader. */
    interface GasCardApi {
        /**
         * Writes the answer into the caller's out array and returns an int, with timeout bounding
         * the wait.
         */
        int exchange(byte[] in, int timeout, byte[] out);

        int close();

        int getCardState();

        int writeSector(int SectorNo, byte[] keyBuffer);

        /**
         * Takes a sector and block number and returns the block's bytes.
         */
        byte[] readBlock(int SectorNo, int BlockNo);

        int open();

        int writeCommand(byte[] data);

        int readResponse(byte[] data);
    }

    /** Silent package installation. */
    interface InstallApi extends Destroyable {
        interface InstallCallback {
            void onInstallResult(String filePath, int code);
        }

        /**
         * The single-package calls take one name or path, and the batch calls return one boolean
         * for the whole list.
         */
        boolean removePackage(String packageName);

        void setInstallCallback(Managers.InstallManager.InstallCallback callback);

        boolean installPackage(String filePath);

        boolean uninstallPackages(List<String> packageNames);

        boolean installPackages(List<String> filePaths);

        /**
         * Checked by package name.
         */
        boolean isInstalled(String pkgName);
    }

    /** Package installation through the WPOS installer. */
    interface InstallService extends Destroyable {
        /**
         * Takes a Context and two package names and returns an int.
         */
        int install(Context context, String pkg, String installedPkg);

        String getFeature();

        void setFeature(String arg0);
    }

    /** LED lights. */
    interface LedLightApi extends cn.zenvavan.pos.sdk.LedManager {
        void setLight(int light, boolean open);

        /**
         * Takes on and off times for the flash and returns a boolean, while setLight only switches
         * the light.
         */
        boolean setLedFlash(int light, int flashOnTime, int flashOffTime);
    }

    /** Terminal log service. */
    interface LogApi extends Destroyable {
        void reset();

        /**
         * Returns the names of the zipped log files as Strings.
         */
        List<String> queryZipLogFileNames();

        void zipLogFileAndDelOrg2(String path);

        void zipLogCached();

        void e(String tag, String msg);

        void i(String tag, String msg);

        void v(String tag, String msg);

        void w(String tag, String msg);

        void d(String tag, String msg);
    }

    /** Magnetic stripe reader. */
    interface MagneticCardApi extends cn.zenvavan.pos.sdk.MagneticReader {
        /**
         * Returns the raw track bytes, while the decode and track methods below return Strings.
         */
        byte[] readRawTrack2();

        byte[] readRawTracks();

        String getCardDecodeData();

        String[] getCardDecodeThreeTrackData();

        String[] getTrackData(byte track_mask);
    }

    /** Red and white lights of the mini camera. */
    interface MiniLightApi extends cn.zenvavan.pos.sdk.MiniCameraLightApi {
        void turnOnRedLight();

        void turnOffRedLight();

        void turnOnWhiteLight();

        /**
         * Both status getters return an int, and each has an int setter below.
         */
        int getRedStutas();

        int getWhiteStutas();

        void setRedStutas(int stutas);

        void setWhiteStutas(int stutas);

        void turnOffWhiteLight();
    }

    /** Contactless card reader. */
    interface PiccApi extends cn.zenvavan.pos.sdk.PiccManager {
        void halt();

        /**
         * Takes the block index and an int array key, and returns the block bytes.
         */
        byte[] readBlock(int index, int[] key);

        int transmit(int i, byte[] abyte0, int[] ai);

        /**
         * Checks at once, while waitForCard takes a wait time and returns a boolean.
         */
        boolean isCardExist();

        boolean waitForCard(long time);

        /**
         * Returns an int code.
         */
        int writeBlock(int index, byte[] data);

        void release();

        void setPiccCallback(cn.zenvavan.service.picc.PiccCallback callback);
    }

    /** PSAM card slot. */
    interface PsamApi extends cn.zenvavan.pos.sdk.PsamManager {
        /**
         * Returns the answer as a SamResult.
         */
        SamResult sendApdu(byte[] apdu);

        void reset();

        void setBaund(String baund);

        /**
         * Picks the slot by a byte.
         */
        void setSelectSlot(byte slot);
    }

    /** RSA keys of the terminal. */
    interface RsaApi {
        byte[] getPublicKey();

        byte[] getKeyByIndex(int mode);

        byte[] encrypt(byte[] input);

        byte[] decrypt(byte[] input);

        boolean verify(byte[] data, byte[] signature);
    }

    /** Code scanner. */
    interface ScanApi extends cn.zenvavan.pos.sdk.Scanner {
        interface OnResultListener {
            /**
             * Gets an int type with the value as a String.
             */
            void onResult(int type, String value);
        }

        /**
         * Takes flags with the listener; startDefaultScan and startScanWithRules take the listener
         * the same way, and setOnResultListener sets one apart from a scan.
         */
        void startScan(int flags, ManagerApis.ScanApi.OnResultListener listener);

        boolean isScanning();

        /**
         * Takes a width and an array of ScanRuleBean rules.
         */
        void startScanWithRules(int width, ScanRuleBean[] rules, ManagerApis.ScanApi.OnResultListener listener);

        /**
         * Decodes a frame given as bytes with its width and height.
         */
        void decodeImage(byte[] data, int width, int height);

        void stopScan();

        void closeScanner();

        void openScanner();

        void startDefaultScan(ManagerApis.ScanApi.OnResultListener listener);

        void setOnResultListener(ManagerApis.ScanApi.OnResultListener listener);
    }

    /** Exclusive lock of the terminal for this app. */
    interface SdkLockApi extends Destroyable {
        /**
         * Takes the timeout in milliseconds; unlock is the matching release.
         */
        void lock(long timeoutInMilliseconds);

        void unlock();
    }

    /** Sonar data channel. */
    interface SonarApi extends cn.zenvavan.pos.sdk.SonarApi {
        interface SonarListener {
            void onReceive(byte[] data);
        }

        /**
         * Sends bytes out; received bytes reach the SonarListener set with setOnReceiveListener.
         */
        void sendData(byte[] data);

        /**
         * Takes the sensitivity as an int.
         */
        void setSensitivity(int value);

        void pause();

        void start();

        void release();

        void setOnReceiveListener(SonarListener listener);
    }

    /** STM32 co-processor. */
    interface Stm32Api extends Destroyable {
        /**
         * Takes an Android Handler.
         */
        void setCallbackHandler(Handler handler);

        void reset();

        /**
         * Returns the version as a String.
         */
        String getVersion();
    }

    /** Auxiliary functions. */
    interface AuxiliaryApi extends cn.zenvavan.pos.sdk.AuxiliaryApi {
    }

    /** Picture on the terminal dock. */
    interface DockPictureApi extends cn.zenvavan.pos.sdk.DockPictureManager {
    }

    /** Terminal camera. */
    interface PhotographManager extends cn.zenvavan.pos.sdk.PhotographManager {
    }
}
