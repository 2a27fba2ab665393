/*
 * Process-wide singleton that lazily caches the CashierConfig obtained from a delegate installed
 * with setCashierApi.
 */
package com.quarinex.appcashier;

import cashier.CashierConfig;

public class KWCashierApi implements IKWCashierApi {
    private CashierConfig moduleCashier;
    private IKWCashierApi cashierApi;

    public static KWCashierApi getInstance() {
        return KWCashierApi.InternalHolder.instance;
    }

    private KWCashierApi() {
    }

    /**
     * 模块内统一支付入口
     *
     * @return CashierConfig
     */
    @Override
    public CashierConfig kwGetModuleCashier() {
        // Asks the delegate only while nothing is cached; a null result is not stored, so the next
        // call retries, but once a config is cached a newly set delegate is never consulted.
        if (cashierApi != null && moduleCashier == null) {
            CashierConfig cashierConfig = cashierApi.kwGetModuleCashier();
            if (cashierConfig != null) {
                moduleCashier = cashierConfig;
            }
        }
        return moduleCashier;
    }

    public void setCashierApi(IKWCashierApi api) {
        this.cashierApi = api;
    }

    public static class InternalHolder {
        public static KWCashierApi instance = new KWCashierApi();

        private InternalHolder() {
        }
    }
}
