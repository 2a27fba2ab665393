/*
 * Carries one coupon details object through a getter and setter; the field is null until set.
 */
package app.decoration.model;

import com.quarinex.decoration.marketing.model.CouponDetailsInfo;

public class CouponInfoHolder {

    private CouponDetailsInfo info;

    public CouponDetailsInfo getInfo() {
        return info;
    }

    public void setInfo(CouponDetailsInfo info) {
        this.info = info;
    }

}
