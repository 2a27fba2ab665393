package cn.zenvavan.pos.sdk.impl;

/**
 * Name the security module manager goes by: the same interface as ManagerApis.EsamApi.
 */
public interface EsamServiceApi {

    interface EsamManager extends ManagerApis.EsamApi {
    }
}
