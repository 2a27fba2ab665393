/*
 * Declares the terminal service API. queryStatus and queryInfo sit at the top level; the rest is
 * split into component interfaces that getComponent returns, with the result typed by the Class<T>
 * passed in. Most component commands take a ParamMap of arguments and give their answer to a
 * ParamCallback instead of returning it, while a few getters answer directly. The three listener
 * types are registered through DeviceApi and SystemApi.
 */
package cn.zenvavan.pos.sdk;

import android.nfc.tech.IsoDep;

import cn.shellinfo.wall.remote.ParamMap;
import cn.zenvavan.pos.sdk.callback.ParamCallback;

/**
 * Operations of the terminal service, grouped in components got with getComponent; commands are
 * numbered as the service numbers them.
 */
public interface PosServiceApi extends Destroyable {

    /**
     * The request goes in as a ParamMap, and because the method is void, the answer arrives only
     * through callback.onResult.
     */
    void queryStatus(ParamMap param, ParamCallback callback);

    void queryInfo(ParamMap param, ParamCallback callback);

    <T> T getComponent(Class<T> cls);

    /**
     * Registered through DeviceApi.registerActiveDeviceListener; a failure carries an int code and
     * a text, while a success carries nothing.
     */
    interface ActiveDeviceListener {
        void onSuccess();

        void onFailure(int errorCode, String errorInfo);
    }

    /**
     * Registered through DeviceApi.registerDeviceInitListener; the whole init outcome arrives as
     * one ParamMap.
     */
    interface DeviceInitListener {
        void onDeviceInitResult(ParamMap params);
    }

    /**
     * Registered through SystemApi.registerUpgradeListener; onProgress pairs an int progress with
     * a ParamMap of detail, and onStatus pairs an int status with a message.
     */
    interface UpgradeListener {
        void onProgress(int progress, ParamMap detail);

        void onStatus(int status, String message);
    }

    /**
     * Of the four commands here, only sendCommand202 takes no ParamMap, just the callback.
     */
    interface ExtraApi {
        void sendCommand202(ParamCallback callback);

        void sendCommand201(ParamMap param, ParamCallback callback);

        void sendCommand203(ParamMap param, ParamCallback callback);

        void sendCommand204(ParamMap param, ParamCallback callback);
    }

    /**
     * Holds the 110 to 118 commands and sendCommand251; sendCommand251 alone takes no ParamMap.
     */
    interface UpgradeApi {
        void sendCommand111(ParamMap param, ParamCallback callback);

        void sendCommand114(ParamMap param, ParamCallback callback);

        void sendCommand117(ParamMap param, ParamCallback callback);

        void sendCommand113(ParamMap param, ParamCallback callback);

        void sendCommand112(ParamMap param, ParamCallback callback);

        void sendCommand116(ParamMap param, ParamCallback callback);

        void sendCommand118(ParamMap param, ParamCallback callback);

        void sendCommand251(ParamCallback callback);

        void sendCommand115(ParamMap param, ParamCallback callback);

        void sendCommand110(ParamMap param, ParamCallback callback);
    }

    /**
     * sendCommand100 and sendCommand101 take only a callback, while the other four also take a
     * ParamMap.
     */
    interface TerminalApi {
        void sendCommand106(ParamMap param, ParamCallback callback);

        void sendCommand104(ParamMap param, ParamCallback callback);

        void sendCommand101(ParamCallback callback);

        void sendCommand103(ParamMap param, ParamCallback callback);

        void sendCommand100(ParamCallback callback);

        void sendCommand102(ParamMap param, ParamCallback callback);
    }

    /**
     * Mixes one asynchronous command with synchronous getters; setCustomApn and setMobileInfo take
     * a ParamMap but no callback and return void, so they give the caller no result.
     */
    interface SimInfoApi {
        void sendCommand30(ParamCallback callback);

        String getCustomApn();

        String getSimMobile();

        String getSimSerialNumber();

        void setCustomApn(ParamMap param);

        void setMobileInfo(ParamMap param);
    }

    /**
     * The state getters here answer synchronously, but the numbered commands and
     * startCpuCardOperation answer through their ParamCallback.
     */
    interface DeviceApi {
        String getDeviceInfo();

        /**
         * Takes the card number together with an Android IsoDep, the handle for an ISO 14443-4
         * card, and reports the outcome through callback.
         */
        void startCpuCardOperation(String cardNumber, IsoDep isoDep, ParamCallback callback);

        void registerActiveDeviceListener(ActiveDeviceListener listener);

        /**
         * Pairs with getSpeechState, which reads the state back; setAdbState pairs with isOpenAdb
         * in the same way.
         */
        void setSpeechState(boolean open);

        void setAdbState(boolean open);

        boolean isOpenAdb();

        boolean getSpeechState();

        boolean isDeviceInitializing();

        boolean isDeviceInit();

        boolean isActivatedDevice();

        void sendCommand119(ParamMap param, ParamCallback callback);

        void sendCommand22(ParamCallback callback);

        void sendCommand33(ParamMap param, ParamCallback callback);

        void registerDeviceInitListener(DeviceInitListener listener);
    }

    /**
     * sendCommand25 is the only command here that takes no ParamMap.
     */
    interface ScreenApi {
        void sendCommand12(ParamMap param, ParamCallback callback);

        void sendCommand23(ParamMap param, ParamCallback callback);

        void sendCommand24(ParamMap param, ParamCallback callback);

        void sendCommand26(ParamMap param, ParamCallback callback);

        void sendCommand25(ParamCallback callback);
    }

    /**
     * sendCommand35, sendCommand39 and sendCommand41 take only a callback, and every other command
     * here also takes a ParamMap.
     */
    interface MainApi {
        void sendCommand44(ParamMap params, ParamCallback callback);

        void sendCommand13(ParamMap params, ParamCallback callback);

        void sendCommand43(ParamMap param, ParamCallback callback);

        void sendCommand38(ParamMap param, ParamCallback callback);

        void sendCommand18(ParamMap params, ParamCallback callback);

        void sendCommand20(ParamMap params, ParamCallback callback);

        void sendCommand34(ParamMap params, ParamCallback callback);

        void sendCommand14(ParamMap params, ParamCallback callback);

        void sendCommand17(ParamMap params, ParamCallback callback);

        void sendCommand35(ParamCallback callback);

        void sendCommand16(ParamMap params, ParamCallback callback);

        void sendCommand39(ParamCallback callback);

        void sendCommand36(ParamMap params, ParamCallback callback);

        void sendCommand42(ParamMap param, ParamCallback callback);

        void sendCommand40(ParamMap param, ParamCallback callback);

        void sendCommand37(ParamMap params, ParamCallback callback);

        void sendCommand15(ParamMap params, ParamCallback callback);

        void sendCommand41(ParamCallback callback);

        void sendCommand19(ParamMap params, ParamCallback callback);

        void sendCommand46(ParamMap param, ParamCallback callback);
    }

    /**
     * The sendCommand methods here take no arguments and return void, so nothing comes back
     * through them. The is and query methods answer with a boolean, and getSystemVersion answers
     * with a ParamMap.
     */
    interface SystemApi {
        void registerUpgradeListener(UpgradeListener listener);

        ParamMap getSystemVersion();

        boolean isOTAPackageReady();

        boolean queryCommand67();

        void sendCommand62();

        void sendCommand64();

        void sendCommand66();

        void sendCommand68();

        void sendCommand65();

        void sendCommand63();

        boolean isWUIPackageReady();

        boolean isSysAppPackageReady();
    }

    /**
     * Each of the six commands takes a ParamMap and a callback.
     */
    interface SecureApi {
        void sendCommand50(ParamMap param, ParamCallback callback);

        void sendCommand52(ParamMap param, ParamCallback callback);

        void sendCommand49(ParamMap param, ParamCallback callback);

        void sendCommand51(ParamMap param, ParamCallback callback);

        void sendCommand48(ParamMap param, ParamCallback callback);

        void sendCommand47(ParamMap param, ParamCallback callback);
    }

    /**
     * sendCommand4, sendCommand5, sendCommand9 and sendCommand75 take only a callback, and the
     * rest also take a ParamMap.
     */
    interface BasicApi {
        void sendCommand75(ParamCallback callback);

        void sendCommand2(ParamMap params, ParamCallback callback);

        void sendCommand1(ParamMap params, ParamCallback callback);

        void sendCommand6(ParamMap params, ParamCallback callback);

        void sendCommand7(ParamMap params, ParamCallback callback);

        void sendCommand5(ParamCallback callback);

        void sendCommand3(ParamMap params, ParamCallback callback);

        void sendCommand4(ParamCallback callback);

        void sendCommand9(ParamCallback callback);
    }

    /**
     * getMerchantInfo and isBindMerchant answer synchronously, while the six commands answer
     * through their callback.
     */
    interface MerchantApi {
        ParamMap getMerchantInfo();

        boolean isBindMerchant();

        void sendCommand11(ParamMap param, ParamCallback callback);

        void sendCommand27(ParamMap param, ParamCallback callback);

        void sendCommand32(ParamMap param, ParamCallback callback);

        void sendCommand10(ParamMap param, ParamCallback callback);

        void sendCommand21(ParamMap param, ParamCallback callback);

        void sendCommand8(ParamMap param, ParamCallback callback);
    }
}
