package com.quarinex.cashier;

import com.quarinex.appcashier.IKWCashierApi;
import com.quarinex.appcashier.manager.KWModuleCashier;
import com.quarinex.common.net.host.HostUrls;

import cashier.CashierConfig;

/**
 * The app's cashier module config, registered at start with KWCashierApi.setCashierApi: the
 * cashier calls go to the pay-cashier gateway (payCashierHost), the jump links and the pay-complete
 * buttons to the CMS, the red packets to COC.
 */
public class KWCashierApiImpl implements IKWCashierApi {

    @Override
    public CashierConfig kwGetModuleCashier() {
        String pay = HostUrls.BaseHosts.payCashierHost;
        return new KWModuleCashier.Builder()
                .setUrl(HostUrls.BaseHosts.cmsHost + "publish/992/cashier.json")
                .setQueryUrl(pay + "query?%s")
                .setPayUrl(pay + "submit?%s")
                .setPaySuccessNoticeUrl(pay + "notify?provider_payment_id=%s&uid=%s")
                .setQueryOrderDetailsUrl(pay + "orderquery?uid=%s&orderid=%s&partnerid=%s&platformid=1")
                .setBxhGetVerificationCodeUrl(pay + "authcode?%s")
                .setRedPacketInfoUrl(HostUrls.BaseHosts.cocHost + "rp/register")
                .setShareBtnAfterPayUrl(HostUrls.BaseHosts.cmsHost + "publish/998/paycomplete.json")
                .setPlatformId(1)
                .build();
    }
}
