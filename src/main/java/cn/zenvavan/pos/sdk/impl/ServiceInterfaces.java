package cn.zenvavan.pos.sdk.impl;

/**
 * Names some service managers go by: the same interfaces as in ManagerApis.
 */
public interface ServiceInterfaces {

    interface DataChannel extends ManagerApis.DataChannel {
    }

    interface InstallService extends ManagerApis.InstallService {
    }
}
