/*
 * Contract for a payment method added beyond the system ones: pay takes the order data and a
 * PublishSubject<Integer>, and the constants give status codes 1 success, 2 failed, 3 canceled.
 */
package cashier;

import android.app.Activity;

import io.reactivex.subjects.PublishSubject;

/**
 * Describe: 支付列表支持的非系统支持的支付方式
 */

public interface CashierPayType {

    int PAY_STATUS_SUCCESS = 1;
    int PAY_STATUS_FAILED = 2;
    int PAY_STATUS_CANCELED = 3;

    void pay(Activity activity, String orders, String money, String orderid, int expand6, PublishSubject<Integer> subject);

    void payWithDetails(String orderid, int cUid, long orderTotalMoney,
                        String fqOrderIds, String cid, String orderPayType, int m, int l);
}
