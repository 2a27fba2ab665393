package cn.zenvavan.pos.sdk.impl;

/**
 * Names the card slot managers go by: the same interfaces as in ManagerApis.
 */
public interface DeviceManagers {

    interface PiccManager extends ManagerApis.PiccApi {
    }

    interface PsamManager extends ManagerApis.PsamApi {
    }
}
