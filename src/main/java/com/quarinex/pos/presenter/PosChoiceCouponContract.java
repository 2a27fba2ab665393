/*
 * Defines the coupon contract: the view shows a selected coupon or a payment error, and the
 * presenter applies a coupon for a member.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.ConfirmOrderResponse;

public interface PosChoiceCouponContract {

    interface View extends BSBaseView {
        void showCouponSelected(ConfirmOrderResponse.Coupon coupon, int coupon_type);
        void showCouponPayError(String msg);
    }

    interface CouponPresenterContract {

        void applyCoupon(String uid, ConfirmOrderResponse.Coupon coupon, String coupon_type, int operatetype);
    }
}
