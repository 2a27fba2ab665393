/*
 * Groups the contract for the shared POS presenter: an empty view type, a three-method callback,
 * two no-op callback classes and the actions interface that CommonPresenter implements. Each
 * action takes one of the stub classes rather than the Callback interface, so callers pass a
 * subclass and override only the methods they need.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;

public interface CommonContract {

    interface View extends BSBaseView {
    }

    interface Callback {

        void onSuccess(Object result);

        void onError(String msg);

        void onResult(boolean status);
    }

    /**
     * Every method is empty, so any result the caller does not override is dropped without effect.
     */
    class StubCallback implements CommonContract.Callback {

        @Override
        public void onSuccess(Object result) {

        }

        @Override
        public void onError(String msg) {

        }

        @Override
        public void onResult(boolean status) {

        }
    }

    /**
     * Behaves exactly like StubCallback, but the action signatures name one type or the other, so
     * the two are not interchangeable at call sites.
     */
    class StubResultCallback implements CommonContract.Callback {

        @Override
        public void onSuccess(Object result) {

        }

        @Override
        public void onError(String msg) {

        }

        @Override
        public void onResult(boolean status) {

        }
    }

    interface CommonActions {

        void registerDevice(String macAddress, CommonContract.StubResultCallback callback);

        void queryEmployeePermissions(CommonContract.StubCallback callback);

        void confirmOrder(String billNumber, String posId, CommonContract.StubResultCallback callback);

        void queryAfterSales(String refundId, CommonContract.StubCallback callback);

        void queryPayTypes(CommonContract.StubResultCallback callback);

        void querySystemParams(String paramCode, CommonContract.StubResultCallback callback);

        void queryPaySecretKey(CommonContract.StubResultCallback callback);

        void queryMemberSecretKey(CommonContract.StubResultCallback callback);

        void queryOrderProducts(String bizOrderNum, String source, String clientCode, String orderType, String dealState, CommonContract.StubCallback callback);
    }
}
