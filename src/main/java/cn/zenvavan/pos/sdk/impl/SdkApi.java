package cn.zenvavan.pos.sdk.impl;

/**
 * Names some managers go by: the same interfaces as in ManagerApis.
 */
public interface SdkApi {

    interface Logger extends ManagerApis.LogApi {
    }

    interface MagneticReader extends ManagerApis.MagneticCardApi {
    }

    interface MiniLightManager extends ManagerApis.MiniLightApi {
    }
}
