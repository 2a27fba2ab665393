package cn.zenvavan.pos.sdk.impl;

/**
 * Names some managers go by: the same interfaces as in ManagerApis.
 */
public interface Managers {

    interface EsamManager extends ManagerApis.EsamApi {
    }

    interface GasCardManager extends ManagerApis.GasCardApi {
    }

    interface InstallManager extends ManagerApis.InstallApi {
    }

    interface LedLightManager extends ManagerApis.LedLightApi {
    }
}
