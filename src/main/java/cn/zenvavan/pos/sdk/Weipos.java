/*
 * Declares the entry point to the terminal services. Many open methods declare
 * DeviceStatusException, which is unchecked, so the compiler does not make callers catch it.
 * Others, such as openPed, openPiccManager and openExtensionApi, declare nothing. getServiceApi
 * and getManager return a generic T chosen at the call site, and openService looks a service up by
 * its String name and returns a plain Object that the caller must cast.
 */
package cn.zenvavan.pos.sdk;

import android.app.Notification;
import android.content.Context;

import java.util.List;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;

/**
 * Entry to the terminal (WPOS) services: init connects to the service, then the open* methods give
 * the managers.
 */
public interface Weipos {

    /** Outcome of connecting to the terminal service. */
    interface InstallListener {
        /**
         * onError carries a message and onDestroy takes no arguments.
         */
        void onInitSuccess();

        void onError(String message);

        void onDestroy();
    }

    void showNotification(int id, Notification noty) throws DeviceStatusException;

    void sendText(String text);

    PiccManager openPiccManager();

    <T> T getServiceApi(Class<?> c);

    Scanner openScanner() throws DeviceStatusException;

    Printer openPrinter() throws DeviceStatusException;

    BizProviderApi openBizProviderApi() throws DeviceStatusException;

    Object openService(String name);

    PhotographManager openPhotographManager() throws DeviceStatusException;

    AuthorizeManager openAuthorizeManager() throws DeviceStatusException;

    MiniCameraLightApi openMiniCameraLightApi() throws DeviceStatusException;

    ExtensionApi openExtensionApi();

    LatticePrinter openLatticePrinter() throws DeviceStatusException;

    LedManager openLedManager() throws DeviceStatusException;

    /**
     * The listener passed here gets the outcome; setOnInitListener sets one apart from this call.
     */
    void init(Context ctx, InstallListener installListener);

    BizInvokeLiteApi openBizInvokeLiteApi() throws DeviceStatusException;

    BizApi openBizApi() throws DeviceStatusException;

    void destroy();

    /**
     * Lists the supported services by name, as Strings.
     */
    List<String> getSupportServiceList();

    void setOnInitListener(InstallListener listener);

    AuxiliaryApi openAuxiliaryApi();

    NetworkAddressManager openNetworkAddressManager();

    BizInvokeApi openBizInvokeApi() throws DeviceStatusException;

    MagneticReader openMagneticReader() throws DeviceStatusException;

    PsamManager openPsamManager() throws DeviceStatusException;

    <T> T getManager(Class<?> clazz);

    /**
     * Unlike the other getters, it is declared to throw DeviceStatusException.
     */
    String getDeviceInfo() throws DeviceStatusException;

    void setSuspendViewVisibility(boolean isShow);

    Ped openPed();

    SonarApi openSonarApi() throws DeviceStatusException;

    int getServiceStatus(int i);
}
