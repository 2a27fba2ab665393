package cn.zenvavan.pos.sdk.impl;

/**
 * Names the service managers go by: the same interfaces as in ManagerApis.
 */
public interface ServiceApis {

    interface BizInvokeApi extends ManagerApis.BizInvokeApi {
    }

    interface BizInvokeLiteApi extends ManagerApis.BizInvokeLiteApi {
    }

    interface BizProviderApi extends ManagerApis.BizProviderApi {
    }

    interface SonarApi extends ManagerApis.SonarApi {
    }

    interface Stm32Api extends ManagerApis.Stm32Api {
    }
}
