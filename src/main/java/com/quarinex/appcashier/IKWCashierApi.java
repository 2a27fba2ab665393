/*
 * Contract for any object that can supply a CashierConfig on request.
 */
package com.quarinex.appcashier;

import cashier.CashierConfig;

public interface IKWCashierApi {
    /**
     * 模块内统一支付入口
     *
     * @return CashierConfig
     */
    CashierConfig kwGetModuleCashier();
}
