/*
 * Picks the handler that reports a payment back for a given interface code, and exposes polling
 * settings read from preferences. Each setting is read lazily on first access and then kept, so
 * later preference changes are not seen by this object. Reading retryDelay forces both other
 * settings to load.
 */
package com.quarinex.pos.paychannel

import app.pay.ErpPayChannel
import app.pay.OrderPayChannel
import app.pay.PayRecallChannel
import app.shared.PrefsUtil
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.PayTypeInfo
import com.quarinex.pos.util.PayType
import net.RetryCounter

class PayHandlerConfig {

    companion object Factory {

        /**
         * The stored preference is in seconds and is multiplied by 1000, so the default 5 yields
         * 5000.
         */
        private val pollingIntervalLazy = lazy {
            PrefsUtil.getInt("times", 5) * 1000
        }

        private val pollingCountLazy = lazy { PrefsUtil.getInt("numbers", 12) }

        /**
         * Built from the two settings below, so its first access reads both preferences and fixes
         * their values for this counter.
         */
        private val retryDelayLazy = lazy {
            RetryCounter(POLLING_COUNT_MAX, POLLING_INTERVAL_IN_SECOND.toLong())
        }

        /**
         * Branches are checked in order and the first matching code wins. Codes outside all four
         * groups return null, so callers must handle having no handler. Every handler receives the
         * same four arguments.
         */
        fun createHandler(payTypeInfo: PayTypeInfo,
                          erpOrderId: String,
                          orderId: String,
                          callback: (CashierPaidInfo) -> Unit): PayRecallHelper? {
            val interfaceCode = payTypeInfo.interface_code
            return when {
                interfaceCode == PayType.NH_JH.INTERFACE_TYPE || interfaceCode == PayType.NH_ALIPAY.INTERFACE_TYPE
                        || interfaceCode == PayType.NH_WXPAY.INTERFACE_TYPE || interfaceCode == PayType.NH.INTERFACE_TYPE -> {
                    AgriculturalBankPayChannel(payTypeInfo, erpOrderId, orderId, callback)
                }
                interfaceCode == PayType.YS_JH.INTERFACE_TYPE || interfaceCode == PayType.YS_ALIPAY.INTERFACE_TYPE
                        || interfaceCode == PayType.YS_WXPAY.INTERFACE_TYPE -> {
                    OrderPayChannel(payTypeInfo, erpOrderId, orderId, callback)
                }
                interfaceCode == PayType.INTELLIGENT_JH.INTERFACE_TYPE || interfaceCode == PayType.INTELLIGENT_ALI.INTERFACE_TYPE
                        || interfaceCode == PayType.INTELLIGENT_WX.INTERFACE_TYPE
                        || interfaceCode == PayType.INTELLIGENT_CCB.INTERFACE_TYPE
                        || interfaceCode == PayType.INTELLIGENT_CMB.INTERFACE_TYPE
                        || interfaceCode == PayType.INTELLIGENT_YSF.INTERFACE_TYPE
                        || interfaceCode == PayType.INTELLIGENT_SZRMB.INTERFACE_TYPE
                        || interfaceCode == PayType.INTELLIGENT_JHBC.INTERFACE_TYPE-> {
                    ErpPayChannel(payTypeInfo, erpOrderId, orderId, callback)
                }
                interfaceCode == PayType.MARKET_COUPON.INTERFACE_TYPE -> {
                    PayRecallChannel(payTypeInfo, erpOrderId, orderId, callback)
                }
                else -> {
                    null
                }
            }
        }

        val POLLING_COUNT_MAX: Int
            get() = pollingCountLazy.value

        /**
         * Returns the stored preference times 1000, as derived in pollingIntervalLazy, so the
         * default gives 5000.
         */
        val POLLING_INTERVAL_IN_SECOND: Int
            get() = pollingIntervalLazy.value

        val retryDelay: RetryCounter
            get() = retryDelayLazy.value

    }
}
